/*
 * Reacts to grid item gestures: a tap records the index and swaps the gallery for PicturePreview,
 * while a long press records it and asks to confirm deletion.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.view.View;

class ImageItemListener implements EzeeEditorImages.ItemClickListener {

    final EzeeEditorImages images;

    ImageItemListener(EzeeEditorImages ezeeeditorimages) {
        images = ezeeeditorimages;
    }

    public void onItemClick(View view, int i) {
        Intent intent = new Intent(images, PicturePreview.class);
        EzeeEditorImages.selectedIndex = i;
        images.finish();
        images.startActivity(intent);
    }

    public void onItemLongClick(View view, int i) {
        EzeeEditorImages.selectedIndex = i;
        images.showDeleteDialog();
    }
}
