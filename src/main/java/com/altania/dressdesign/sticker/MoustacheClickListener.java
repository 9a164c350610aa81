/*
 * Handles a tap on a moustache sticker row by decoding the resource at the tapped position into a
 * bitmap, passing it to the sheet's listener if one is set, and then closing the sheet.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class MoustacheClickListener implements View.OnClickListener {
    final MoustacheStickerSheet.MoustacheAdapter.MoustacheHolder holder;
    final MoustacheStickerSheet.MoustacheAdapter adapter;

    MoustacheClickListener(MoustacheStickerSheet.MoustacheAdapter.MoustacheHolder moustacheHolder, MoustacheStickerSheet.MoustacheAdapter moustacheAdapter) {
        this.holder = moustacheHolder;
        this.adapter = moustacheAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.sheet.listener != null) {
            // The adapter position indexes stickerIds, so that array must follow the row order.
            this.holder.adapter.sheet.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.sheet.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        // The sheet closes even when no listener is registered, which discards the tap.
        this.holder.adapter.sheet.dismiss();
    }
}
