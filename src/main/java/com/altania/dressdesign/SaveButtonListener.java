/*
 * Forwards a save-button click to the editing activity's savePhoto, ignoring which view was
 * clicked.
 */
package com.altania.dressdesign;

import android.view.View;

class SaveButtonListener implements View.OnClickListener {

    final EditImageActivity activity;

    SaveButtonListener(EditImageActivity editimageactivity) {
        activity = editimageactivity;
    }

    public void onClick(View view) {
        activity.savePhoto();
    }
}
