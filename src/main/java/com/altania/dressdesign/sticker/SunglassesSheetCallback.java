/*
 * Calls dismiss on its SunglassesDialog when the bottom sheet's state changes to STATE_HIDDEN, so
 * hiding the sheet by dragging also closes the dialog; slide offsets are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SunglassesSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SunglassesDialog dialog;

    SunglassesSheetCallback(SunglassesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
