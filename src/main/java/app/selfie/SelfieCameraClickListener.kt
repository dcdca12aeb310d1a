/*
 * Handles clicks on the selfie camera screen, with kind choosing the action: 0 goes back, 1 calls
 * changeMode(false) on the view model, and any other value acts as the capture button. The capture
 * button reads the view model's mode. In image mode it either opens BriteTecActivity with the
 * identification flags or uploads the photo. Otherwise it shoots a new JPEG and hands the result
 * to TakePhotoCallback.
 */
package app.selfie

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.TakePhotoCallback
import com.telnelix.fsclient_android.utilities.Constants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SelfieCameraClickListener(private val kind: Int, private val activity: SelfieCameraActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {
            0 -> activity.onBackPressed()
            1 -> activity.viewModel.changeMode(false)
            else ->
                if (activity.viewModel.isImageMode()) {
                    // The flow goes to BriteTecActivity only when BASE_URL equals this exact
                    // string; any other base URL uploads through the view model instead.
                    if (Constants.BASE_URL == "https://app.example") {
                        Log.d("changePhone", activity.isChangeNumber.toString())
                        val intent = Intent(activity, BriteTecActivity::class.java)
                        Log.d(
                            "SelfieCameraActivity ------- kzEDocWithBioIdent",
                            activity.isKzEDocWithBioIdent.toString()
                        )
                        intent.putExtra("kz_biofull", true)
                        intent.putExtra("change_phone", activity.isChangeNumber)
                        intent.putExtra("kzTokenizationWithBioIdent", activity.isKzTokenizationWithBioIdent)
                        intent.putExtra("kzEDocWithBioIdent", activity.isKzEDocWithBioIdent)
                        intent.putExtra("blankList", activity.blankList)
                        intent.putExtra("edsId", activity.edsId)
                        activity.startActivity(intent)
                    } else {
                        activity.viewModel.uploadPhoto(activity, activity.isChangeNumber)
                    }
                } else {
                    // Nothing happens while imageCapture is null, so the progress flag is raised
                    // only when a capture actually starts.
                    activity.imageCapture?.let {
                        activity.viewModel.progressBar.postValue(true)
                        // The millisecond timestamp gives each shot its own file in
                        // outputDirectory, and Locale.US keeps the digits ASCII whatever the
                        // device locale.
                        val photoFile = File(
                            activity.outputDirectory,
                            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
                            ).format(System.currentTimeMillis()) + ".jpg")
                        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                        // The main executor makes the callback run on the UI thread.
                        it.takePicture(
                            outputOptions,
                            ContextCompat.getMainExecutor(activity),
                            TakePhotoCallback(activity, photoFile))
                    }
                }
        }
    }
}
