/*
 * Dexter callback for a storage permission request. A grant closes the calling activity and opens
 * EzeeEditorImages. A permanent denial goes to that activity's onPermissionsPermanentlyDenied, and
 * an ordinary denial leaves it open with nothing done.
 */
package com.altania.dressdesign;

import android.content.Intent;

import com.altania.dressdesign.EzeeImages.EzeeEditorImages;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class StoragePermissionListener implements PermissionListener {

    final StoragePermissionClickListener clickListener;

    StoragePermissionListener(StoragePermissionClickListener storagepermissionclicklistener) {
        clickListener = storagepermissionclicklistener;
    }

    public void onPermissionDenied(PermissionDeniedResponse permissiondeniedresponse) {
        if (permissiondeniedresponse.isPermanentlyDenied()) {
            clickListener.activity.onPermissionsPermanentlyDenied();
        }
    }

    public void onPermissionGranted(PermissionGrantedResponse permissiongrantedresponse) {
        Intent intent = new Intent(clickListener.activity, EzeeEditorImages.class);
        // finish only schedules the close, so the same activity can still start the next screen
        // afterwards, and the closed activity doesn't stay on the back stack.
        clickListener.activity.finish();
        clickListener.activity.startActivity(intent);
    }

    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionrequest, PermissionToken permissiontoken) {
        permissiontoken.continuePermissionRequest();
    }
}
