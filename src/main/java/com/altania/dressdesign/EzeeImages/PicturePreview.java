/*
 * Shows one gallery photo full-size, chosen by EzeeEditorImages.selectedIndex in the static
 * imagePaths list, with delete and share buttons. Back always returns to the gallery screen, and
 * showDeleteDialog offers a non-cancelable confirmation.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.photoeditor.funny_face.face_mask.R;

public class PicturePreview
        extends AppCompatActivity
{

    Button deleteButton;
    ImageView pictureView;
    Button shareButton;

    public PicturePreview()
    {
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        // Starting a new gallery instance makes its onCreate query the media store again, so the
        // list reflects any deletion.
        finish();
        startActivity(new Intent(this, EzeeEditorImages.class));
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_picture_preview);
        pictureView = findViewById(R.id.picture);
        deleteButton = findViewById(R.id.delete);
        shareButton = findViewById(R.id.btn_share);
        // Decodes the whole file on the main thread; if decoding fails BitmapFactory returns null
        // and the view is left empty.
        pictureView.setImageBitmap(BitmapFactory.decodeFile(EzeeEditorImages.imagePaths.get(EzeeEditorImages.selectedIndex)));
        deleteButton.setOnClickListener(new DeleteButtonListener(this));
        shareButton.setOnClickListener(new ShareButtonListener(this));
    }

    public void showDeleteDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Are you sure to delete?");
        builder.setNegativeButton("No", new NoopDialogListener(this));
        builder.setPositiveButton("YES", new DeleteYesListener(this));
        builder.create().show();
    }
}
