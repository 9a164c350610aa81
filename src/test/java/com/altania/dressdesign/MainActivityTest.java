/*
 * Robolectric tests that drive the app's screens from the launcher. They check that the home
 * screen shows its buttons, that exit asks before finishing, and that crop and my-creations open
 * their activities only once permissions are granted. CropActivity's pick result is traced into
 * EditImageActivity, so both its happy path and its failure path are checked. Each test builds
 * fresh activities. Permissions come from the shadow application before start is called.
 */
package com.altania.dressdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;


import com.altania.dressdesign.EzeeImages.EzeeEditorImages;
import com.altania.dressdesign.cropping.CropActivity;
import com.karumi.dexter.DexterActivity;
import com.photoeditor.funny_face.face_mask.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Native graphics mode makes Bitmap pixels, PNG compression and decoding real, which the crop test
 * relies on when it reads pixels back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * A fresh folder for each test holds the image files whose file uris stand in for gallery
     * picks.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Resolves the launcher intent rather than naming MainActivity, so the test also fails if the
     * manifest's launcher entry points to another activity.
     */
    private MainActivity start() {
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensHomeScreenWithItsFourButtons() {
        MainActivity activity = start();
        for (int id : new int[] {R.id.start, R.id.crop, R.id.my_creations, R.id.exit}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void exitAsksFirstThenFinishesOnlyOnExit() {
        MainActivity activity = start();
        activity.findViewById(R.id.exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Clicks on dialog buttons post their work to the main looper, so it is drained before the
        // dialog and finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myCreationsWithStoragePermissionOpensTheSavedPhotos() {
        // Granting before start means the permission check passes at once, with no permission
        // request in between.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.my_creations).performClick();
        assertEquals(EzeeEditorImages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening another screen finishes the home screen, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropWithPermissionsOpensCropActivity() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.crop).performClick();
        assertEquals(CropActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropWithPermissionsDeniedForGoodTellsTheUser() {
        // No permissions are granted here, so the click starts Dexter's request activity, which is
        // then driven by hand.
        MainActivity activity = start();
        activity.findViewById(R.id.crop).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denying both permissions leads the listener to tell the user to go to settings, and the
        // home screen stays open.
        dexter.onRequestPermissionsResult(42, permissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("settings"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cropActivityHandsTheCentredSquareToTheEditor() throws Exception {
        // A 300x200 image: columns 0 to 49 are red, 250 to 299 are blue, and 50 to 249 are green.
        // The centred square has side min(300,200)=200 and spans x 50 to 249, so it should be
        // wholly green.
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 50; x++) {
                source.setPixel(x, y, Color.RED);
                source.setPixel(299 - x, y, Color.BLUE);
            }
        }
        File file = folder.newFile("wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The pick result carries a file uri, which stands in for a gallery item.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent edit = shadowOf(crop).getNextStartedActivity();
        // The check extra of 1 is what the editor is expected to receive from the crop path.
        assertEquals(1, edit.getIntExtra("check", 0));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        assertEquals(200, editor.photo.getWidth());
        assertEquals(200, editor.photo.getHeight());
        // Corners and the centre of the 200x200 result must be green. Any red or blue would mean
        // the crop window was shifted or not cut from the middle.
        for (int[] p : new int[][] {{0, 0}, {199, 0}, {0, 199}, {199, 199}, {100, 100}}) {
            assertEquals(Color.GREEN, editor.photo.getPixel(p[0], p[1]));
        }
    }

    @Test
    public void cancelledOrUndecodableCropPickReturnsHome() throws Exception {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // A cancelled pick returns null data, and the activity must go home and finish instead of
        // trying to decode.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());

        File notes = folder.newFile("notes.png");
        // Text bytes with a .png name cannot be decoded as an image, which exercises the failure
        // branch for a pick that succeeds.
        Files.write(notes.toPath(), "not an image".getBytes());
        crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertEquals(MainActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }
}
