/*
 * Shows the page given by the url extra and watches its navigation for the successUrl and
 * failedUrl markers, which hand the user on to BriteTecActivity or InfoActivity. The page's file
 * inputs and camera requests are served through three activity-result launchers created as fields,
 * before the activity starts. A file input stores its callback in filePathCallback; if camera
 * permission is missing, its params wait in fileChooserParams until cameraPermissionLauncher
 * answers. launchFileChooser then builds a camera or chooser intent, and fileChooserLauncher
 * passes the result back to the page. The kzTokenization extra picks the extras each outcome
 * carries and where back leads.
 */
package com.telnelix.fsclient_android.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivityWebViewBinding
import com.telnelix.fsclient_android.widget.CustomWebViewClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebViewActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener or WebView callback can read it.
     */
    lateinit var binding: ActivityWebViewBinding

    /**
     * Callback of the page's pending file input; it is answered once and then cleared, so a later
     * result never reaches a stale input.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * File the camera app writes its photo to; read back when the result carries no data.
     */
    var cameraImageUri: Uri? = null

    /**
     * Kept across the permission prompt so cameraPermissionLauncher can reopen the same chooser.
     */
    var fileChooserParams: FileChooserParams? = null

    // Delivers the picked files (or the captured photo) back to the WebView
    val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uris = if (result.resultCode == RESULT_OK) {
            // A camera shot written to EXTRA_OUTPUT usually returns no data, so parseResult gives
            // null and the stored cameraImageUri is sent as a one-item array instead.
            FileChooserParams.parseResult(result.resultCode, result.data) ?: cameraImageUri?.let { arrayOf(it) }
        } else {
            // Null tells the WebView that nothing was chosen, which ends the pending input.
            null
        }
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }
    /**
     * A denial still opens the chooser, with skipCamera true so no camera entry is offered next to
     * the picker.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        launchFileChooser(fileChooserParams, !granted)
    }

    var permissionRequest: PermissionRequest? = null
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val request = permissionRequest
        // Only video capture is granted; for resources [VIDEO_CAPTURE, AUDIO_CAPTURE] the page
        // gets [VIDEO_CAPTURE] and audio stays ungranted.
        val videoResources = request?.resources
            ?.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
            .orEmpty()
        if (granted && videoResources.isNotEmpty()) {
            request?.grant(videoResources.toTypedArray())
        } else {
            request?.deny()
        }
        // Cleared so a later permission result cannot answer a request already handled.
        permissionRequest = null
    }

    var kzTokenization = false

    /**
     * Builds a capture intent aimed at a new IMG_<timestamp>.jpg under externalCacheDir/camera,
     * shared through FileProvider and stored in cameraImageUri, so the most recently built intent
     * decides where the photo is read from. Any exception is logged and gives null, letting
     * callers fall back to the plain picker.
     */
    fun createCameraIntent(): Intent? {
        return runCatching {
            val photoDir = File(externalCacheDir, "camera").apply { mkdirs() }
            val photoFile = File(photoDir, "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.jpg")
            // getUriForFile throws if no provider with this authority covers the path, which lands
            // in onFailure.
            cameraImageUri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", photoFile)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                // Lets the camera app write the photo into the shared uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }.onFailure { Log.e("WebViewActivity", "Failed to create camera intent", it) }.getOrNull()
    }

    /**
     * Chooses between opening the camera directly and a system chooser around a file picker,
     * optionally with the camera as an extra entry.
     */
    fun launchFileChooser(params: FileChooserParams?, skipCamera: Boolean) {
        val acceptTypes = params?.acceptTypes?.filter { it.isNotBlank() }.orEmpty()
        val primaryMime = acceptTypes.firstOrNull() ?: "image/*"

        if (params?.isCaptureEnabled == true &&
            (primaryMime.startsWith("image/") || primaryMime == "image/*")
        ) {
            val cameraIntent = createCameraIntent()
            if (cameraIntent != null) {
                fileChooserLauncher.launch(cameraIntent)
                return
            }
        }

        // createIntent may be missing (null params) or throw; both fall back to
        // ACTION_GET_CONTENT.
        val baseIntent = runCatching { params?.createIntent() }.getOrNull() ?: Intent(Intent.ACTION_GET_CONTENT)
        baseIntent.addCategory(Intent.CATEGORY_OPENABLE)
        baseIntent.type = if (primaryMime.contains("image")) "image/*" else primaryMime
        if (params?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
            baseIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        val initialIntents = mutableListOf<Intent>()
        // Offer the camera next to the picker unless it was ruled out
        if (!skipCamera) {
            val cameraIntent = createCameraIntent()
            if (cameraIntent != null) {
                initialIntents.add(cameraIntent)
            }
        }

        // The camera entry rides in EXTRA_INITIAL_INTENTS, so the chooser lists it next to the
        // apps that handle the picker intent.
        val chooser = Intent.createChooser(baseIntent, "Выберите источник").apply {
            if (initialIntents.isNotEmpty()) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray<Intent>())
            }
        }
        // Both picker and camera results come back through fileChooserLauncher.
        fileChooserLauncher.launch(chooser)
    }

    override fun onBackPressed() {
        // In the kzTokenization flow back returns to MainActivity with CLEAR_TOP instead of the
        // previous screen.
        if (kzTokenization) {
            val mainIntent = Intent(this@WebViewActivity, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainIntent)
            return
        }
        super.onBackPressed()
    }

    /**
     * Latches on the first success or failure match, so a marker URL reported again, by either
     * overload, starts no second activity.
     */
    var redirectHandled = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        // A missing marker becomes a run of dashes, which matches only URLs that contain that run.
        val failedUrl = intent.getStringExtra("failedUrl") ?: "------------------"
        val successUrl = intent.getStringExtra("successUrl") ?: "------------------"

        kzTokenization = intent.getBooleanExtra("kzTokenization", false)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.onBackClik.setOnClickListener { finish() }
        binding.title.text = title

        // Without a url the screen shows only its title and back button; no clients or settings
        // are set up.
        if (Strings.isNullOrEmpty(url)){
            return
        }

        binding.webView.webViewClient = CustomWebViewClient()

        binding.webView.webChromeClient = object  : WebChromeClient() {
            // Requests without video capture are denied at once; otherwise the request is parked
            // and the system camera permission asked, and permissionLauncher grants or denies it.
            override fun onPermissionRequest(request: PermissionRequest?) {
                request ?: return
                if (request.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) != true) {
                    request.deny()
                    return
                }
                // Keeps the field write and the launch on the main thread, where the permission
                // result later reads the field.
                runOnUiThread {
                    permissionRequest = request
                    permissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden once the page reports full progress.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A still-pending earlier callback is answered with null before being replaced.
                this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                this@WebViewActivity.filePathCallback = filePathCallback

                val hasCamera = ContextCompat.checkSelfPermission(
                    this@WebViewActivity,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED

                // Without permission the chooser opens later from cameraPermissionLauncher's
                // callback; returning true tells the WebView this activity will answer the
                // callback.
                if (!hasCamera) {
                    this@WebViewActivity.fileChooserParams = fileChooserParams
                    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                    return true
                }

                launchFileChooser(fileChooserParams, skipCamera = false)
                return true
            }

        }

        // Both overloads match markers by substring, so a URL with query parameters after the
        // marker still counts, and success is checked first when a URL holds both markers.
        binding.webView.webViewClient = object : CustomWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("WebViewActivity", "url: $url")
                return when {
                    // A null url is left to the WebView to load normally.
                    url == null -> false
                    url.contains(successUrl) -> {
                        if (redirectHandled) return true
                        redirectHandled = true
                        // Stops the page's own load of the marker URL; any exception is swallowed
                        // so the hand-off still happens.
                        runCatching {
                            binding.webView.stopLoading()
                        }
                        val intent= Intent(this@WebViewActivity, BriteTecActivity::class.java)
                        if (kzTokenization){
                            intent.putExtra("kzTokenization", true)
                        }else{
                            intent.putExtra("kz_bioguard", true)
                        }
                        startActivity(intent)
                        // Finished so back from BriteTecActivity does not return to this page.
                        finish()
                        true
                    }

                    url.contains(failedUrl) -> {
                        if (redirectHandled) return true
                        redirectHandled = true
                        runCatching {
                            binding.webView.stopLoading()
                        }
                        val intent= Intent(this@WebViewActivity, InfoActivity::class.java)
                        // Texts, button label and routeTo all switch on kzTokenization; this
                        // activity is not finished and stays beneath InfoActivity.
                        intent.putExtra("title", getString(if (kzTokenization) R.string.something_went_wrong else R.string.scan_failed_description))
                        intent.putExtra("BUTTON_TITLE", getString(if (kzTokenization) R.string.to_main else R.string.scan_failed_retry_button))
                        intent.putExtra("routeTo", if (kzTokenization) "home" else "sing_up")
                        startActivity(intent)
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                Log.e("WebViewActivity", "url: $url")
                return when {
                    // Same handling as the String overload, sharing redirectHandled with it.
                    url.contains(successUrl) -> {
                        if (redirectHandled) return true
                        redirectHandled = true
                        runCatching {
                            binding.webView.stopLoading()
                        }
                        val intent= Intent(this@WebViewActivity, BriteTecActivity::class.java)
                        if (kzTokenization){
                            intent.putExtra("kzTokenization", true)
                        }else{
                            intent.putExtra("kz_bioguard", true)
                        }
                        startActivity(intent)
                        finish()
                        true
                    }

                    url.contains(failedUrl) -> {
                        if (redirectHandled) return true
                        redirectHandled = true
                        runCatching {
                            binding.webView.stopLoading()
                        }
                        val intent= Intent(this@WebViewActivity, InfoActivity::class.java)
                        intent.putExtra("title", getString(if (kzTokenization) R.string.something_went_wrong else R.string.scan_failed_description))
                        intent.putExtra("BUTTON_TITLE", getString(if (kzTokenization) R.string.to_main else R.string.scan_failed_retry_button))
                        intent.putExtra("routeTo", if (kzTokenization) "home" else "sing_up")
                        startActivity(intent)
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // File and content access let the page read files handed back through the chooser.
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Page media may start without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            // Loaded last, so the first request already goes through the clients and settings
            // above.
            loadUrl(url)
        }
    }
}
