/*
 * Dialog button handler for PicturePreview with an empty body, so pressing the button takes no
 * action of its own.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.DialogInterface;

class NoopDialogListener implements android.content.DialogInterface.OnClickListener {

    final PicturePreview preview;

    NoopDialogListener(PicturePreview picturepreview) {
        preview = picturepreview;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
