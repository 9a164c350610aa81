/*
 * Handles a tap on a lips sticker cell by decoding the drawable at the holder's current position,
 * giving the bitmap to the dialog's listener if one is set, and then dismissing the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class LipsClickListener implements View.OnClickListener {
    final LipsStickerDialog.LipsAdapter.LipsViewHolder holder;
    final LipsStickerDialog.LipsAdapter adapter;

    LipsClickListener(LipsStickerDialog.LipsAdapter.LipsViewHolder viewHolder, LipsStickerDialog.LipsAdapter adapter) {
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            // The position is taken when the tap happens rather than when the holder was bound, so
            // recycling cannot pick a stale entry.
            this.holder.adapter.owner.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.owner.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
