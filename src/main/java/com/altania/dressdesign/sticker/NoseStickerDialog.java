/*
 * Shows a bottom sheet with a three-column grid of nose sticker images for the user to pick from.
 * setupDialog inflates the layout and makes it the dialog content. It then takes the sheet
 * container, the parent of that view, installs the dismiss callback on the container's
 * bottom-sheet behavior and clears its background. The inner adapter binds one drawable per grid
 * position from a fixed id array. Each row gets a click listener that holds the row's view holder
 * and the adapter, and the chosen sticker is reported as a Bitmap through the listener interface.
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

public class NoseStickerDialog extends BottomSheetDialogFragment {

    /**
     * Receives the chosen sticker. It stays null until setSelectionListener is called, and it is
     * package-visible so other classes in this package can reach it.
     */
    NoseSelectionListener selectionListener;

    /**
     * Built when the fragment is constructed, so it is ready when setupDialog attaches it to the
     * behavior.
     */
    private BottomSheetBehavior.BottomSheetCallback dismissCallback = new NoseSheetCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent because setContentView below supplies the container.
        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);

        dialog.setContentView(view);

        // The view has a parent only after setContentView, so this line must follow it. The cast
        // expects that parent's layout params to be CoordinatorLayout params, which carry the
        // sheet's behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        // When no bottom-sheet behavior is attached, no hide callback is installed and swiping
        // away does not go through it.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(dismissCallback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvSticker = view.findViewById(R.id.rvEmoji);

        // Three columns: the 56 ids fill 19 rows, and the last row holds two stickers.
        rvSticker.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each call to setupDialog creates a fresh adapter with its own id array.
        rvSticker.setAdapter(new NoseAdapter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSelectionListener(NoseSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Callback that receives the chosen sticker as a decoded Bitmap.
     */
    public interface NoseSelectionListener {
        void onBitmapSelected(Bitmap bitmap);
    }

    /**
     * An inner class rather than a static one, so the adapter and its row listeners can reach the
     * enclosing sheet.
     */
    public class NoseAdapter extends RecyclerView.Adapter<NoseAdapter.NoseViewHolder> {

    // outer sheet, reached from the item click listener
    final NoseStickerDialog dialog = NoseStickerDialog.this;

    /**
     * The array order is the grid order: position i shows noseResIds[i], so adding or removing an
     * entry changes the item count and shifts every later position.
     */
    int [] noseResIds = new int [] {
            R.drawable.nose_a,
            R.drawable.nose_b,
            R.drawable.nose_c,
            R.drawable.nose_d,
            R.drawable.nose_e,
            R.drawable.nose_f,
            R.drawable.nose_g,
            R.drawable.nose_h,
            R.drawable.nose_i,
            R.drawable.nose_j,
            R.drawable.nose_k,
            R.drawable.nose_m,
            R.drawable.nose_n,
            R.drawable.nose_o,
            R.drawable.nose_p,
            R.drawable.nose_q,
            R.drawable.nose_r,
            R.drawable.nose_s,
            R.drawable.nose_t,
            R.drawable.nose_u,
            R.drawable.nose_v,
            R.drawable.nose_x,
            R.drawable.nose_y,
            R.drawable.nose_z,
            R.drawable.nose_aa,
            R.drawable.nose_bb,
            R.drawable.nose_cc,
            R.drawable.nose_dd,
            R.drawable.nose_ee,
            R.drawable.nose_ff,
            R.drawable.nose_gg,
            R.drawable.nose_hh,
            R.drawable.nose_ii,
            R.drawable.nose_jj,
            R.drawable.nose_kk,
            R.drawable.nose_ll,
            R.drawable.nose_mm,
            R.drawable.nose_nn,
            R.drawable.nose_oo,
            R.drawable.nose_pp,
            R.drawable.nose_aaa,
            R.drawable.nose_bbb,
            R.drawable.nose_ccc,
            R.drawable.nose_ddd,
            R.drawable.nose_eee,
            R.drawable.nose_fff,
            R.drawable.nose_ggg,
            R.drawable.nose_hhh,
            R.drawable.nose_iii,
            R.drawable.nose_jjj,
            R.drawable.nose_kkk,
            R.drawable.nose_lll,
            R.drawable.nose_mmm,
            R.drawable.nose_nnn,
            R.drawable.nose_ooo,
            R.drawable.nose_ppp
    };

        @Override
        public int getItemCount() {
            // Always the array length, 56, since the array never changes.
            return noseResIds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull NoseViewHolder noseViewHolder, int i) {
            // Bound only by position; each row shows a resource id, and no bitmap is decoded here.
            noseViewHolder.imageView.setImageResource(noseResIds[i]);
        }

        @NonNull
        @Override
        public NoseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the RecyclerView with attachToRoot false, so the row gets grid
            // layout params while the RecyclerView attaches the view itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false);
            return new NoseViewHolder(v);
        }

        class NoseViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            NoseViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // Set once when the holder is created, not on each bind, so a recycled row keeps
                // the same listener object. The listener receives the holder and this adapter, not
                // a fixed position.
                itemView.setOnClickListener(new NoseClickListener(this, NoseAdapter.this));
            }
        }
    }
}
