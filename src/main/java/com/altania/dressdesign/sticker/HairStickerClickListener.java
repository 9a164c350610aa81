/*
 * Handles a tap on a hair item by decoding the drawable resource at the holder's current adapter
 * position into a bitmap, handing it to the dialog's listener if one is set, then dismissing the
 * dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class HairStickerClickListener implements View.OnClickListener {
    final HairDialog.HairAdapter.HairViewHolder viewHolder;
    final HairDialog.HairAdapter adapter;

    HairStickerClickListener(HairDialog.HairAdapter.HairViewHolder hairViewHolder, HairDialog.HairAdapter hairAdapter) {
        this.viewHolder = hairViewHolder;
        this.adapter = hairAdapter;
    }

    @Override
    public void onClick(View v) {
        // With no listener, no bitmap is decoded.
        if (viewHolder.adapter.dialog.listener != null) {
            viewHolder.adapter.dialog.listener.
                    onHairSelected(BitmapFactory.decodeResource(viewHolder.adapter.dialog.getResources(), viewHolder.adapter.hairResIds[viewHolder.getAdapterPosition()]));
        }
        // Runs on every tap, whether or not a listener received the bitmap.
        viewHolder.adapter.dialog.dismiss();
    }
}
