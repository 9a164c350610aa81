/*
 * Lists the mask stickers in a three-column bottom sheet grid. The tapped sticker is passed as a
 * decoded bitmap to the registered OnMaskSelectedListener, then the dialog closes. setupDialog
 * inflates the content, registers MaskSheetCallback with the sheet behavior and attaches a new
 * MaskAdapter. Each MaskViewHolder's MaskClickListener reaches the sticker ids and the dialog's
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

public class MaskStickerDialog extends BottomSheetDialogFragment
{
    /**
     * Null until setListener is called. MaskClickListener checks it, so a tap without a listener
     * only dismisses the dialog.
     */
    OnMaskSelectedListener listener;

    public class MaskAdapter extends RecyclerView.Adapter<MaskAdapter.MaskViewHolder>
    {
        // enclosing dialog, read by the click listener
        final MaskStickerDialog owner = MaskStickerDialog.this;

        /**
         * Adapter position n shows and selects entry n. The 13 entries fill 4 rows of 3 and put a
         * single sticker in the fifth row.
         */
        int[] stickerIds = {
                R.drawable.mask_a,
                R.drawable.mask_b,
                R.drawable.mask_c,
                R.drawable.mask_d,
                R.drawable.mask_e,
                R.drawable.mask_f,
                R.drawable.mask_g,
                R.drawable.mask_h,
                R.drawable.mask_i,
                R.drawable.mask_j,
                R.drawable.mask_k,
                R.drawable.mask_m,
                R.drawable.mask_n
        };

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(MaskViewHolder holder, int position) {
            // Each bind resets a recycled holder's image from the new position.
            holder.image.setImageResource(this.stickerIds[position]);
        }

        @Override
        public MaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new MaskViewHolder(view);
        }

        class MaskViewHolder extends RecyclerView.ViewHolder {
            // enclosing adapter, read by the click listener
            final MaskAdapter adapter = MaskAdapter.this;
            ImageView image;

            MaskViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.imgSticker);
                // Attached once per holder. The listener reads the position on each tap, so it
                // follows the holder through rebinding.
                view.setOnClickListener(new MaskClickListener(this, MaskAdapter.this));
            }
        }
    }

    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new MaskSheetCallback(this);

    public interface OnMaskSelectedListener {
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
        // The parent only exists after setContentView. Its CoordinatorLayout params hold the sheet
        // behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        // Without this callback, dragging the sheet down to hidden would not dismiss the fragment.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView recyclerView = view.findViewById(R.id.rvEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new MaskAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnMaskSelectedListener listener) {
        this.listener = listener;
    }

}
