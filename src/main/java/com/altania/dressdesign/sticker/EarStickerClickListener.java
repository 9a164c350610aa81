/*
 * Turns a tap on an ear sticker cell into a bitmap for the dialog's listener. It then dismisses
 * the dialog whether or not a listener was set.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class EarStickerClickListener implements View.OnClickListener {
    final EarStickerDialog.EarStickerAdapter.EarStickerViewHolder holder;
    final EarStickerDialog.EarStickerAdapter adapter;

    EarStickerClickListener(final EarStickerDialog.EarStickerAdapter.EarStickerViewHolder holder, final EarStickerDialog.EarStickerAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        // The drawable is decoded only on tap. The index comes from the holder's current adapter
        // position, not the position it was first bound at.
        if (adapter.dialog.listener != null) {
            adapter.dialog.listener.onBitmapSelected(BitmapFactory.decodeResource(adapter.dialog.getResources(), adapter.stickerIds[holder.getAdapterPosition()]));
        }

        adapter.dialog.dismiss();
    }
}
