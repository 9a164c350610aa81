/*
 * Dismisses its MoustacheStickerSheet when the bottom sheet settles in the hidden state; slide
 * progress is ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class MoustacheSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MoustacheStickerSheet sheet;

    MoustacheSheetCallback(MoustacheStickerSheet moustacheStickerSheet) {
        this.sheet = moustacheStickerSheet;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, such as collapsed or expanded, leave the dialog open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.sheet.dismiss();
        }
    }
}
