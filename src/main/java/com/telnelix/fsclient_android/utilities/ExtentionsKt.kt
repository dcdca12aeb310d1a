/*
 * Extension helpers for Android screens. They cover dialogs, hashing, error messages, keyboard
 * hiding, drawable-to-bitmap rendering, date text, view model lookup, toasts and LiveData
 * observation. Errors take one path: dispatch turns a Throwable into message text and may also
 * start SplashActivity, call SgnManager.fetchSgnAsync or show the update dialog. errorConverter
 * and errorConverterInfoDialog then show that text unless dispatch returned an empty string. The
 * plain top-level functions at the end forward to the extensions.
 */
@file:JvmName("ExtentionsKt")

package com.telnelix.fsclient_android.utilities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.apiClient.GsonStatus
import com.telnelix.fsclient_android.widget.InfoDialog
import com.telnelix.fsclient_android.widget.InfoDialogListener

import io.reactivex.disposables.Disposables

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.HttpException

/**
 * Registers the callback and returns a Disposable whose disposal removes that same callback
 * object, so the callback stays registered until the caller disposes it.
 */
inline fun <reified T : Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit) = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        callback(sender as T)
    }
}.apply {
    addOnPropertyChangedCallback(this)
}.let {
    Disposables.fromAction { removeOnPropertyChangedCallback(it) }
}

/**
 * Shows a dialog without button texts; when fragmentManager is null, the dialog is built but never
 * shown.
 */
fun Fragment.showInfoDialog(text: String?) {
    InfoDialog().apply {
        arguments = Bundle().apply {
            putString("text", text)
        }
    }.also { dialog -> fragmentManager?.let { manager -> dialog.show(manager, "InfoDialog") } }
}

/**
 * A call with only text resolves to the one-argument overload above, so listener and callback are
 * then not set.
 */
fun Fragment.showInfoDialog(text: String?, buttonText: String? = null, buttonText2: String? = null, listener: InfoDialogListener? = null, callback: (() -> Unit)? = null) {
    InfoDialog().apply {
        arguments = Bundle().apply {
            putString("text", text)
            putString("button_text", buttonText)
            putString("button_text2", buttonText2)
        }
        setListener(listener)
        setCallback(callback)
    }.also { dialog -> fragmentManager?.let { manager -> dialog.show(manager, "InfoDialog") } }
}

/**
 * Always shows, because supportFragmentManager is never null, unlike the nullable fragmentManager
 * of the Fragment versions.
 */
fun AppCompatActivity.showInfoDialog(text: String?) {
    InfoDialog().apply {
        arguments = Bundle().apply { putString("text", text) }
    }.also { dialog -> dialog.show(supportFragmentManager, "InfoDialog") }
}

/**
 * Uses the same argument keys as the Fragment version, so InfoDialog receives the same arguments
 * from both.
 */
fun BaseActivity.showInfoDialog(text: String?, buttonText: String? = null, buttonText2: String? = null, listener: InfoDialogListener? = null, callback: (() -> Unit)? = null) {
    InfoDialog().apply {
        arguments = Bundle().apply {
            putString("text", text)
            putString("button_text", buttonText)
            putString("button_text2", buttonText2)
        }
        setListener(listener)
        setCallback(callback)
    }.also { dialog -> dialog.show(supportFragmentManager, "InfoDialog") }
}

/**
 * URL_SAFE writes '-' and '_' instead of '+' and '/', and NO_WRAP leaves out line breaks; padding
 * stays, so bytes FB FF give "-_8=" rather than "+/8=".
 */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP)

/**
 * The result is always 64 hex characters.
 */
fun String.sha256(): String = this.hexDigest("SHA-256")

/**
 * The result is always 32 hex characters.
 */
fun String.md5(): String = this.hexDigest("MD5")

// Hashes the UTF-8 bytes with the given algorithm and returns lowercase hex
fun String.hexDigest(algorithm: String): String {
    // Each byte is formatted as two digits, and a negative byte is shown unsigned: byte 10 gives
    // "0a" and byte -1 gives "ff".
    return MessageDigest.getInstance(algorithm)
            .digest(this.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })
}

/**
 * Does nothing when no view has focus, because the window token comes from the focused view.
 */
fun Activity.hideKeyboard() {
    this.currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

// Returns a user-facing message for the error, or an empty string when the update dialog was shown instead
fun Throwable.dispatch(context: Context): String {
    // Stays null when the throwable matches no branch or carries no message; the check below then
    // supplies the generic text.
    var text: String? = null
    when (this) {
        is ErrorException -> {
            text = resmsg
            when {
                // The message is still returned, so the caller shows it as well.
                resreason == "AUTHORIZATION_REQUIRED" -> context.startActivity(Intent(context, SplashActivity::class.java))
                resreason == "ERRCODE_ACCESS_DENIED" -> SgnManager.fetchSgnAsync()
                resreason == "version_error" -> {
                    // The empty result tells callers to skip their own dialog, since the update
                    // dialog replaces it.
                    context.showUpdateError(text)
                    return ""
                }
            }
        }
        is UnknownHostException -> text = context.getString(R.string.invalid_url)
        is SocketTimeoutException -> text = context.getString(R.string.server_not_found)
        is HttpException -> {
            val errorBody = this.response()?.errorBody()
            try {
                // A null or unparsable body leaves status null or throws, and the catch below
                // turns either case into the server-not-found text.
                val status = Gson().fromJson(errorBody?.string(), GsonStatus::class.java)
                text = status.error?.message
                when {
                    status.error?.reason == "AUTHORIZATION_REQUIRED" -> context.startActivity(Intent(context, SplashActivity::class.java))
                    status.error?.reason == "ERRCODE_ACCESS_DENIED" -> SgnManager.fetchSgnAsync()
                    status.error?.reason == "version_error" -> {
                        context.showUpdateError(text)
                        return ""
                    }
                }
            } catch (e: Exception) {
                // Also replaces the text when startActivity or showUpdateError fails inside the
                // try.
                text = context.getString(R.string.server_not_found)
            }
        }
    }

    if (text == null) {
        text = context.getString(R.string.unknown_error)
    }

    return text
}

/**
 * Exceptions from dispatch or from showing the dialog are swallowed, so a failed error display
 * never reaches the caller.
 */
fun Context.errorConverter(e: Throwable) {
    try {
        val text = e.dispatch(this)
        if (text.isNotEmpty()) {
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))
                    .setMessage(text)
                    .setNegativeButton(getString(R.string.close_button)) { dialog, _ -> dialog.cancel() }
                    .create()
                    .show()
        }
    } catch (_: Exception) {
    }
}

/**
 * Same flow as errorConverter, but the text appears in an InfoDialog with a close button label.
 */
fun BaseActivity.errorConverterInfoDialog(e: Throwable) {
    try {
        val text = e.dispatch(this)
        if (text.isNotEmpty()) {
            showInfoDialog(text, getString(R.string.close_button))
        }
    } catch (_: Exception) {
    }
}

/**
 * The dialog can't be dismissed by back or outside taps. Without canSkip, the update button, which
 * opens the store page for this package, is its only button.
 */
fun Context.showUpdateError(text: String?, canSkip: Boolean = false, positiveButtonCallback: (() -> Unit)? = null) {
    val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.info))
            .setMessage(text)
            .setCancelable(false)
            .setNegativeButton(getString(R.string.update)) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
    if (canSkip) {
        builder.setPositiveButton(getString(R.string.next_time)) { _, _ -> positiveButtonCallback?.invoke() }
    }
    builder.show()
}

/**
 * Shows a single OK button, and the listener receives its click.
 */
fun Context.alert(title: String, listener: DialogInterface.OnClickListener) {
    AlertDialog
            .Builder(this)
            .setTitle(title)
            .setNegativeButton(getString(R.string.ok), listener)
            .create()
            .show()
}


/**
 * The receiver is a drawable resource id. The result is null when no drawable exists for it, and
 * otherwise the bitmap has the drawable's intrinsic size.
 */
fun Int.toBitmap(context: Context, @ColorRes tintColor: Int? = null): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, this) ?: return null
    // Without bounds, the drawable would draw into an empty rectangle and leave the bitmap blank.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    if (tintColor != null) {
        // The tint is set before drawing, so it shows in the bitmap.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColor))
    }
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Uses the default time zone; day 5 of month 3 gives "05.03." followed by the four-digit year.
 */
fun Date.simpleDateFormat() = SimpleDateFormat("dd.MM.yyyy").format(this)

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T =
        if (creator == null)
            /**
             * Without a creator, the default factory builds the view model, which is then scoped
             * to this fragment.
             */
            ViewModelProviders.of(this).get(T::class.java)
        else
            ViewModelProviders.of(this, BaseViewModelFactory(creator)).get(T::class.java)

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T)? = null): T =
        if (creator == null)
            /**
             * Scoped to the activity, so every fragment of that activity asking through this
             * version gets the same instance.
             */
            ViewModelProviders.of(this).get(T::class.java)
        else
            ViewModelProviders.of(this, BaseViewModelFactory(creator)).get(T::class.java)

fun Context.toast(message: CharSequence) {
    // An empty message shows no toast.
    if (message.isNotEmpty())
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

// Plain-call forms of the extensions above, for callers that pass the receiver as the first
// argument. Their JVM names differ so Java keeps calling the extensions.

@JvmName("md5Of")
fun md5(text: String): String = text.md5()

@JvmName("sha256Of")
fun sha256(text: String): String = text.sha256()

@JvmName("toastIn")
fun toast(context: Context, message: CharSequence) = context.toast(message)

@JvmName("errorConverterIn")
fun errorConverter(context: Context, e: Throwable) = context.errorConverter(e)

@JvmName("errorConverterInfoDialogIn")
fun errorConverterInfoDialog(activity: BaseActivity, e: Throwable) = activity.errorConverterInfoDialog(e)

@JvmName("simpleDateFormatOf")
fun simpleDateFormat(date: Date): String = date.simpleDateFormat()

/**
 * Observes this LiveData but skips the value it already holds when observing starts. A view model
 * kept over a recreation hands its last value to the new screen's observer, and that value was
 * acted on before (a screen opened, a dialog or picker shown), so it is not acted on again.
 */
fun <T> LiveData<T>.observeNew(owner: LifecycleOwner, observer: Observer<in T>) {
    // isInitialized is true once any value, null included, has been set. If a value is already
    // held, the first delivery is dropped; if the value changes before the owner starts, only the
    // latest value arrives and is dropped. If nothing is held yet, the first value set is
    // delivered.
    var skip = isInitialized
    observe(owner, Observer { if (skip) skip = false else observer.onChanged(it) })
}
