/*
 * Robolectric tests for the saved-photos screens: the EzeeEditorImages grid, the PicturePreview
 * screen and the ImageViewPager pager. Each test starts from three JPEGs registered in a fresh
 * media provider, two under the Ezee Editor folder and one under Camera. The tests check opening,
 * sharing, deleting and paging against the provider's rows. The screens share the static
 * EzeeEditorImages.imagePaths and selectedIndex, which the tests set directly, and the test
 * methods run in name order: grid, pager, preview.
 */
package com.altania.dressdesign.EzeeImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altania.dressdesign.MainActivity;
import com.android.providers.media.MediaProvider;
import com.photoeditor.funny_face.face_mask.R;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SavedPhotosTest {

    /**
     * Absolute paths of the two Ezee Editor photos, in insertion order.
     */
    private final ArrayList<String> saved = new ArrayList<>();
    /**
     * Path of the Camera photo, which the grid must leave out.
     */
    private String elsewhere;

    @Before
    public void registerThreePhotos() throws IOException {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        // Insertion order fixes row ids 1 to 3, which the share check relies on.
        for (String name : new String[] {"Ezee Editor/one.jpg", "Ezee Editor/two.jpg", "Camera/three.jpg"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.MAGENTA);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            saved.add(file.getAbsolutePath());
        }
        // Removing index 2 moves the Camera path out of saved.
        elsewhere = saved.remove(2);
    }

    /**
     * Every _data value in the provider, so a deletion shows up as a missing row.
     */
    private ArrayList<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_data"}, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /**
     * Image loading finishes off the main thread, so this polls up to 200 times, idling the looper
     * and sleeping 20 ms, about four seconds in all, until every view has a drawable, then fails
     * on any that still has none.
     */
    private static void awaitGlide(ImageView... views) throws InterruptedException {
        for (int i = 0; i < 200 && Arrays.stream(views).anyMatch(v -> v.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (ImageView view : views) {
            assertNotNull(view.getDrawable());
        }
    }

    /**
     * Sends one event at the cell's centre; the cell's x and y are relative to its parent, which
     * is the view receiving the event.
     */
    private static void touch(View view, View cell, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, cell.getX() + cell.getWidth() / 2f, cell.getY() + cell.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
    }

    private static String nextStarted(Activity activity) {
        // Takes the next started activity off the queue, so successive calls see successive
        // starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridShowsTheEditorsPhotosAndOpensOrDeletesThem() throws InterruptedException {
        EzeeEditorImages images = Robolectric.buildActivity(EzeeEditorImages.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only photos under the Ezee Editor folder are listed, in insertion order.
        assertEquals(saved, EzeeEditorImages.imagePaths);
        RecyclerView grid = images.findViewById(R.id.recyclerview);
        assertEquals(2, grid.getChildCount());
        View second = grid.getChildAt(1);
        awaitGlide(grid.getChildAt(0).findViewById(R.id.imageView), second.findViewById(R.id.imageView));

        // A down and an up with no delay make a tap, which opens the second photo in preview.
        touch(grid, second, MotionEvent.ACTION_DOWN);
        touch(grid, second, MotionEvent.ACTION_UP);
        assertEquals(1, EzeeEditorImages.selectedIndex);
        assertEquals(PicturePreview.class.getName(), nextStarted(images));
        assertTrue(images.isFinishing());

        images = Robolectric.buildActivity(EzeeEditorImages.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        grid = images.findViewById(R.id.recyclerview);
        // A down held for a second passes the long-press timeout, which selects the first photo
        // and shows the delete dialog.
        touch(grid, grid.getChildAt(0), MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, EzeeEditorImages.selectedIndex);
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Declining keeps all three rows and reopens the grid.
        assertEquals(3, rows().size());
        assertEquals(EzeeEditorImages.class.getName(), nextStarted(images));

        images = Robolectric.buildActivity(EzeeEditorImages.class).setup().get();
        // Setting the index directly tests the dialog without a long press, and confirming deletes
        // only the second Ezee photo.
        EzeeEditorImages.selectedIndex = 1;
        images.showDeleteDialog();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(saved.get(0), elsewhere), rows());
        assertTrue(images.isFinishing());

        images = Robolectric.buildActivity(EzeeEditorImages.class).setup().get();
        // Back from the grid leads to MainActivity.
        images.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(images));
    }

    @Test
    public void previewShowsSharesAndDeletesThePhoto() {
        EzeeEditorImages.imagePaths = saved;
        EzeeEditorImages.selectedIndex = 1;
        PicturePreview preview = Robolectric.buildActivity(PicturePreview.class).setup().get();
        // Intrinsic width 30 matches the 30x20 source, showing that the selected path was decoded.
        assertEquals(30, ((ImageView) preview.findViewById(R.id.picture)).getDrawable().getIntrinsicWidth());

        preview.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        // the second photo registered: media row 2
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share must grant the receiving app read access to the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        preview.findViewById(R.id.delete).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, rows().size());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.delete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(saved.get(0), elsewhere), rows());
        assertTrue(preview.isFinishing());
        assertEquals(EzeeEditorImages.class.getName(), nextStarted(preview));

        // A fresh preview also returns to the grid on back.
        preview = Robolectric.buildActivity(PicturePreview.class).setup().get();
        preview.onBackPressed();
        assertEquals(EzeeEditorImages.class.getName(), nextStarted(preview));
    }

    @Test
    public void pagerFillsEachPageAndDropsThoseLeftBehind() throws InterruptedException {
        // A new list holding all three paths, the Camera one included, so the pager has three
        // pages.
        EzeeEditorImages.imagePaths = new ArrayList<>(Arrays.asList(saved.get(0), saved.get(1), elsewhere));
        ActivityController<ImageViewPager> controller = Robolectric.buildActivity(ImageViewPager.class).setup();
        ImageViewPager activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // With the pager's default of one page kept beside the current one, item 0 creates only
        // pages 0 and 1.
        assertEquals(2, pager.getChildCount());
        View[] firstPages = {pager.getChildAt(0), pager.getChildAt(1)};
        awaitGlide((ImageView) firstPages[0], (ImageView) firstPages[1]);

        // Jumping to the last page keeps pages 1 and 2 and drops page 0, so of the first two views
        // only page 1 stays attached.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getChildCount());
        assertEquals(1, Arrays.stream(firstPages).filter(page -> page.getParent() == pager).count());
        // Pausing, stopping and destroying runs the activity's teardown before the next test.
        controller.pause().stop().destroy();
    }
}
