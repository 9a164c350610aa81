/*
 * Handles a MainActivity button: each click has Dexter check READ_EXTERNAL_STORAGE and sends the
 * result to a StoragePermissionListener built around this listener.
 */
package com.altania.dressdesign;

import android.view.View;

import com.karumi.dexter.Dexter;

class StoragePermissionClickListener implements View.OnClickListener {

    final MainActivity activity;

    StoragePermissionClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        Dexter.withActivity(activity).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(this)).check();
    }
}
