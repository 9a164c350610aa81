/*
 * On a tap, decodes the tapped cell's drawable into a new bitmap, hands it to the dialog's
 * selection listener when one is set, and dismisses the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class NoseClickListener implements View.OnClickListener {
    final NoseStickerDialog.NoseAdapter.NoseViewHolder holder;
    final NoseStickerDialog.NoseAdapter adapter;

    NoseClickListener(NoseStickerDialog.NoseAdapter.NoseViewHolder noseViewHolder, NoseStickerDialog.NoseAdapter noseAdapter) {
        this.holder = noseViewHolder;
        this.adapter = noseAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.dialog.selectionListener != null) {
            // The position is read at click time, so a recycled holder resolves to the row it
            // currently shows.
            this.adapter.dialog.selectionListener.onBitmapSelected(BitmapFactory.decodeResource(this.adapter.dialog.getResources(), this.adapter.noseResIds[this.holder.getAdapterPosition()]));
        }
        this.adapter.dialog.dismiss();
    }
}
