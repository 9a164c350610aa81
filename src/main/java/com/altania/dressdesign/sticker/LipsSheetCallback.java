/*
 * Dismisses the lips sticker dialog when its bottom sheet enters STATE_HIDDEN, for example after a
 * drag down. Slide offsets and every other state are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class LipsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final LipsStickerDialog dialog;

    LipsSheetCallback(LipsStickerDialog lipsStickerDialog) {
        this.dialog = lipsStickerDialog;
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
