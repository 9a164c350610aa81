/*
 * Handles a tap on a head sticker cell by decoding the drawable at the holder's current position
 * into a bitmap, passing it to the dialog's listener, and then dismissing the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class HeadClickListener implements View.OnClickListener {
    final HeadStickerDialog.HeadAdapter.HeadViewHolder holder;
    final HeadStickerDialog.HeadAdapter adapter;

    HeadClickListener(HeadStickerDialog.HeadAdapter.HeadViewHolder viewHolder, HeadStickerDialog.HeadAdapter adapter) {
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            // The position is read when the tap happens, so a recycled holder selects the entry it
            // is showing now.
            this.holder.adapter.owner.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.owner.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
