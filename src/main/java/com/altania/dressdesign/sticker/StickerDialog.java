/*
 * Shows a bottom sheet with a three-column grid of sticker images and reports the tapped one as a
 * decoded Bitmap. setupDialog inflates the sticker layout and sets it as the dialog content. It
 * then hooks a callback into the sheet's BottomSheetBehavior and attaches StickerAdapter to the
 * grid. Each view holder gets a StickerClickListener, which reads the adapter's resource array and
 * this sheet's selectionListener, then dismisses the sheet. Call setSelectionListener before any
 * cell is tapped, or a tap only closes the sheet.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.photoeditor.funny_face.face_mask.R;

public class StickerDialog extends BottomSheetDialogFragment {

    /**
     * Package-private so StickerClickListener can read it. It stays null until
     * setSelectionListener runs, and while it is null a tap skips decoding and just dismisses.
     */
    StickerSelectionListener selectionListener;

    /**
     * Built once per fragment instance, so every call to setupDialog hands the same callback
     * object to the behavior.
     */
    private BottomSheetBehavior.BottomSheetCallback dismissCallback = new StickerDismissCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);

        // Must come before the getParent calls below: until the view is the dialog content it has
        // no parent, and the cast chain would fail.
        dialog.setContentView(view);

        // The parent is the sheet container inside a CoordinatorLayout, so its layout params carry
        // the behavior that controls dragging and hiding.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(dismissCallback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvSticker = view.findViewById(R.id.rvEmoji);

        // With three columns, the 51 sticker entries fill 17 full rows.
        rvSticker.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSticker.setAdapter(new StickerAdapter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSelectionListener(StickerSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface StickerSelectionListener {
        void onBitmapSelected(Bitmap bitmap);
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        // outer sheet, reached from the item click listener
        final StickerDialog dialog = StickerDialog.this;

        /**
         * Grid order follows this array, and a tap's adapter position indexes it directly. Adding
         * or removing an entry also changes getItemCount, because the count is this array's
         * length.
         */
        int [] stickerResIds = new int [] {
                R.drawable.sticker_a,
                R.drawable.sticker_b,
                R.drawable.sticker_c,
                R.drawable.sticker_d,
                R.drawable.sticker_e,
                R.drawable.sticker_f,
                R.drawable.sticker_g,
                R.drawable.sticker_h,
                R.drawable.sticker_i,
                R.drawable.sticker_j,
                R.drawable.sticker_k,
                R.drawable.sticker_l,
                R.drawable.sticker_m,
                R.drawable.sticker_n,
                R.drawable.sticker_o,
                R.drawable.sticker_p,
                R.drawable.sticker_q,
                R.drawable.sticker_r,
                R.drawable.sticker_s,
                R.drawable.sticker_t,
                R.drawable.sticker_u,
                R.drawable.sticker_v,
                R.drawable.sticker_w,
                R.drawable.sticker_x,
                R.drawable.sticker_y,
                R.drawable.sticker_z,
                R.drawable.sticker_aa,
                R.drawable.sticker_bb,
                R.drawable.sticker_cc,
                R.drawable.sticker_dd,
                R.drawable.sticker_ee,
                R.drawable.sticker_ff,
                R.drawable.sticker_gg,
                R.drawable.sticker_hh,
                R.drawable.sticker_ii,
                R.drawable.sticker_jj,
                R.drawable.sticker_kk,
                R.drawable.sticker_ll,
                R.drawable.sticker_mm,
                R.drawable.sticker_nn,
                R.drawable.sticker_oo,
                R.drawable.sticker_pp,
                R.drawable.sticker_qq,
                R.drawable.sticker_rr,
                R.drawable.sticker_ss,
                R.drawable.sticker_tt,
                R.drawable.sticker_uu,
                R.drawable.sticker_vv,
                R.drawable.sticker_ww,
                R.drawable.sticker_xx,
                R.drawable.sticker_yy

        };

        @Override
        public int getItemCount() {
            return stickerResIds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull StickerViewHolder stickerViewHolder, int i) {
            // Only the thumbnail changes on each bind. The click handling was fixed when the
            // holder was created.
            stickerViewHolder.imageView.setImageResource(stickerResIds[i]);
        }

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with the grid as parent but not attached to it, so the row gets grid layout
            // params while the RecyclerView adds the view itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false);
            return new StickerViewHolder(v);
        }

        class StickerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            StickerViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // Attached once per holder, not on each bind. The listener resolves the adapter
                // position at tap time, so a recycled holder returns the sticker it currently
                // shows.
                itemView.setOnClickListener(new StickerClickListener(this, StickerAdapter.this));
            }
        }
    }
}
