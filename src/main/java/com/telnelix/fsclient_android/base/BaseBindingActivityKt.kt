/*
 * Alert dialog whose OK button just cancels it, a Java-callable form of it, and conversion of a
 * String to an Editable.
 */
@file:JvmName("BaseBindingActivityKt")

package com.telnelix.fsclient_android.base

import android.app.AlertDialog
import android.text.Editable
import androidx.appcompat.app.AppCompatActivity
import com.telnelix.fsclient_android.R

fun AppCompatActivity.showAlert(message: String) {
    AlertDialog.Builder(this)
        .setTitle(R.string.alert)
        .setMessage(message)
        .setPositiveButton(R.string.status_ok) { dialog, _ -> dialog.cancel() }
        .show()
}

/**
 * The extension and this wrapper both compile to static showAlert(AppCompatActivity, String), so
 * the rename avoids a JVM signature clash.
 */
@JvmName("showAlertIn")
fun showAlert(activity: AppCompatActivity, message: String) = activity.showAlert(message)

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
