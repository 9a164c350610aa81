/*
 * Opens the system image picker as soon as it is created. It then hands the picked image on as a
 * centred square through ImagePicker.selectedBitmap with check 1, so the editor uses it without
 * decoding a uri.
 */
package com.altania.dressdesign.cropping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.altania.dressdesign.EditImageActivity;
import com.altania.dressdesign.EzeeImages.ImagePicker;
import com.altania.dressdesign.MainActivity;

import java.io.IOException;

public class CropActivity
        extends AppCompatActivity
{

    public CropActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // A saved state means the activity was recreated while the picker was up; the pending
        // result still arrives, so the picker isn't launched a second time.
        if(bundle == null) {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 54);
        }
    }

    // the picked image, cropped to its centred square, goes to the editor; a cancelled pick goes home
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Defaults to MainActivity, so a cancel and a failed read or decode both go home.
        Intent next = new Intent(this, MainActivity.class);
        if(resultCode == RESULT_OK)
        {
            try
            {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                if(bitmap == null)
                {
                    // Turning a null decode into IOException sends unreadable picks down the same
                    // catch path as read errors.
                    throw new IOException("Not an image: " + intent.getData());
                }
                // For a 40x30 image, side is 30, the x offset 5 and the y offset 0, keeping the
                // middle 30x30.
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                ImagePicker.selectedBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                next = new Intent(this, EditImageActivity.class);
                next.putExtra("check", 1);
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        finish();
        startActivity(next);
    }
}
