/*
 * Dismisses the meme sticker sheet once its bottom sheet reaches STATE_HIDDEN, for example after
 * it is dragged down. Slide offsets and every other state are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class MemeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MemeStickerSheet dialog;

    MemeSheetCallback(MemeStickerSheet memeStickerSheet) {
        this.dialog = memeStickerSheet;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.dismiss();
        }
    }
}
