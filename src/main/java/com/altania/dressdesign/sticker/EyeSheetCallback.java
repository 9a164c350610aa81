/*
 * Dismisses the owning eye sticker dialog when its bottom sheet reaches the hidden state. Every
 * other state change and every slide is ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class EyeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final EyeStickerDialog owner;

    EyeSheetCallback(final EyeStickerDialog dialog) {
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
