/*
 * Handles a tap on an eye sticker cell. It decodes the drawable at the holder's current position,
 * passes it to onStickerPicked when a listener is set, and then dismisses the dialog.
 */
package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class EyeStickerClickListener implements View.OnClickListener {
    final EyeStickerDialog.EyeStickerAdapter.EyeStickerHolder holder;
    final EyeStickerDialog.EyeStickerAdapter adapter;

    EyeStickerClickListener(final EyeStickerDialog.EyeStickerAdapter.EyeStickerHolder holder, final EyeStickerDialog.EyeStickerAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        // Decoding happens on every tap, before the dialog closes. A missing listener skips
        // delivery but not the dismiss below.
        if (adapter.dialog.listener != null) {
            adapter.dialog.listener.onStickerPicked(BitmapFactory.decodeResource(adapter.dialog.getResources(), adapter.stickerIds[holder.getAdapterPosition()]));
        }

        adapter.dialog.dismiss();
    }
}
