/*
 * Opens the ImagePicker screen from the main activity on click.
 */
package com.altania.dressdesign;

import android.content.Intent;
import android.view.View;

import com.altania.dressdesign.EzeeImages.ImagePicker;

class StartClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;

    StartClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * The activity is both launch context and caller, and no result is awaited.
     */
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ImagePicker.class));
    }
}
