/*
 * Handles a tap on a tie sticker row: it decodes the tapped drawable into a Bitmap, hands it to
 * the dialog's listener if one is set, then closes the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class TieClickListener implements View.OnClickListener {

    final TieStickerDialog.TieStickerAdapter.TieStickerViewHolder holder;
    final TieStickerDialog.TieStickerAdapter adapter;

    TieClickListener(TieStickerDialog.TieStickerAdapter.TieStickerViewHolder holder, TieStickerDialog.TieStickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.dialog.listener != null) {
            // The position is read at click time, so a recycled holder maps to the id it is
            // currently showing.
            adapter.dialog.listener.onBitmapSelected(BitmapFactory.decodeResource(adapter.dialog.getResources(), adapter.stickerIds[holder.getAdapterPosition()]));
        }
        // Dismisses even when no listener is set, so every tap closes the sheet.
        adapter.dialog.dismiss();
    }
}
