/*
 * Dismisses the owning MouthStickerSheet once its bottom sheet reaches the hidden state, for
 * example after a swipe down.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class MouthSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MouthStickerSheet sheet;

    MouthSheetCallback(MouthStickerSheet mouthStickerSheet) {
        this.sheet = mouthStickerSheet;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.sheet.dismiss();
        }
    }
}
