/*
 * Handles a tap on one cap sticker cell. It decodes the tapped drawable to a bitmap, passes it to
 * the dialog's listener if one is set, and then always closes the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class CapStickerClickListener implements View.OnClickListener {
    final CapStickerDialog.CapStickerAdapter.CapStickerViewHolder holder;
    final CapStickerDialog.CapStickerAdapter adapter;

    CapStickerClickListener(final CapStickerDialog.CapStickerAdapter.CapStickerViewHolder holder, final CapStickerDialog.CapStickerAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, so a recycled holder reports the item it
        // shows now. With no listener, the tap still closes the sheet.
        if (adapter.dialog.listener != null) {
            adapter.dialog.listener.onBitmapSelected(BitmapFactory.decodeResource(adapter.dialog.getResources(), adapter.stickerIds[holder.getAdapterPosition()]));
        }

        adapter.dialog.dismiss();
    }
}
