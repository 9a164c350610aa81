/*
 * Shows a given bottom sheet over the editing activity when its button is clicked.
 */
package com.altania.dressdesign;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

class SheetButtonListener implements View.OnClickListener {

    final EditImageActivity activity;
    final BottomSheetDialogFragment sheet;

    SheetButtonListener(EditImageActivity editimageactivity, BottomSheetDialogFragment bottomsheet) {
        activity = editimageactivity;
        sheet = bottomsheet;
    }

    public void onClick(View view) {
        // The sheet's simple class name serves as its fragment tag, so sheets of one class share a
        // tag.
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }
}
