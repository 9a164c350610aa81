/*
 * Handles the outcome of a Dexter permission request made for the camera button. On a grant it
 * points the camera app at a fixed file and launches it with request code 52, which
 * ImagePicker.onActivityResult answers by reading the same cameraUri stored here. A permanent
 * denial only shows a message through the picker.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;

class CameraPermissionListener implements PermissionListener {

    final CameraButtonListener cameraButtonListener;

    CameraPermissionListener(CameraButtonListener camerabuttonlistener) {
        cameraButtonListener = camerabuttonlistener;
    }

    public void onPermissionDenied(PermissionDeniedResponse permissiondeniedresponse) {
        // A denial that is not permanent does nothing here.
        if (permissiondeniedresponse.isPermanentlyDenied()) {
            cameraButtonListener.picker.onPermissionsPermanentlyDenied();
        }
    }

    public void onPermissionGranted(PermissionGrantedResponse permissiongrantedresponse) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Every capture writes to this same name in the external storage root, replacing the
        // previous photo.
        File file = new File(Environment.getExternalStorageDirectory(), "MyPhoto.jpg");
        cameraButtonListener.picker.cameraUri = Uri.fromFile(file);
        intent.putExtra("output", cameraButtonListener.picker.cameraUri);
        cameraButtonListener.picker.startActivityForResult(intent, 52);
    }

    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionrequest, PermissionToken permissiontoken) {
        // No explanation is shown; the request just goes on to the system prompt.
        permissiontoken.continuePermissionRequest();
    }
}
