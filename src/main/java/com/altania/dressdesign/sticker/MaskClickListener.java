/*
 * Handles a tap on a mask sticker cell by decoding the drawable at the holder's current position,
 * giving the bitmap to the dialog's listener if one is set, and then dismissing the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class MaskClickListener implements View.OnClickListener {
    final MaskStickerDialog.MaskAdapter.MaskViewHolder holder;
    final MaskStickerDialog.MaskAdapter adapter;

    MaskClickListener(MaskStickerDialog.MaskAdapter.MaskViewHolder viewHolder, MaskStickerDialog.MaskAdapter adapter) {
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            // The position is read at tap time, so a holder that has been recycled selects the
            // sticker it currently displays.
            this.holder.adapter.owner.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.owner.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
