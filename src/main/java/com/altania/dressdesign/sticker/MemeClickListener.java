/*
 * Decodes the tapped meme sticker from its drawable id and hands the bitmap to the listener of the
 * sheet that owns the adapter, then dismisses that sheet.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class MemeClickListener implements View.OnClickListener {
    final MemeStickerSheet.MemeAdapter.MemeHolder holder;
    final MemeStickerSheet.MemeAdapter adapter;

    MemeClickListener(MemeStickerSheet.MemeAdapter.MemeHolder memeHolder, MemeStickerSheet.MemeAdapter memeAdapter) {
        this.holder = memeHolder;
        this.adapter = memeAdapter;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap only closes the sheet. Dismiss runs in both cases, after
        // any listener call has returned.
        if (this.holder.adapter.owner.listener != null) {
            this.holder.adapter.owner.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.owner.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
