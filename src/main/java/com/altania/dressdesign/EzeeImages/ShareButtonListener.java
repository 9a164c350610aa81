/*
 * Shares the previewed photo through the system chooser as an image/jpg SEND intent.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

class ShareButtonListener implements android.view.View.OnClickListener {

    final PicturePreview preview;

    ShareButtonListener(PicturePreview picturepreview) {
        preview = picturepreview;
    }

    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/jpg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // the stream is the photo's content uri in the media store, which the receiving app can open
        Cursor cursor = preview.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"}, "_data=?", new String[] {
                EzeeEditorImages.imagePaths.get(EzeeEditorImages.selectedIndex)
        }, null);
        // The query matches on the exact file path, so the first row is the photo's media store
        // entry.
        cursor.moveToFirst();
        // The projection holds only _id, so column 0 is the id; for id 42 the stream is the images
        // content uri with /42 appended.
        intent.putExtra("android.intent.extra.STREAM", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
        cursor.close();
        preview.startActivity(Intent.createChooser(intent, "Share image via"));
    }
}
