/*
 * Handles the crop button by asking Dexter for read and write external storage permissions before
 * any cropping starts.
 */
package com.altania.dressdesign;

import android.view.View;

import com.karumi.dexter.Dexter;

class CropClickListener implements View.OnClickListener {

    final MainActivity activity;

    CropClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        // The result goes to CropPermissionListener, which is given this listener and so can reach
        // its activity field.
        Dexter.withActivity(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new CropPermissionListener(this)).check();
    }
}
