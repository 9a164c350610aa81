/*
 * Dismisses the owning ear sticker dialog once its bottom sheet is hidden. Without this, swiping
 * the sheet away would leave the dialog in place. The slide callback is required by the base class
 * but does nothing.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class EarSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final EarStickerDialog owner;

    EarSheetCallback(final EarStickerDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onStateChanged(@NonNull final View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
