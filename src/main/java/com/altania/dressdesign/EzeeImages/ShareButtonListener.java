package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareButtonListener implements android.view.View.OnClickListener {

    final PicturePreview preview;

    ShareButtonListener(PicturePreview picturepreview) {
        preview = picturepreview;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(0x10000000);
        intent.setType("image/jpg");
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(EzeeEditorImages.imagePaths.get(EzeeEditorImages.selectedIndex)));
        preview.startActivity(Intent.createChooser(intent, "Share image via"));
    }
}
