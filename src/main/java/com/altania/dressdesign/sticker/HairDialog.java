/*
 * Shows a bottom sheet with a three-column grid of hair drawables and hands a tapped one to a
 * caller-supplied listener as a Bitmap. setupDialog inflates the shared sticker layout and
 * installs it as the dialog content. It then finds the sheet's BottomSheetBehavior and hooks
 * HairSheetCallback, so swiping the sheet hidden dismisses the fragment. Finally it makes the
 * sheet container transparent and attaches a HairAdapter. Each row view gets a
 * HairStickerClickListener that holds the row's holder and adapter, through which the enclosing
 * dialog and its listener can be reached.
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

public class HairDialog extends BottomSheetDialogFragment {

    /**
     * Built during field initialisation with a reference to this fragment; it is reused on every
     * setupDialog call.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new HairSheetCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The base setup runs before the content view is installed.
        super.setupDialog(dialog, style);
        // Inflated with no parent because setContentView below supplies one; the sunglasses dialog
        // uses the same layout.
        View contentView = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The parent exists only after setContentView, which is why this line must follow it. The
        // cast assumes the content sits inside a CoordinatorLayout child and throws
        // ClassCastException otherwise.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Only a BottomSheetBehavior receives the callback; with no behavior or another kind,
        // hiding the sheet does not trigger dismiss.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // With 3 columns and 43 drawables the grid has 15 rows, since 43 = 14 × 3 + 1, and the
        // last row holds a single cell.
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A fresh adapter is created each time the dialog is set up.
        rvEmoji.setAdapter(new HairAdapter());
    }

    /**
     * Adds nothing beyond the base behavior.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Stays null until setListener is called; package-private so other classes in this package can
     * read it.
     */
    OnHairSelectedListener listener;

    public void setListener(OnHairSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnHairSelectedListener {
        void onHairSelected(Bitmap sticker);
    }

    /**
     * An inner, non-static class, so each adapter keeps a reference to the dialog that created it.
     */
    public class HairAdapter extends RecyclerView.Adapter<HairAdapter.HairViewHolder> {

        // Enclosing dialog, reached from the click listener
        final HairDialog dialog = HairDialog.this;

        /**
         * Array order is the grid order; the adapter position is used directly as the index.
         */
        int[] hairResIds = new int[]{
                R.drawable.hair_a,
                R.drawable.hair_b,
                R.drawable.hair_c,
                R.drawable.hair_d,
                R.drawable.hair_e,
                R.drawable.hair_f,
                R.drawable.hair_g,
                R.drawable.hair_h,
                R.drawable.hair_i,
                R.drawable.hair_j,
                R.drawable.hair_k,
                R.drawable.hair_l,
                R.drawable.hair_m,
                R.drawable.hair_n,
                R.drawable.hair_o,
                R.drawable.hair_p,
                R.drawable.hair_q,
                R.drawable.hair_r,
                R.drawable.hair_s,
                R.drawable.hair_t,
                R.drawable.hair_u,
                R.drawable.hair_v,
                R.drawable.hair_w,
                R.drawable.hair_x,
                R.drawable.hair_y,
                R.drawable.hair_z,
                R.drawable.hair_aa,
                R.drawable.hair_bb,
                R.drawable.hair_cc,
                R.drawable.hair_dd,
                R.drawable.hair_ee,
                R.drawable.hair_ff,
                R.drawable.hair_gg,
                R.drawable.hair_hh,
                R.drawable.hair_ii,
                R.drawable.hair_jj,
                R.drawable.hair_kk,
                R.drawable.hair_ll,
                R.drawable.hair_mm,
                R.drawable.hair_nn,
                R.drawable.hair_oo,
                R.drawable.hair_pp,
                R.drawable.hair_qq,
        };

        @Override
        public int getItemCount() {
            // Ties the item count to the array length, so every position passed to
            // onBindViewHolder lies between 0 and 42.
            return hairResIds.length;
        }

        @Override
        public void onBindViewHolder(HairViewHolder holder, int position) {
            holder.imageView.setImageResource(hairResIds[position]);
        }

        @Override
        public HairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_sticker, parent, false);
            return new HairViewHolder(view);
        }

        class HairViewHolder extends RecyclerView.ViewHolder {
            // Enclosing adapter, reached from the click listener
            final HairAdapter adapter = HairAdapter.this;

            ImageView imageView;

            HairViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // Set once per holder rather than per bind, so the same listener object serves
                // whichever position a recycled holder shows later.
                itemView.setOnClickListener(new HairStickerClickListener(this, HairAdapter.this));
            }

        }


    }
}
