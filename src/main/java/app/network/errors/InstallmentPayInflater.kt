/*
 * Exposes the payment screen's view-binding inflate call as a function field that Java code can
 * read directly.
 */
package app.network.errors

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentPayBinding

object InstallmentPayInflater{
    @JvmField
    val INFLATER = { layoutInflater: LayoutInflater -> ActivityInstallmentPayBinding.inflate(layoutInflater)}
}
