/*
 * Dismisses the mask sticker dialog once its bottom sheet becomes STATE_HIDDEN, for example after
 * a drag down. Slide offsets and every other state change are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class MaskSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MaskStickerDialog dialog;

    MaskSheetCallback(MaskStickerDialog maskStickerDialog) {
        this.dialog = maskStickerDialog;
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
