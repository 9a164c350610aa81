/*
 * Dismisses the head sticker dialog once its bottom sheet reaches STATE_HIDDEN, for example after
 * it is dragged down. Slide offsets and all other states are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HeadSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final HeadStickerDialog dialog;

    HeadSheetCallback(HeadStickerDialog headStickerDialog) {
        this.dialog = headStickerDialog;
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
