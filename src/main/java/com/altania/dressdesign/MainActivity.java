/*
 * Home screen that wires its four buttons to separate listener objects, each holding this
 * activity, and shows a long toast when permissions are permanently denied.
 */
package com.altania.dressdesign;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.photoeditor.funny_face.face_mask.R;

public class MainActivity
        extends AppCompatActivity
{

    public MainActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Listeners keep this activity as their context; the start button opens ImagePicker.
        findViewById(R.id.start).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.crop).setOnClickListener(new CropClickListener(this));
        findViewById(R.id.my_creations).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
    }

    /**
     * Only tells the user; nothing here asks for the permissions again.
     */
    public void onPermissionsPermanentlyDenied()
    {
        Toast.makeText(this, "Permissions are denied permanently: allow them in the app's settings", Toast.LENGTH_LONG).show();
    }
}
