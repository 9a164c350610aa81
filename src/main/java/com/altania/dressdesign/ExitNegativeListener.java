/*
 * Handles the Cancel button of the exit confirmation dialog: it only dismisses the dialog, so the
 * activity keeps running.
 */
package com.altania.dressdesign;

import android.content.DialogInterface;

class ExitNegativeListener implements android.content.DialogInterface.OnClickListener {

    final ExitClickListener clickListener;

    ExitNegativeListener(ExitClickListener exitclicklistener) {
        clickListener = exitclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
