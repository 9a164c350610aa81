/*
 * Robolectric tests that run the real image flows end to end: gallery pick and camera capture from
 * ImagePicker into the editor, an undecodable pick, a cancelled pick, every sticker sheet, and
 * saving. Native graphics mode makes bitmap decoding, drawing and getPixel real, so the tests
 * check actual pixel colours. State passes through ImagePicker's static selectedBitmap and
 * selectedUri, which the helpers set before building the editor.
 */
package com.altania.dressdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.altania.dressdesign.EzeeImages.ImagePicker;
import com.android.providers.media.MediaProvider;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.photoeditor.funny_face.face_mask.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {

    /**
     * Writes a solid 40x30 PNG; PNG is lossless, so the editor's decoded pixel can be compared
     * with the exact colour.
     */
    private static File writeImage(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds the editor from the intent the flow produced and checks that it shows its own photo
     * field, 40 pixels wide, with the written colour at the centre (20,15).
     */
    private static EditImageActivity editorOf(Intent edit, int color) {
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        assertSame(editor.photo, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
        assertEquals(40, editor.photo.getWidth());
        assertEquals(color, editor.photo.getPixel(20, 15));
        return editor;
    }

    /**
     * Builds an editor on a 90x90 black bitmap through check 1, which skips uri decoding; with
     * width 90 a sticker lands between x 30 and 60.
     */
    private static EditImageActivity blackPhotoEditor() {
        ImagePicker.selectedBitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        ImagePicker.selectedBitmap.eraseColor(Color.BLACK);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("check", 1);
        return Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
    }

    @Test
    public void galleryPickOpensTheEditorOnThatImage() throws IOException {
        // Granting the permission up front lets the tap go straight down the grant path with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImagePicker picker = Robolectric.buildActivity(ImagePicker.class).setup().get();
        picker.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(53, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        File file = writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png"), Color.RED);
        // The result carries a file uri to the red PNG, which the editor decodes on its check 0
        // path.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(0, edit.getIntExtra("check", -1));
        assertTrue(picker.isFinishing());
        editorOf(edit, Color.RED);
    }

    @Test
    public void cameraPhotoOpensTheEditorOnIt() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ImagePicker> controller = Robolectric.buildActivity(ImagePicker.class).setup();
        controller.get().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(52, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera is asked to write to this uri, and the test plays the camera by writing a
        // blue image there.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(output.getPath()), Color.BLUE);
        // the picker is recreated while the camera app runs
        ImagePicker picker = controller.recreate().get();
        // Camera results carry no data intent; the image exists only at the output uri, so the
        // recreated picker has to still know that uri to pass the photo on.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("check", -1));
        editorOf(edit, Color.BLUE);
    }

    @Test
    public void undecodableGalleryPickClosesTheEditor() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        // Text bytes under a .png name decode to no bitmap, so the editor must close with the
        // toast.
        Files.write(file.toPath(), "not an image".getBytes());
        ImagePicker.selectedUri = Uri.fromFile(file);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("check", 0);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals("Photo not loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPickStaysOnThePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImagePicker picker = Robolectric.buildActivity(ImagePicker.class).setup().get();
        picker.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        // getNextStartedActivity above already took the pick intent off the queue, so a null here
        // means the cancel started nothing new.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void pickerHoldsItsBannerSlot() {
        ImagePicker picker = Robolectric.buildActivity(ImagePicker.class).setup().get();
        assertTrue(picker.findViewById(R.id.ad_view) instanceof AdView);
    }

    @Test
    public void everySheetDrawsItsTappedStickerAndDismisses() {
        EditImageActivity editor = blackPhotoEditor();
        // All eighteen sheet buttons of the editor, each put through the same draw and dismiss
        // checks.
        int[] buttons = {R.id.sticker, R.id.hair, R.id.meme, R.id.moustache, R.id.mouth, R.id.lips, R.id.mask,
                R.id.head, R.id.eye, R.id.cap, R.id.sunglasses, R.id.hairband, R.id.tie, R.id.beard, R.id.face,
                R.id.eyelish, R.id.nose, R.id.ear};
        for (int button : buttons) {
            // Resetting to black keeps the previous sheet's sticker from satisfying this round's
            // pixel checks.
            editor.photo.eraseColor(Color.BLACK);
            BottomSheetDialogFragment sheet = openSheet(editor, button);
            // The first cell of the sheet's grid, whose drawable is the sticker the tap should
            // draw.
            RecyclerView stickers = sheet.getDialog().findViewById(R.id.rvEmoji);
            Bitmap shown = ((BitmapDrawable) ((ImageView) stickers.getChildAt(0)).getDrawable()).getBitmap();
            stickers.getChildAt(0).performClick();
            // Idling the main looper lets the click's drawing and dismissal finish before the
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sheet.isAdded());
            // On the 90x90 photo the sticker is 30 wide from x 30, so (45,45) lands on its middle,
            // while (5,5) lies outside and must stay black.
            assertEquals(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), editor.photo.getPixel(45, 45));
            assertEquals(Color.BLACK, editor.photo.getPixel(5, 5));

            sheet = openSheet(editor, button);
            ((BottomSheetDialog) sheet.getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(sheet.isAdded());
        }
    }

    private static BottomSheetDialogFragment openSheet(EditImageActivity editor, int button) {
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 0 is the new sheet because the previous one was already confirmed removed.
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) editor.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    @Test
    public void saveWritesTheJpegAndRegistersItsPath() {
        // Registers a media provider so the insert in savePhoto and the query below work on a real
        // table.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        EditImageActivity editor = blackPhotoEditor();
        // A 10x10 white sticker on the 90x90 photo fills (30,30)-(60,60).
        Bitmap sticker = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.WHITE);
        editor.onStickerSelected(sticker);
        editor.findViewById(R.id.save).performClick();

        // Exactly one file in the folder confirms that a single save wrote a single JPEG.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Ezee Editor").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // JPEG is lossy, so colours are checked against thresholds: near white inside the sticker
        // and near black outside it.
        assertTrue(Color.red(jpeg.getPixel(45, 45)) > 240);
        assertTrue(Color.red(jpeg.getPixel(5, 5)) < 15);
        // Matching on the folder in the path must find exactly one row, holding the saved file's
        // absolute path.
        try (Cursor cursor = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data"}, "_data like ? ", new String[] {"%/Ezee Editor/%"}, null)) {
            assertTrue(cursor.moveToNext());
            assertEquals(saved[0].getAbsolutePath(), cursor.getString(0));
            assertFalse(cursor.moveToNext());
        }
    }
}
