/*
 * Shows the lips stickers in a three-column bottom sheet grid. The tapped sticker, decoded as a
 * bitmap, goes to the registered OnLipsSelectedListener before the dialog closes. setupDialog
 * builds the content view, registers LipsSheetCallback with the sheet behavior and sets a new
 * LipsAdapter. Each LipsViewHolder's LipsClickListener reaches the sticker ids and the dialog's
 * listener through the holder.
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

public class LipsStickerDialog extends BottomSheetDialogFragment
{
    /**
     * Left null until setListener is called. LipsClickListener checks it first, so a tap with no
     * listener just dismisses the dialog.
     */
    OnLipsSelectedListener listener;

    public class LipsAdapter extends RecyclerView.Adapter<LipsAdapter.LipsViewHolder>
    {
        // enclosing dialog, read by the click listener
        final LipsStickerDialog owner = LipsStickerDialog.this;

        /**
         * Position n maps to entry n for both display and selection. The 7 entries make 2 full
         * rows of 3 and a last row holding 1.
         */
        int[] stickerIds = {
                R.drawable.lips_a,
                R.drawable.lips_b,
                R.drawable.lips_c,
                R.drawable.lips_d,
                R.drawable.lips_e,
                R.drawable.lips_f,
                R.drawable.lips_g
        };

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(LipsAdapter.LipsViewHolder holder, int position) {
            // Rebinding a recycled holder replaces its image with the one for the new position.
            holder.image.setImageResource(this.stickerIds[position]);
        }

        @Override
        public LipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView attaches the row itself, hence attachToRoot false.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new LipsViewHolder(view);
        }

        class LipsViewHolder extends RecyclerView.ViewHolder {
            // enclosing adapter, read by the click listener
            final LipsAdapter adapter = LipsAdapter.this;
            ImageView image;

            LipsViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.imgSticker);
                // Bound once when the holder is made. The listener reads the position on each tap,
                // so recycling does not leave it pointing at an old entry.
                view.setOnClickListener(new LipsClickListener(this, LipsAdapter.this));
            }
        }
    }

    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new LipsSheetCallback(this);

    public interface OnLipsSelectedListener {
        void onStickerSelected(Bitmap bitmap);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Null parent, because setContentView on the next line places the view in the dialog's
        // sheet container.
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // Must follow setContentView, which creates the parent. That parent's CoordinatorLayout
        // params carry the sheet behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView recyclerView = view.findViewById(R.id.rvEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new LipsAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnLipsSelectedListener listener) {
        this.listener = listener;
    }


}
