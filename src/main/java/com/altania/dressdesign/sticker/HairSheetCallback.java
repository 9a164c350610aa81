/*
 * When the hair sheet reaches STATE_HIDDEN, for example after a swipe down, this callback
 * dismisses the owning dialog so the fragment is removed instead of staying with an invisible
 * sheet. Slide offsets are ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HairSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final HairDialog dialog;

    HairSheetCallback(HairDialog hairDialog) {
        this.dialog = hairDialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
