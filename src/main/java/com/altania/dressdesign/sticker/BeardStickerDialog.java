/*
 * Shows a bottom sheet with a three-column grid of beard images and reports the tapped one as a
 * decoded Bitmap. setupDialog inflates the shared sticker layout and sets it as the dialog
 * content. It then hooks a callback into the sheet's BottomSheetBehavior and attaches BeardAdapter
 * to the grid. Each view holder gets a BeardClickListener, which reads the adapter's resource
 * array and this sheet's selectionListener, then dismisses the sheet. Call setSelectionListener
 * before the user taps a cell, or the tap only closes the sheet.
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

public class BeardStickerDialog extends BottomSheetDialogFragment {

    /**
     * Package-private so BeardClickListener can read it. It stays null until setSelectionListener
     * runs, and while it is null a tap decodes nothing.
     */
    BeardSelectionListener selectionListener;

    /**
     * Built once per fragment instance, so every call to setupDialog hands the same callback
     * object to the behavior.
     */
    private BottomSheetBehavior.BottomSheetCallback dismissCallback = new BeardDismissCallback(this);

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

        // With three columns, the 36 beard entries fill 12 full rows.
        rvSticker.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSticker.setAdapter(new BeardAdapter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSelectionListener(BeardSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface BeardSelectionListener {
        void onBitmapSelected(Bitmap bitmap);
    }

    public class BeardAdapter extends RecyclerView.Adapter<BeardAdapter.BeardViewHolder> {

        // outer sheet, reached from the item click listener
        final BeardStickerDialog dialog = BeardStickerDialog.this;

        /**
         * Grid order follows this array, and a tap's adapter position indexes it directly, so
         * reordering entries changes which bitmap each cell returns.
         */
        int [] beardResIds = new int [] {
                R.drawable.beard_a,
                R.drawable.beard_b,
                R.drawable.beard_c,
                R.drawable.beard_d,
                R.drawable.beard_e,
                R.drawable.beard_f,
                R.drawable.beard_g,
                R.drawable.beard_h,
                R.drawable.beard_i,
                R.drawable.beard_j,
                R.drawable.beard_k,
                R.drawable.beard_l,
                R.drawable.beard_m,
                R.drawable.beard_n,
                R.drawable.beard_o,
                R.drawable.beard_p,
                R.drawable.beard_q,
                R.drawable.beard_r,
                R.drawable.beard_s,
                R.drawable.beard_t,
                R.drawable.beard_aa,
                R.drawable.beard_bb,
                R.drawable.beard_cc,
                R.drawable.beard_dd,
                R.drawable.beard_ee,
                R.drawable.beard_ff,
                R.drawable.beard_gg,
                R.drawable.beard_hh,
                R.drawable.beard_ii,
                R.drawable.beard_jj,
                R.drawable.beard_kk,
                R.drawable.beard_ll,
                R.drawable.beard_mm,
                R.drawable.beard_nn,
                R.drawable.beard_oo,
                R.drawable.beard_pp,
        };

        @Override
        public int getItemCount() {
            return beardResIds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull BeardViewHolder beardViewHolder, int i) {
            // Only the thumbnail changes on each bind. The click handling was fixed when the
            // holder was created and reads the position itself.
            beardViewHolder.imageView.setImageResource(beardResIds[i]);
        }

        @NonNull
        @Override
        public BeardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false);
            return new BeardViewHolder(v);
        }

        class BeardViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            BeardViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // Attached once per holder, not on each bind. The listener looks up the adapter
                // position at tap time, so a recycled holder still returns the image it currently
                // shows.
                itemView.setOnClickListener(new BeardClickListener(this, BeardAdapter.this));
            }
        }
    }
}
