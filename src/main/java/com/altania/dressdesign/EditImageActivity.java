/*
 * Loads the photo to edit, shows it, and lets eighteen bottom-sheet pickers paint stickers onto
 * it, then saves the result as a JPEG registered with the media store. onCreate takes the image
 * from the uri or the bitmap that ImagePicker holds in static fields, then keeps a mutable copy in
 * photo. It gives each button its own sheet, with this activity as the listener. The four
 * callbacks shown all end in onStickerSelected, which draws straight into photo and re-shows it.
 * Stickers therefore pile up until savePhoto writes photo out.
 */
package com.altania.dressdesign;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.altania.dressdesign.EzeeImages.ImagePicker;
import com.altania.dressdesign.sticker.BeardStickerDialog;
import com.altania.dressdesign.sticker.CapStickerDialog;
import com.altania.dressdesign.sticker.EarStickerDialog;
import com.altania.dressdesign.sticker.EyeStickerDialog;
import com.altania.dressdesign.sticker.EyelishStickerDialog;
import com.altania.dressdesign.sticker.FaceStickerDialog;
import com.altania.dressdesign.sticker.HairDialog;
import com.altania.dressdesign.sticker.HairbandStickerDialog;
import com.altania.dressdesign.sticker.HeadStickerDialog;
import com.altania.dressdesign.sticker.LipsStickerDialog;
import com.altania.dressdesign.sticker.MaskStickerDialog;
import com.altania.dressdesign.sticker.MemeStickerSheet;
import com.altania.dressdesign.sticker.MoustacheStickerSheet;
import com.altania.dressdesign.sticker.MouthStickerSheet;
import com.altania.dressdesign.sticker.NoseStickerDialog;
import com.altania.dressdesign.sticker.StickerDialog;
import com.altania.dressdesign.sticker.SunglassesDialog;
import com.altania.dressdesign.sticker.TieStickerDialog;
import com.photoeditor.funny_face.face_mask.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One activity is the listener for every sheet, and interfaces whose callbacks share a name and
 * signature are all met by the same method below.
 */
public class EditImageActivity
        extends AppCompatActivity
        implements StickerDialog.StickerSelectionListener, HairDialog.OnHairSelectedListener,
        MemeStickerSheet.OnStickerSelectedListener, MoustacheStickerSheet.OnStickerSelectedListener,
        MouthStickerSheet.OnStickerSelectedListener, LipsStickerDialog.OnLipsSelectedListener,
        MaskStickerDialog.OnMaskSelectedListener, HeadStickerDialog.OnHeadSelectedListener,
        EyeStickerDialog.EyeStickerListener, CapStickerDialog.CapStickerListener,
        SunglassesDialog.OnSunglassesSelectedListener, HairbandStickerDialog.OnHairbandSelectedListener,
        TieStickerDialog.TieStickerListener, BeardStickerDialog.BeardSelectionListener,
        FaceStickerDialog.FaceStickerListener, EyelishStickerDialog.EyelishStickerListener,
        NoseStickerDialog.NoseSelectionListener, EarStickerDialog.EarStickerListener
{

    /**
     * Mutable ARGB_8888 copy of the loaded image; stickers are drawn into it in place, and it is
     * the bitmap savePhoto compresses.
     */
    Bitmap photo;
    /**
     * Shows photo, and is set again after each draw so the view picks up the changed pixels.
     */
    ImageView photoView;

    public EditImageActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_image);
        photoView = findViewById(R.id.photo);
        // Bitmap left by the camera or crop flow; for check 0 it is replaced by a decode of
        // ImagePicker.selectedUri.
        Bitmap bitmap = ImagePicker.selectedBitmap;
        // "check" 0: picked from the gallery by uri; 1: taken or cropped as a bitmap
        if(getIntent().getIntExtra("check", 0) == 0)
        {
            try
            {
                // Throws IOException when the uri can't be opened and returns null when the bytes
                // are not an image, so both cases reach the null check below.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), ImagePicker.selectedUri);
            }
            catch(IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }
        }
        // a photo that can't be read or decoded closes the editor
        if(bitmap == null)
        {
            Toast.makeText(this, "Photo not loaded", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Canvas can only draw into a mutable bitmap, and copying also keeps the shared
        // ImagePicker bitmap free of later stickers.
        photo = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        photoView.setImageBitmap(photo);

        // Each button gets its own sheet, made here once with this activity as its listener; the
        // sticker, beard and nose sheets take setSelectionListener, the rest setListener.
        StickerDialog stickerDialog = new StickerDialog();
        stickerDialog.setSelectionListener(this);
        findViewById(R.id.sticker).setOnClickListener(new SheetButtonListener(this, stickerDialog));
        HairDialog hairDialog = new HairDialog();
        hairDialog.setListener(this);
        findViewById(R.id.hair).setOnClickListener(new SheetButtonListener(this, hairDialog));
        MemeStickerSheet memeSheet = new MemeStickerSheet();
        memeSheet.setListener(this);
        findViewById(R.id.meme).setOnClickListener(new SheetButtonListener(this, memeSheet));
        MoustacheStickerSheet moustacheSheet = new MoustacheStickerSheet();
        moustacheSheet.setListener(this);
        findViewById(R.id.moustache).setOnClickListener(new SheetButtonListener(this, moustacheSheet));
        MouthStickerSheet mouthSheet = new MouthStickerSheet();
        mouthSheet.setListener(this);
        findViewById(R.id.mouth).setOnClickListener(new SheetButtonListener(this, mouthSheet));
        LipsStickerDialog lipsDialog = new LipsStickerDialog();
        lipsDialog.setListener(this);
        findViewById(R.id.lips).setOnClickListener(new SheetButtonListener(this, lipsDialog));
        MaskStickerDialog maskDialog = new MaskStickerDialog();
        maskDialog.setListener(this);
        findViewById(R.id.mask).setOnClickListener(new SheetButtonListener(this, maskDialog));
        HeadStickerDialog headDialog = new HeadStickerDialog();
        headDialog.setListener(this);
        findViewById(R.id.head).setOnClickListener(new SheetButtonListener(this, headDialog));
        EyeStickerDialog eyeDialog = new EyeStickerDialog();
        eyeDialog.setListener(this);
        findViewById(R.id.eye).setOnClickListener(new SheetButtonListener(this, eyeDialog));
        CapStickerDialog capDialog = new CapStickerDialog();
        capDialog.setListener(this);
        findViewById(R.id.cap).setOnClickListener(new SheetButtonListener(this, capDialog));
        SunglassesDialog sunglassesDialog = new SunglassesDialog();
        sunglassesDialog.setListener(this);
        findViewById(R.id.sunglasses).setOnClickListener(new SheetButtonListener(this, sunglassesDialog));
        HairbandStickerDialog hairbandDialog = new HairbandStickerDialog();
        hairbandDialog.setListener(this);
        findViewById(R.id.hairband).setOnClickListener(new SheetButtonListener(this, hairbandDialog));
        TieStickerDialog tieDialog = new TieStickerDialog();
        tieDialog.setListener(this);
        findViewById(R.id.tie).setOnClickListener(new SheetButtonListener(this, tieDialog));
        BeardStickerDialog beardDialog = new BeardStickerDialog();
        beardDialog.setSelectionListener(this);
        findViewById(R.id.beard).setOnClickListener(new SheetButtonListener(this, beardDialog));
        FaceStickerDialog faceDialog = new FaceStickerDialog();
        faceDialog.setListener(this);
        findViewById(R.id.face).setOnClickListener(new SheetButtonListener(this, faceDialog));
        EyelishStickerDialog eyelishDialog = new EyelishStickerDialog();
        eyelishDialog.setListener(this);
        findViewById(R.id.eyelish).setOnClickListener(new SheetButtonListener(this, eyelishDialog));
        NoseStickerDialog noseDialog = new NoseStickerDialog();
        noseDialog.setSelectionListener(this);
        findViewById(R.id.nose).setOnClickListener(new SheetButtonListener(this, noseDialog));
        EarStickerDialog earDialog = new EarStickerDialog();
        earDialog.setListener(this);
        findViewById(R.id.ear).setOnClickListener(new SheetButtonListener(this, earDialog));
        // Save writes photo as it stands, including every sticker drawn so far.
        findViewById(R.id.save).setOnClickListener(new SaveButtonListener(this));
    }

    // the sticker is drawn centred on the photo, a third of its width
    public void onStickerSelected(Bitmap sticker)
    {
        // Height keeps the sticker's aspect ratio: on a 90x90 photo a 20x10 sticker gets width 30,
        // height 10*30/20 = 15, left 30 and top 37, covering (30,37)-(60,52). Multiplying before
        // dividing keeps precision, a sticker of width 0 throws ArithmeticException, and a photo
        // under 3 pixels wide gives width 0.
        int width = photo.getWidth() / 3;
        int height = sticker.getHeight() * width / sticker.getWidth();
        int left = (photo.getWidth() - width) / 2;
        int top = (photo.getHeight() - height) / 2;
        // A null source rect scales the whole sticker into the destination, and the pixels of
        // photo change for good, so earlier stickers can't be taken back.
        new Canvas(photo).drawBitmap(sticker, null, new Rect(left, top, left + width, top + height), null);
        photoView.setImageBitmap(photo);
    }

    /**
     * Callbacks with other names from the sheets' listener interfaces forward here, so every sheet
     * places its sticker the same way.
     */
    public void onBitmapSelected(Bitmap bitmap)
    {
        onStickerSelected(bitmap);
    }

    public void onStickerPicked(Bitmap bitmap)
    {
        onStickerSelected(bitmap);
    }

    public void onHairSelected(Bitmap bitmap)
    {
        onStickerSelected(bitmap);
    }

    public void savePhoto()
    {
        // The folder sits at the external storage root, and mkdirs does nothing when it already
        // exists.
        File folder = new File(Environment.getExternalStorageDirectory(), "Ezee Editor");
        folder.mkdirs();
        // The millisecond timestamp gives each save a name that differs from earlier ones.
        File file = new File(folder, "Ezee_" + System.currentTimeMillis() + ".jpg");
        try(FileOutputStream out = new FileOutputStream(file))
        {
            // Quality 100 is the highest JPEG setting, and try-with-resources closes the stream on
            // both success and failure.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        catch(IOException e)
        {
            // A file that failed to write is never registered with the media store.
            Toast.makeText(this, "Photo not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The _data path lets media-store queries by path find the file, as the test's like
        // '%/Ezee Editor/%' query does, and the bucket name files the row under the folder's name.
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("bucket_display_name", "Ezee Editor");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
