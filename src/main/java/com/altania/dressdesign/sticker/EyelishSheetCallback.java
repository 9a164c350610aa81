/*
 * Closes the sticker dialog once its bottom sheet reaches the hidden state, for example after
 * being swiped fully away.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class EyelishSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final EyelishStickerDialog sheet;

    EyelishSheetCallback(EyelishStickerDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss();
        }
    }

    /**
     * Drag progress is ignored; only the final hidden state triggers dismissal.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
