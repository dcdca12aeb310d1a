package app.functions

import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel

/**
 * Two-argument combiner of the home header requests. Kind 2 joins the header response with the
 * header visibility response: the header response goes on unchanged, the visibility answer only
 * had to arrive.
 */
class ViewModelLambda(val kind: Int, private val viewModel: HomeViewModel) : (Any?, Any?) -> Any {

    override fun invoke(header: Any?, visibility: Any?): Any = header!!
}
