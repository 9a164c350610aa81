/*
 * Confirms a delete in PicturePreview: it removes the selected image from the media store, closes
 * the preview and opens EzeeEditorImages.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class DeleteYesListener implements android.content.DialogInterface.OnClickListener {

    final PicturePreview preview;

    DeleteYesListener(PicturePreview picturepreview) {
        preview = picturepreview;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // The path comes from static state shared with EzeeEditorImages, so the deleted row is
        // whichever entry selectedIndex currently points at.
        preview.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] {
                EzeeEditorImages.imagePaths.get(EzeeEditorImages.selectedIndex)
        });
        preview.finish();
        Intent intent = new Intent(preview, EzeeEditorImages.class);
        preview.startActivity(intent);
    }
}
