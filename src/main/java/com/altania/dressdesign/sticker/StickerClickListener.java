/*
 * Handles a tap on one sticker cell. It decodes the drawable at the cell's current position into a
 * Bitmap, passes it to the sheet's selection listener if one is set, and then closes the sheet.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class StickerClickListener implements View.OnClickListener {

    final StickerDialog.StickerAdapter.StickerViewHolder holder;
    final StickerDialog.StickerAdapter adapter;

    StickerClickListener(StickerDialog.StickerAdapter.StickerViewHolder holder, StickerDialog.StickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.dialog.selectionListener != null) {
            adapter.dialog.selectionListener.onBitmapSelected(BitmapFactory.decodeResource(adapter.dialog.getResources(), adapter.stickerResIds[holder.getAdapterPosition()]));
        }
        // Runs whether or not a listener is set, so a tap on any cell closes the sheet.
        adapter.dialog.dismiss();
    }
}
