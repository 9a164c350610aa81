/*
 * Turns a tap on a sunglasses sticker row into a Bitmap decoded from the adapter's stickerResIds
 * entry at the holder's current position. It passes that Bitmap to onStickerSelected when the
 * dialog has a listener, then dismisses the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class SunglassesStickerClickListener implements View.OnClickListener {
    final SunglassesDialog.SunglassesAdapter.SunglassesViewHolder holder;
    final SunglassesDialog.SunglassesAdapter adapter;

    SunglassesStickerClickListener(SunglassesDialog.SunglassesAdapter.SunglassesViewHolder holder, SunglassesDialog.SunglassesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.adapter.dialog.listener != null) {
            this.holder.adapter.dialog.listener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.dialog.getResources(), this.holder.adapter.stickerResIds[this.holder.getAdapterPosition()]));
        }
        // Reached with or without a listener.
        this.holder.adapter.dialog.dismiss();
    }
}
