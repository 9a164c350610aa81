/*
 * Dexter callback for the gallery permission request. A grant asks the listener's picker to open
 * the system image picker over external images with request code 53, so the result comes back to
 * that activity. A permanent denial goes to the picker's onPermissionsPermanentlyDenied, and an
 * ordinary denial does nothing.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class GalleryPermissionListener implements PermissionListener {

    final GalleryButtonListener galleryButtonListener;

    GalleryPermissionListener(GalleryButtonListener gallerybuttonlistener) {
        galleryButtonListener = gallerybuttonlistener;
    }

    public void onPermissionDenied(PermissionDeniedResponse permissiondeniedresponse) {
        if (permissiondeniedresponse.isPermanentlyDenied()) {
            galleryButtonListener.picker.onPermissionsPermanentlyDenied();
        }
    }

    public void onPermissionGranted(PermissionGrantedResponse permissiongrantedresponse) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryButtonListener.picker.startActivityForResult(intent, 53);
    }

    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionrequest, PermissionToken permissiontoken) {
        // Goes straight on to the system prompt without showing a rationale.
        permissiontoken.continuePermissionRequest();
    }
}
