/*
 * Reacts to the outcome of a multi-permission request made for the crop click listener, and
 * reaches its activity through that listener. When every permission is granted, it finishes the
 * activity and starts CropActivity. When any permission is permanently denied, it calls the
 * activity's own handler instead.
 */
package com.altania.dressdesign;

import android.content.Intent;

import com.altania.dressdesign.cropping.CropActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CropPermissionListener implements MultiplePermissionsListener {

    final CropClickListener clickListener;

    CropPermissionListener(CropClickListener cropclicklistener) {
        clickListener = cropclicklistener;
    }

    /**
     * Skips any rationale and continues the request straight away, so the system prompt appears at
     * once.
     */
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissiontoken) {
        permissiontoken.continuePermissionRequest();
    }

    public void onPermissionsChecked(MultiplePermissionsReport multiplepermissionsreport) {
        if (multiplepermissionsreport.areAllPermissionsGranted()) {
            Intent intent = new Intent(clickListener.activity, CropActivity.class);
            clickListener.activity.finish();
            clickListener.activity.startActivity(intent);
        }
        if (multiplepermissionsreport.isAnyPermissionPermanentlyDenied()) {
            clickListener.activity.onPermissionsPermanentlyDenied();
        }
    }
}
