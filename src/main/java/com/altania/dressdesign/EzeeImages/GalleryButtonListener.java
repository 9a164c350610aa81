/*
 * Handles the gallery button for ImagePicker: each click has Dexter check READ_EXTERNAL_STORAGE
 * and sends the result to a GalleryPermissionListener built around this listener.
 */
package com.altania.dressdesign.EzeeImages;

import android.view.View;

import com.karumi.dexter.Dexter;

class GalleryButtonListener implements android.view.View.OnClickListener {

    final ImagePicker picker;

    GalleryButtonListener(ImagePicker imagepicker) {
        picker = imagepicker;
    }

    public void onClick(View view) {
        Dexter.withActivity(picker).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new GalleryPermissionListener(this)).check();
    }
}
