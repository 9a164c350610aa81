/*
 * Shows photos whose paths contain an "Ezee Editor" folder as a three-column grid and routes
 * touches on them. onCreate queries the media store into the static imagePaths list, which the
 * grid adapter, pager adapter, preview and share code read together with the static selectedIndex.
 * ItemTouchListener turns touches on grid cells into ItemClickListener calls, handled here by
 * ImageItemListener, which sets selectedIndex before opening the preview or showing the delete
 * dialog.
 */
package com.altania.dressdesign.EzeeImages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altania.dressdesign.MainActivity;
import com.photoeditor.funny_face.face_mask.R;

import java.util.ArrayList;

public class EzeeEditorImages
        extends AppCompatActivity
{

    /**
     * Static and shared across screens; each onCreate replaces it, so readers see the latest
     * query's list.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Index into imagePaths of the item last tapped or long-pressed.
     */
    public static int selectedIndex = 0;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    ImageGridAdapter adapter;
    Context context;

    public EzeeEditorImages()
    {
    }

    /**
     * Returns full file paths from the _data column for images whose path contains "/Ezee
     * Editor/", in the provider's default order; a path ending in /Pictures/Ezee Editor/a.jpg
     * matches, while /Pictures/a.jpg does not.
     */
    private ArrayList<String> queryImagePaths(Activity activity)
    {
        ArrayList<String> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[2];
        projection[0] = "_data";
        projection[1] = "bucket_display_name";
        Cursor cursor = activity.getContentResolver().query(uri, projection, "_data like ? ", new String[] {
                "%/Ezee Editor/%"
        }, null);
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        // This lookup only confirms the bucket column exists and throws IllegalArgumentException
        // if it does not; its value is never read.
        cursor.getColumnIndexOrThrow("bucket_display_name");
        while(cursor.moveToNext()) {
            list.add(cursor.getString(dataIndex));
        }
        cursor.close();
        return list;
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        // super has already started finishing this screen; the new intent then opens MainActivity
        // in its place.
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ezee_editor_images);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(this, recyclerView, new ImageItemListener(this)));
        recyclerView.setLayoutManager(layoutManager);
        context = getApplicationContext();
        imagePaths = queryImagePaths(this);
        adapter = new ImageGridAdapter(this, imagePaths);
        recyclerView.setAdapter(adapter);
    }

    public void showDeleteDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user has to pick No or Delete; selectedIndex is already set when
        // this runs.
        builder.setCancelable(false);
        builder.setMessage("Are you sure want to delete?");
        builder.setNegativeButton("No", new CancelConfirmListener(this));
        builder.setPositiveButton("Delete", new DeleteConfirmListener(this));
        builder.create().show();
    }

    public static interface ItemClickListener
    {

        public abstract void onItemClick(View view, int i);

        public abstract void onItemLongClick(View view, int i);
    }

    class ItemTouchListener
            implements RecyclerView.OnItemTouchListener
    {

        private ItemClickListener itemListener;
        private GestureDetector gestureDetector;

        public void onRequestDisallowInterceptTouchEvent(boolean flag)
        {
        }

        /**
         * Always returns false so RecyclerView keeps handling the gesture and scrolling still
         * works; an item call happens only when a child lies under the touch and the gesture
         * detector reports the event as handled.
         */
        public boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
        {
            View view = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
            if(view != null && itemListener != null && gestureDetector.onTouchEvent(motionevent)) {
                // The adapter position is the index; a touch on the fifth cell of the three-column
                // grid gives 4 (second row, second column).
                itemListener.onItemClick(view, recyclerview.getChildAdapterPosition(view));
            }
            return false;
        }
        public void onTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
        {
        }

        public ItemTouchListener(Context context, RecyclerView recyclerview, ItemClickListener itemclicklistener)
        {
            itemListener = itemclicklistener;
            // The detector's listener also gets this touch listener, the RecyclerView and the item
            // listener; which gestures it accepts decides when onItemClick fires above.
            gestureDetector = new GestureDetector(context, new LongPressGestureListener(this, EzeeEditorImages.this, recyclerview, itemclicklistener));
        }
    }
}
