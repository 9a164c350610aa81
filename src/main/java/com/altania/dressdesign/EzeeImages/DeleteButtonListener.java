/*
 * Handles the delete button for PicturePreview by passing each click to the preview's
 * showDeleteDialog.
 */
package com.altania.dressdesign.EzeeImages;

import android.view.View;

class DeleteButtonListener implements android.view.View.OnClickListener {

    final PicturePreview preview;

    DeleteButtonListener(PicturePreview picturepreview) {
        preview = picturepreview;
    }

    public void onClick(View view) {
        preview.showDeleteDialog();
    }
}
