/*
 * Closes the NoseStickerDialog when its bottom sheet settles hidden, so swiping the sheet away
 * also ends the dialog fragment.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class NoseSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final NoseStickerDialog sheet;

    NoseSheetCallback(NoseStickerDialog noseStickerDialog) {
        this.sheet = noseStickerDialog;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // All other states, including dragging and settling, are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.sheet.dismiss();
        }
    }
}
