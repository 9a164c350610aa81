/*
 * Answers the delete dialog's "No" by relaunching the gallery with its own intent and finishing
 * the current instance, so onCreate queries the images again.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.DialogInterface;

class CancelConfirmListener implements android.content.DialogInterface.OnClickListener {

    final EzeeEditorImages images;

    CancelConfirmListener(EzeeEditorImages ezeeeditorimages) {
        images = ezeeeditorimages;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        images.startActivity(images.getIntent());
        images.finish();
    }
}
