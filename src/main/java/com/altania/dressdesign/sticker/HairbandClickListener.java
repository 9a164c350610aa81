/*
 * Handles a tap on a hairband grid cell. It reads the holder's current adapter position and
 * decodes that drawable into a Bitmap. The Bitmap is passed to the dialog's listener only when one
 * is set.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class HairbandClickListener implements View.OnClickListener {
    final HairbandStickerDialog.HairbandAdapter.HairbandViewHolder viewHolder;
    final HairbandStickerDialog.HairbandAdapter adapter;

    HairbandClickListener(HairbandStickerDialog.HairbandAdapter.HairbandViewHolder hairbandViewHolder, HairbandStickerDialog.HairbandAdapter hairbandAdapter) {
        this.viewHolder = hairbandViewHolder;
        this.adapter = hairbandAdapter;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.adapter.dialog.listener != null) {
            viewHolder.adapter.dialog.listener.onStickerSelected(BitmapFactory.decodeResource(viewHolder.adapter.dialog.getResources(), viewHolder.adapter.stickerIds[viewHolder.getAdapterPosition()]));
        }
        // Runs whether or not a listener was set, so any tap closes the sheet.
        viewHolder.adapter.dialog.dismiss();

    }
}
