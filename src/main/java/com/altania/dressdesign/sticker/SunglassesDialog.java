/*
 * Shows a bottom sheet with a three-column grid of sunglasses drawables and reports a tapped one
 * through OnSunglassesSelectedListener. The flow matches HairDialog: inflate the shared layout and
 * set it as content. Next, attach SunglassesSheetCallback to the sheet's BottomSheetBehavior so
 * hiding it dismisses the fragment. Then clear the container background and bind a
 * SunglassesAdapter. Each row gets a SunglassesStickerClickListener holding the row's holder and
 * adapter, which link back to this dialog.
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

public class SunglassesDialog extends BottomSheetDialogFragment {

    /**
     * Created once per fragment, at field initialisation, and handed to the behavior during
     * setupDialog.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new SunglassesSheetCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // Valid only after setContentView has given the content a parent; the cast requires that
        // parent's layout params to be CoordinatorLayout params.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Anything other than a BottomSheetBehavior is left without the dismiss-on-hide callback.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // 20 drawables over 3 columns give 7 rows, since 20 = 6 × 3 + 2, and the last row holds
        // two cells.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new SunglassesAdapter());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Null until setListener is called.
     */
    OnSunglassesSelectedListener listener;

    public void setListener(OnSunglassesSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen sticker as a Bitmap rather than a resource id.
     */
    public interface OnSunglassesSelectedListener {
        void onStickerSelected(Bitmap sticker);
    }

    public class SunglassesAdapter extends RecyclerView.Adapter<SunglassesAdapter.SunglassesViewHolder> {
        /**
         * Stored explicitly so that code outside the inner class can reach the dialog through the
         * adapter.
         */
        final SunglassesDialog dialog = SunglassesDialog.this;

        /**
         * Position in this array equals position in the grid.
         */
        int[] stickerResIds = new int[]{
                R.drawable.sunglasses_a,
                R.drawable.sunglasses_b,
                R.drawable.sunglasses_c,
                R.drawable.sunglasses_d,
                R.drawable.sunglasses_e,
                R.drawable.sunglasses_f,
                R.drawable.sunglasses_g,
                R.drawable.sunglasses_h,
                R.drawable.sunglasses_i,
                R.drawable.sunglasses_j,
                R.drawable.sunglasses_k,
                R.drawable.sunglasses_l,
                R.drawable.sunglasses_m,
                R.drawable.sunglasses_n,
                R.drawable.sunglasses_o,
                R.drawable.sunglasses_p,
                R.drawable.sunglasses_q,
                R.drawable.sunglasses_r,
                R.drawable.sunglasses_s,
                R.drawable.sunglasses_t,
        };

        @Override
        public int getItemCount() {
            // Because the count comes from the array, bind positions always run from 0 to 19.
            return stickerResIds.length;
        }

        @Override
        public void onBindViewHolder(SunglassesViewHolder holder, int position) {
            holder.imageView.setImageResource(stickerResIds[position]);
        }

        @Override
        public SunglassesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Not attached to the parent here; RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_sticker, parent, false);
            return new SunglassesViewHolder(view);
        }

        class SunglassesViewHolder extends RecyclerView.ViewHolder {
            final SunglassesAdapter adapter = SunglassesAdapter.this;

            ImageView imageView;

            SunglassesViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // One listener per holder, created with the holder and adapter; a recycled holder
                // keeps it across rebinds.
                itemView.setOnClickListener(new SunglassesStickerClickListener(this, SunglassesAdapter.this));
            }

        }


    }
}
