package app.functions

import app.home.ui.DispatchFunction
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel

/**
 * Two-argument combiner of the home header requests. Kind 2 joins the header response with the
 * header visibility response through DispatchFunction: the header parts that the server shows, and
 * the view model's visibility values.
 */
class ViewModelLambda(val kind: Int, private val viewModel: HomeViewModel) : (Any?, Any?) -> Any {

    override fun invoke(header: Any?, visibility: Any?): Any = DispatchFunction(kind, viewModel).invoke(header, visibility)!!
}
