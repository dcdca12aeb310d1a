package com.telnelix.fsclient_android.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.dispatch
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.utilities.toast as contextToast

/**
 * Base of the app's plain activities: applies the saved locale and holds the dialogs, progress
 * and error texts that the screens show.
 */
open class BaseActivity : AppCompatActivity() {

    private var progress: AlertDialog? = null

    companion object {
        private const val COUNTRY_SELECTOR =
            "com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity"
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase) ?: newBase)
    }

    /**
     * Opens the country choice, which saves the base URL, and closes every screen below it.
     */
    fun launchSelectCountryActivity() {
        startActivity(Intent().setClassName(this, COUNTRY_SELECTOR))
        finishAffinity()
    }

    /**
     * The user-facing text for an error; server reasons are handled as everywhere else.
     */
    fun getErrorDescription(e: Throwable?): String =
        e?.dispatch(this) ?: getString(R.string.unknown_error)

    fun toast(message: String?) {
        message?.let { contextToast(it) }
    }

    /**
     * A modal spinner; a second call while one shows does nothing.
     */
    fun progressDialog(context: Context) {
        if (progress?.isShowing == true) return
        progress = AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .show()
    }

    fun dismissProgress() {
        progress?.dismiss()
        progress = null
    }

    fun errorDialog(text: String?, context: Context) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.error))
            .setMessage(text)
            .setNegativeButton(getString(R.string.close_button)) { dialog, _ -> dialog.cancel() }
            .show()
    }

    fun errorDialog(e: Throwable, context: Context) {
        val text = getErrorDescription(e)
        // An empty text means the update dialog already shows.
        if (text.isNotEmpty()) errorDialog(text, context)
    }

    fun showErrorDialog(text: Any?) {
        when (text) {
            is Throwable -> errorDialog(text, this)
            else -> errorDialog(text?.toString(), this)
        }
    }

    /**
     * A message dialog; code is the request it answers, and finishOnClose closes the screen when
     * the dialog is dismissed.
     */
    fun makeDialog(text: String?, code: Int, finishOnClose: Boolean) {
        AlertDialog.Builder(this)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                if (finishOnClose) finish()
            }
            .show()
    }

    fun onActionError(e: Throwable?) {
        e?.let { errorDialog(it, this) }
    }

    fun showAlertMsg(text: String?) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.info))
            .setMessage(text)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun showInfoMsg(text: String?) {
        showInfoDialog(text, null)
    }

    fun showDialogSnackBar(text: String?, view: View) {
        if (!text.isNullOrEmpty()) Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The dialog that asks before a link leaves the app.
     */
    fun materialAlertDialogBuilder(context: Context, viewModel: ViewModel): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.info))
            .setNegativeButton(getString(R.string.close_button)) { dialog, _ -> dialog.cancel() }

    fun goToUrl(context: Context, builder: MaterialAlertDialogBuilder, url: String?) {
        builder.setMessage(url)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .show()
    }
}
