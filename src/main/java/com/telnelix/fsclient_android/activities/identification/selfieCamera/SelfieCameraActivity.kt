/*
 * Runs the front-camera selfie step: a CameraX preview and capture, a review of the photo taken,
 * then an upload through SelfieCameraViewModel and a move to another screen based on the result.
 * Intent extras read in onCreate set flags that choose where back navigation and a successful
 * verification lead. The capture button depends on the mode: in camera mode it calls takePhoto,
 * which hands the saved file to the view model and switches to image mode, where the same button
 * uploads. The camera is bound in onCreate if permission is already held, otherwise after the
 * permission result with request code 20. onResume always puts the view model back in camera mode.
 */
package com.telnelix.fsclient_android.activities.identification.selfieCamera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.selfie.SelfieCameraResultHandler
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.MyOnlineLoansActivity
import com.telnelix.fsclient_android.databinding.ActivitySelfieCameraBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.AgreementBSDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.telnelix.fsclient_android.utilities.observeNew

class SelfieCameraActivity : BaseActivity() {

    /**
     * Set from the changeNumber extra and passed to uploadPhoto; when true, a verification result
     * and a back press open no further screen.
     */
    var isChangeNumber = false
    private var isOnlineLoan = false
    private var isKzTokenizationWithBioIdent: Boolean = false
    private var isKzEDocWithBioIdent: Boolean = false
    /**
     * Forwarded unchanged to MyOnlineLoansActivity on the e-document path; it is empty when the
     * extra is absent.
     */
    private var blankList: String = ""
    /**
     * Read with getLongExtra and a default of 0, so it is never null after onCreate, and a missing
     * extra forwards 0.
     */
    private var edsId: Long? = null

    /**
     * super runs first and closes this screen. Then, unless this is the e-document path, the flags
     * choose what comes next: an online loan reopens IdentInfoActivity, and any other flow except
     * a number change restarts from SplashActivity, with finishAffinity clearing the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isKzEDocWithBioIdent) {
            if (isOnlineLoan) {
                startActivity(Intent(this, IdentInfoActivity::class.java).apply {
                    putExtra("onlineLoan", true)
                })
            } else {
                if (!isChangeNumber) {
                    Intent(this, SplashActivity::class.java).apply {
                        putExtra("refreshingNotAuth", true)
                    }.also {
                        startActivity(it)
                        finishAffinity()
                    }
                }
            }
        }
    }

    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Null until the camera provider listener binds the use cases; takePhoto returns early while
     * it is null, so taps before binding do nothing.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Chosen at the end of onCreate; takePhoto writes each capture here.
     */
    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    lateinit var binding: ActivitySelfieCameraBinding
    lateinit var viewModel: SelfieCameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selfie_camera)
        val token = PreferencesSettings.getToken(this)
        val mcId = PreferencesSettings.getMcId(this)
        isChangeNumber = intent.getBooleanExtra("changeNumber", false)
        Log.d("changePhone", isChangeNumber.toString())
        isOnlineLoan = intent.getBooleanExtra("onlineLoan", false)
        isKzTokenizationWithBioIdent = intent.getBooleanExtra("kzTokenizationWithBioIdent", false)
        isKzEDocWithBioIdent = intent.getBooleanExtra("kzEDocWithBioIdent", false)
        blankList = intent.getStringExtra("blankList") ?: ""
        edsId = intent.getLongExtra("edsId", 0)
        // Lambda handed to BaseViewModelFactory; it reads the token, mcId and the CId preference
        // once, when the view model is created.
        val viewModelFactory = { SelfieCameraViewModel(token, mcId, PreferencesSettings.getCId(this)) }
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory(viewModelFactory)).get(
            SelfieCameraViewModel::class.java
        )
        // Shows a fixed error string whenever a non-empty message arrives; the message text itself
        // is not displayed.
        viewModel.errorMessage.observeNew(this) {
            if (!it.isNullOrEmpty()) {
                errorDialog(getString(R.string.errorMessage), this)
            }
        }
        viewModel.progressBar.observe(this) {
            if (it) {
                progressDialog(this)
            } else {
                dismissProgress()
            }
        }
        // Unlike errorMessage, this text is shown as it is.
        viewModel.errorText.observeNew(this) {
            errorDialog(it, this)
        }
        // Null results are ignored. The when branches are tested in order, so the first true flag
        // wins: with both onlineLoan and kzEDocWithBioIdent set, IdentInfoActivity opens. The
        // change-number case opens nothing here.
        viewModel.verify.observeNew(this) {
            if (it != null) {
                when {
                    isChangeNumber -> {
                    }
                    isOnlineLoan -> {
                        startActivity(Intent(this, IdentInfoActivity::class.java).apply {
                            putExtra("onlineLoan", true)
                        })
                    }
                    isKzEDocWithBioIdent -> {
                        startActivity(Intent(this, MyOnlineLoansActivity::class.java).apply {
                            putExtra("kzEDocWithBioIdent", true)
                            putExtra("blankList", blankList)
                            putExtra("edsId", edsId)
                        })
                    }
                    isKzTokenizationWithBioIdent -> {
                        startActivity(Intent(this, MyOnlineLoansActivity::class.java).apply {
                            putExtra("kzTokenization", true)
                        })
                    }
                    // The verified client's state photo decides: identification against it, or the ID card.
                    else -> SelfieCameraResultHandler(3, this).invoke(it)
                }
            }
        }
        viewModel.routs.observeNew(this) {
            // SelfieCameraResultHandler opens the screen that each route names.
            SelfieCameraResultHandler(4, this).invoke(it)
            return@observeNew
            it.second.let { str ->
                if (Uri.parse(str).scheme == "error") {
                    errorDialog(
                        Uri.parse(str)
                            .fragment.toString(), this
                    )
                } else {
                    goToUrl(
                        this, materialAlertDialogBuilder(
                            this,
                            viewModel
                        ), str
                    )
                }
            }
        }
        binding.model = viewModel
        // Lets the layout's LiveData bindings to model update along with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Switching back to camera mode makes the capture button take a new photo instead of
        // uploading.
        binding.retakePhotoBtn.setOnClickListener { viewModel.changeMode(false) }

        // Request camera permissions
        if (REQUIRED_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(
                    baseContext, it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // The provider arrives asynchronously; the listener runs on the main executor, so the
            // surface setup and binding happen on the UI thread.
            ProcessCameraProvider.getInstance(this).also { cameraProviderFuture ->
                cameraProviderFuture.addListener({
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                        }
                    imageCapture = ImageCapture.Builder().build()
                    // bindToLifecycle ties preview and capture to this activity, so the camera
                    // starts and stops with it.
                    val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    try {
                        // Unbind use cases before rebinding
                        cameraProvider.unbindAll()

                        // Bind use cases to camera
                        cameraProvider.bindToLifecycle(
                            this, cameraSelector, preview, imageCapture
                        )

                    } catch (exc: Exception) {
                        // A binding failure is only logged, and the screen stays open.
                        Log.e("Error", "Use case binding failed", exc)
                    }
                }, ContextCompat.getMainExecutor(this))
            }
        } else {
            // Request code 20 must match the check in onRequestPermissionsResult, which binds the
            // camera once permission is granted.
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, 20
            )
        }

        // The same button takes the photo, then sends the photo under review.
        binding.cameraCaptureButton.setOnClickListener {
            // isImageMode is true after a successful capture, so the second tap uploads the photo
            // under review.
            if (viewModel.isImageMode()) viewModel.uploadPhoto(this, isChangeNumber) else takePhoto()
        }
        // When the base URL differs from the fixed value, an agreement sheet appears that cannot
        // be dismissed by pressing back or touching outside it.
        if (Constants.BASE_URL != "https://kz.server.example") {
            val demoDialog = AgreementBSDialog()
            demoDialog.isCancelable = false
            demoDialog.show(supportFragmentManager, null)
        }
        // Uses the first external media directory with an app-named subfolder; if there is none,
        // or the folder does not exist after mkdirs, photos go to the internal filesDir.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        outputDirectory = if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir

        cameraExecutor = Executors.newSingleThreadExecutor()
    }


    /**
     * Saves one JPEG to outputDirectory, named with Constants.FILENAME_FORMAT under Locale.US so
     * the digits do not depend on the device locale. On success the path goes to preferences and
     * to the view model, which switches to image mode, and the picture is shown. On error a toast
     * shows the exception message.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        binding.progressBar2.visibility = View.VISIBLE

        // Create time-stamped output file to hold the image
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(
                Constants.FILENAME_FORMAT,
                Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The callbacks run on the main executor, so the binding views they touch are updated on
        // the UI thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    // postValue queues hiding the view model's progress dialog.
                    viewModel.progressBar.postValue(false)
                    Toast.makeText(
                        baseContext,
                        getString(R.string.photo_error, exc.message),
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = photoFile.toUri()
                    PreferencesSettings.saveToPrefSelfiePhoto(this@SelfieCameraActivity, savedUri.path)
                    viewModel.progressBar.postValue(false)
                    viewModel.setFileUri(savedUri)
                    // In image mode the next capture tap uploads instead of taking another photo.
                    viewModel.changeMode(true)
                    binding.imageView.setImageURI(savedUri)
                }
            }
        )
    }

    /**
     * Shuts down the single-thread executor created at the end of onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Only request code 20 is handled. A grant binds the same front-camera preview and capture as
     * onCreate; a denial shows a toast and finishes the activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 20) {
            if (REQUIRED_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(
                        baseContext, it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                ProcessCameraProvider.getInstance(this).also { cameraProviderFuture ->

                    cameraProviderFuture.addListener({

                        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                        val preview = Preview.Builder()
                            .build()
                            .also {
                                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                            }

                        imageCapture = ImageCapture.Builder().build()

                        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                        try {
                            // Clears earlier bindings, so the new set replaces what is bound
                            // instead of adding to it.
                            cameraProvider.unbindAll()
                            cameraProvider.bindToLifecycle(
                                this, cameraSelector, preview, imageCapture
                            )

                        } catch (exc: Exception) {
                            Log.e("Error", "Use case binding failed", exc)
                        }

                    }, ContextCompat.getMainExecutor(this))
                }
            } else {
                Toast.makeText(
                    this, getString(R.string.need_permissions), Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Runs after onCreate and each time the screen returns to the foreground, so coming back
     * mid-review, for example from another app, resets to camera mode.
     */
    override fun onResume() {
        super.onResume()
        viewModel.changeMode(false)
    }

}
