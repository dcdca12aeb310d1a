/*
 * Returns a picked or photographed image to the caller as a uri. On first creation it reads the
 * two intent flags and starts a camera permission check through Dexter, with
 * CameraPermissionListener handling the answer. The static fileName names the camera shot's cache
 * file; it is written to the saved state and read back on recreation. That name has to be set by
 * the time a result with no data arrives, because the uri is then built from it.
 */
package com.telnelix.fsclient_android.activities.smartIdScaner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;

import java.io.File;

import app.smartid.permission.CameraPermissionListener;

/**
 * Lets the user take a photo or pick one from the gallery, then returns its uri in the "path"
 * extra. Extras: "USE_FRONT_CAMERA" ("1" = front lens), "CAN_LOAD_GALLERY" ("1" = offer gallery).
 */
public class ImagePickerActivity extends AppCompatActivity {
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    /**
     * Static, so a recreated activity in the same process still has it; the saved state covers a
     * new process.
     */
    public static String fileName;

    public int galleryMode;
    public int cameraFacing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only the exact string "1" turns a flag on, so a missing extra or any other value gives
        // 0.
        galleryMode = "1".equals(intent.getStringExtra("CAN_LOAD_GALLERY")) ? 1 : 0;
        cameraFacing = "1".equals(intent.getStringExtra("USE_FRONT_CAMERA")) ? 1 : 0;
        // A restored instance skips the permission check and only waits for onActivityResult.
        if (savedInstanceState != null) {
            // A static value already set wins over the saved one.
            if (fileName == null) {
                fileName = savedInstanceState.getString("fileName");
            }
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA)
                .withListener(new CameraPermissionListener(this))
                .check();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    public Uri getCacheImageUri(String name) {
        // Creates cache/camera when needed; on an existing directory mkdirs just returns false.
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // The authority must match a FileProvider declared in the manifest that covers this cache
        // path, or getUriForFile throws.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(dir, name));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is accepted; any other code, a cancel or a failure
        // returns RESULT_CANCELED.
        if (requestCode != 0 || resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // A gallery pick carries its uri; a camera shot is written to the cache file.
        Uri uri = data != null && data.getData() != null ? data.getData() : getCacheImageUri(fileName);
        setResult(Activity.RESULT_OK, new Intent().putExtra("path", uri));
        finish();
    }
}
