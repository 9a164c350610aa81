/*
 * Handles a tap on one sticker cell. It decodes the drawable resource at the tapped holder's
 * position into a bitmap, passes it to the dialog's listener if one is set, then closes the
 * dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class EyelishStickerClickListener implements View.OnClickListener {
    final EyelishStickerDialog.EyelishStickerAdapter.EyelishStickerHolder holder;
    final EyelishStickerDialog.EyelishStickerAdapter adapter;

    EyelishStickerClickListener(EyelishStickerDialog.EyelishStickerAdapter.EyelishStickerHolder holder, EyelishStickerDialog.EyelishStickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.adapter.dialog.listener != null) {
            // The holder's current adapter position indexes stickerIds, so the picked bitmap
            // matches the cell that was tapped.
            this.holder.adapter.dialog.listener.onStickerPicked(BitmapFactory.decodeResource(this.holder.adapter.dialog.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        // Dismissal runs even when no listener is set, so every tap closes the dialog.
        this.holder.adapter.dialog.dismiss();
    }
}
