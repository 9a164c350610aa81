/*
 * Deletes the selected image from the media store, then relaunches EzeeEditorImages with its own
 * intent and finishes the old instance.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.DialogInterface;
import android.provider.MediaStore;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

    final EzeeEditorImages images;

    DeleteConfirmListener(EzeeEditorImages ezeeeditorimages) {
        images = ezeeeditorimages;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // Matches the row by its _data file path, taken from the static imagePaths at
        // selectedIndex, which must be in range or get throws.
        images.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] {
                EzeeEditorImages.imagePaths.get(EzeeEditorImages.selectedIndex)
        });
        images.startActivity(images.getIntent());
        images.finish();
    }
}
