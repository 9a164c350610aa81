/*
 * Handles the Exit button of the exit confirmation dialog: it reaches MainActivity through the
 * click listener that built the dialog and finishes it.
 */
package com.altania.dressdesign;

import android.content.DialogInterface;

class ExitPositiveListener implements android.content.DialogInterface.OnClickListener {

    final ExitClickListener clickListener;

    ExitPositiveListener(ExitClickListener exitclicklistener) {
        clickListener = exitclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        clickListener.activity.finish();
    }
}
