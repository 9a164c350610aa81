/*
 * Handles the camera button for ImagePicker: each click has Dexter check the CAMERA permission and
 * sends the result to a CameraPermissionListener built around this listener.
 */
package com.altania.dressdesign.EzeeImages;

import android.view.View;

import com.karumi.dexter.Dexter;

class CameraButtonListener implements android.view.View.OnClickListener {

    final ImagePicker picker;

    CameraButtonListener(ImagePicker imagepicker) {
        picker = imagepicker;
    }

    public void onClick(View view) {
        Dexter.withActivity(picker).withPermission("android.permission.CAMERA").withListener(new CameraPermissionListener(this)).check();
    }
}
