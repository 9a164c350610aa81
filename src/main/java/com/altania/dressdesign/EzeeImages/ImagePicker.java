/*
 * Lets the user start the editor from a camera shot or a picked image. Button listeners start the
 * requests; onActivityResult handles code 52 (camera output written to cameraUri) and code 53 (an
 * image uri in the result data). It stores the outcome in the static selectedBitmap or selectedUri
 * and replaces itself with EditImageActivity, telling it which one through the "check" extra.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.altania.dressdesign.EditImageActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.photoeditor.funny_face.face_mask.R;

import java.io.IOException;

public class ImagePicker
        extends AppCompatActivity
{

    /**
     * Static so the next activity can reach them; each result refreshes only one of the two.
     */
    public static Bitmap selectedBitmap;
    public static Uri selectedUri;
    Button cameraButton;
    Uri cameraUri;
    Button galleryButton;
    /**
     * Source marker sent as "check": 0 for a picked uri, 1 for a camera bitmap, 2 until a result
     * arrives.
     */
    int pickMode;

    public ImagePicker()
    {
        pickMode = 2;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Cancelled results, and OK results with any other request code, leave everything
        // unchanged.
        if(resultCode == RESULT_OK)
        {
            switch(requestCode)
            {
                // image returned as data uri
                case 53:
                    selectedUri = intent.getData();
                    intent = new Intent(this, EditImageActivity.class);
                    pickMode = 0;
                    intent.putExtra("check", pickMode);
                    // Finishing before starting keeps the picker out of the back stack, so Back
                    // from the editor skips it.
                    finish();
                    startActivity(intent);
                    return;

                // camera capture written to cameraUri
                case 52:
                    try
                    {
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                        selectedBitmap = null;
                    }
                    intent = new Intent(this, EditImageActivity.class);
                    pickMode = 1;
                    intent.putExtra("check", pickMode);
                    finish();
                    startActivity(intent);
                    break;
            }
            return;
        } else
        {
            return;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // the camera's output uri outlives this activity being recreated while the camera app runs
        if(bundle != null)
        {
            cameraUri = bundle.getParcelable("cameraUri");
        }
        setContentView(R.layout.activity_image_picker);
        ((AdView)findViewById(R.id.ad_view)).loadAd((new AdRequest.Builder()).build());
        cameraButton = findViewById(R.id.camera);
        galleryButton = findViewById(R.id.gallery);
        cameraButton.setOnClickListener(new CameraButtonListener(this));
        galleryButton.setOnClickListener(new GalleryButtonListener(this));
    }

    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("cameraUri", cameraUri);
    }

    void onPermissionsPermanentlyDenied()
    {
        Toast.makeText(this, "Permissions are denied permanently: allow them in the app's settings", Toast.LENGTH_LONG).show();
    }
}
