/*
 * Presents the head stickers in a three-column bottom sheet grid. On a tap, the decoded sticker
 * bitmap goes to the registered OnHeadSelectedListener and the dialog closes. setupDialog inflates
 * the content, installs HeadSheetCallback so that hiding the sheet dismisses the fragment, and
 * attaches a new HeadAdapter. Each HeadViewHolder gets a HeadClickListener, which reaches the
 * adapter's stickerIds and the dialog's listener through the holder.
 */
package com.altania.dressdesign.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.photoeditor.funny_face.face_mask.R;

public class HeadStickerDialog extends BottomSheetDialogFragment
{
    /**
     * Read directly by HeadClickListener. While it is null, a tap only dismisses the dialog.
     */
    OnHeadSelectedListener listener;

    public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.HeadViewHolder>
    {
        // enclosing dialog, read by the click listener
        final HeadStickerDialog owner = HeadStickerDialog.this;

        /**
         * Adapter position n both shows and selects entry n. The 15 entries give 5 full rows of 3.
         */
        int[] stickerIds = {
                R.drawable.head_aa,
                R.drawable.head_aaa,
                R.drawable.head_aaaa,
                R.drawable.head_a,
                R.drawable.head_b,
                R.drawable.head_c,
                R.drawable.head_d,
                R.drawable.head_e,
                R.drawable.head_f,
                R.drawable.head_g,
                R.drawable.head_h,
                R.drawable.head_i,
                R.drawable.head_j,
                R.drawable.head_k,
                R.drawable.head_m
        };

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(HeadViewHolder holder, int position) {
            // When a holder is recycled, its image is reset from the new position on each bind.
            holder.image.setImageResource(this.stickerIds[position]);
        }

        @Override
        public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot stays false because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new HeadViewHolder(view);
        }

        class HeadViewHolder extends RecyclerView.ViewHolder {
            // enclosing adapter, read by the click listener
            final HeadAdapter adapter = HeadAdapter.this;
            ImageView image;

            HeadViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.imgSticker);
                // Set once per holder. The listener reads the position when tapped, so it stays
                // correct after the holder is rebound to another entry.
                view.setOnClickListener(new HeadClickListener(this, HeadAdapter.this));
            }
        }
    }

    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new HeadSheetCallback(this);

    public interface OnHeadSelectedListener {
        void onStickerSelected(Bitmap bitmap);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Null parent, because setContentView on the next line attaches the view to the sheet
        // container.
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The container only becomes the parent after setContentView. Its CoordinatorLayout params
        // hold the sheet behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        // Without this callback, dragging the sheet down to hidden would not dismiss the fragment.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView recyclerView = view.findViewById(R.id.rvEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new HeadAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnHeadSelectedListener listener) {
        this.listener = listener;
    }
}
