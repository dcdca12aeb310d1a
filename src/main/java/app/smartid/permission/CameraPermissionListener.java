/*
 * Handles the outcome of the image picker's permission request. When every permission is granted,
 * it builds an intent for a gallery pick and/or a camera capture and starts it for a result with
 * request code 0. Otherwise it shows a long toast asking for camera permission. The capture is
 * written to a cache URI whose file name is stored in the activity's static fileName field.
 */
package app.smartid.permission;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity;

import java.util.List;

public final class CameraPermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public CameraPermissionListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continues the request without showing any rationale of its own.
        permissionToken.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        String str = ImagePickerActivity.INTENT_ASPECT_RATIO_X;
        ImagePickerActivity imagePickerActivity = this.activity;
        // Any single denial counts as failure, and nothing is launched.
        if (!multiplePermissionsReport.areAllPermissionsGranted()) {
            Toast.makeText(imagePickerActivity, imagePickerActivity.getString(R.string.label_need_camera_permission_to_take_photo), 1).show();
            return;
        }
        Intent intent = null;
        Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Only galleryMode 1 builds a gallery chooser. In other modes, intent stays null until the
        // camera option is considered.
        if (imagePickerActivity.galleryMode == 1) {
            intent = Intent.createChooser(intent2, "");
        }
        // Uses a millisecond timestamp plus ".jpg", so each capture gets a fresh name.
        ImagePickerActivity.fileName = System.currentTimeMillis() + ".jpg";
        Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
        // The "output" extra tells the camera app where to write the full-size image.
        intent3.putExtra("output", imagePickerActivity.getCacheImageUri(ImagePickerActivity.fileName));
        // Three differently named extras request the same lens, so apps that read any one of them
        // receive the choice. cameraFacing 1 means front; any other value means back.
        if (imagePickerActivity.cameraFacing == 1) {
            intent3.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent3.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent3.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            intent3.putExtra("android.intent.extras.LENS_FACING_BACK", 1);
            intent3.putExtra("android.intent.extras.CAMERA_FACING", 0);
            intent3.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
        }
        // Camera capture is offered alone or as an extra option in the gallery chooser
        if (intent3.resolveActivity(imagePickerActivity.getPackageManager()) != null) {
            if (intent == null) {
                intent = Intent.createChooser(intent3, "");
            } else {
                intent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{intent3});
            }
        }
        // If gallery mode is off and no app can capture, intent is still null. Nothing starts and
        // no message is shown.
        if (intent != null) {
            imagePickerActivity.startActivityForResult(intent, 0);
        }
    }
}
