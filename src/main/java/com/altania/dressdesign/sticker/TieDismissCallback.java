/*
 * Ties the tie sticker dialog's lifetime to its bottom sheet: once the sheet is hidden, the dialog
 * is dismissed.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class TieDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    final TieStickerDialog sheet;

    TieDismissCallback(TieStickerDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Reacts only to the hidden state; a collapsed or half-dragged sheet keeps the dialog
        // alive.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss();
        }
    }
}
