/*
 * Gesture callbacks for the image list's touch listener. Taps are only acknowledged, while a long
 * press is mapped to the RecyclerView child under the finger and reported with its adapter
 * position to the item listener.
 */
package com.altania.dressdesign.EzeeImages;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    final EzeeEditorImages.ItemTouchListener touchListener;
    final EzeeEditorImages images;
    final RecyclerView recyclerView;
    final EzeeEditorImages.ItemClickListener itemListener;

    LongPressGestureListener(EzeeEditorImages.ItemTouchListener itemtouchlistener, EzeeEditorImages ezeeeditorimages, RecyclerView recyclerview, EzeeEditorImages.ItemClickListener itemclicklistener) {
        super();
        touchListener = itemtouchlistener;
        images = ezeeeditorimages;
        recyclerView = recyclerview;
        itemListener = itemclicklistener;
    }

    /**
     * Returns true so the detector reports the tap as consumed; no other action is taken here.
     */
    public boolean onSingleTapUp(MotionEvent motionevent) {
        return true;
    }

    public void onLongPress(MotionEvent motionevent) {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        // A press on empty space yields no child view, and without an item listener there is no
        // one to notify, so both cases are ignored.
        if (view != null && itemListener != null) {
            itemListener.onItemLongClick(view, recyclerView.getChildAdapterPosition(view));
        }
    }
}
