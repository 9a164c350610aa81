/*
 * Turns a tap on a mouth sticker row into a bitmap decoded from that row's resource id, gives it
 * to the sheet's listener when present, and dismisses the sheet.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class MouthClickListener implements View.OnClickListener {
    final MouthStickerSheet.MouthAdapter.MouthHolder holder;
    final MouthStickerSheet.MouthAdapter adapter;

    MouthClickListener(MouthStickerSheet.MouthAdapter.MouthHolder mouthHolder, MouthStickerSheet.MouthAdapter mouthAdapter) {
        this.holder = mouthHolder;
        this.adapter = mouthAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.sheet.listener != null) {
            // The sheet and ids are reached through the holder's adapter, not the adapter field.
            this.holder.adapter.sheet.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.sheet.getResources(), this.holder.adapter.stickerIds[this.holder.getAdapterPosition()]));
        }
        // The sheet is dismissed whether or not a listener received the bitmap.
        this.holder.adapter.sheet.dismiss();
    }
}
