/*
 * When the hairband sheet is swiped or set to STATE_HIDDEN, this callback dismisses its
 * HairbandStickerDialog. Otherwise the fragment would stay attached with nothing visible. Sliding
 * progress is ignored.
 */
package com.altania.dressdesign.sticker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HairbandSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final HairbandStickerDialog dialog;

    HairbandSheetCallback(HairbandStickerDialog hairbandStickerDialog) {
        this.dialog = hairbandStickerDialog;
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
