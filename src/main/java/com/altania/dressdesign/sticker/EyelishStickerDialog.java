/*
 * Presents 57 eyelish sticker drawables in a three-column bottom sheet grid and passes the pick to
 * an EyelishStickerListener. All construction happens in setupDialog. It inflates the sheet layout
 * and sets it as the dialog content, then attaches the EyelishSheetCallback to the container's
 * BottomSheetBehavior. Finally it makes the container transparent and fills the RecyclerView with
 * an EyelishStickerAdapter. Each holder wires its row to an EyelishStickerClickListener that
 * receives both the holder and its adapter.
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

public class EyelishStickerDialog extends BottomSheetDialogFragment {
    EyelishStickerListener listener;
    /**
     * Built once with the fragment and handed to the behavior each time setupDialog runs.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new EyelishSheetCallback(this);

    public void setListener(EyelishStickerListener listener) {
        this.listener = listener;
    }

    /**
     * The lint suppression covers setupDialog, which DialogFragment marks as restricted API.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View bottomSheet = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        // setContentView must come first: before it the inflated view has no parent, and the next
        // lines read that parent's layout params and set its background.
        dialog.setContentView(bottomSheet);


        // Throws ClassCastException unless the sheet's parent lays out inside a CoordinatorLayout,
        // as the bottom sheet container does.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) bottomSheet.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        ((View) bottomSheet.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = bottomSheet.findViewById(R.id.rvEmoji);
        // With three columns the 57 stickers fill exactly 19 rows, so no row is left partly empty.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new EyelishStickerAdapter());
    }

    public class EyelishStickerAdapter extends RecyclerView.Adapter<EyelishStickerAdapter.EyelishStickerHolder> {
        // Owning dialog, read by the item click listener
        final EyelishStickerDialog dialog = EyelishStickerDialog.this;

        /**
         * Array order drives grid order, and a click position indexes this same array, so
         * reordering entries changes which sticker a cell both shows and returns.
         */
        int[] stickerIds=new int[]{
                R.drawable.eyelish_a,R.drawable.eyelish_b,R.drawable.eyelish_c,R.drawable.eyelish_d,R.drawable.eyelish_e,
                R.drawable.eyelish_f,R.drawable.eyelish_g,R.drawable.eyelish_h,R.drawable.eyelish_i,R.drawable.eyelish_j,
                R.drawable.eyelish_k,R.drawable.eyelish_l,R.drawable.eyelish_m,R.drawable.eyelish_n,R.drawable.eyelish_o,
                R.drawable.eyelish_p,R.drawable.eyelish_q,R.drawable.eyelish_r,R.drawable.eyelish_s,R.drawable.eyelish_t,
                R.drawable.eyelish_u,R.drawable.eyelish_v,R.drawable.eyelish_w,R.drawable.eyelish_x,R.drawable.eyelish_y,
                R.drawable.eyelish_z,R.drawable.eyelish_aa,R.drawable.eyelish_bb,R.drawable.eyelish_cc,R.drawable.eyelish_dd,
                R.drawable.eyelish_ee,R.drawable.eyelish_ff,R.drawable.eyelish_gg,R.drawable.eyelish_hh,R.drawable.eyelish_ii,
                R.drawable.eyelish_jj,R.drawable.eyelish_kk,R.drawable.eyelish_ll,R.drawable.eyelish_mm,R.drawable.eyelish_nn,
                R.drawable.eyelish_oo,R.drawable.eyelish_pp,R.drawable.eyelish_qq,R.drawable.eyelish_rr,R.drawable.eyelish_ss,
                R.drawable.eyelish_tt,R.drawable.eyelish_uu,R.drawable.eyelish_vv,R.drawable.eyelish_ww,R.drawable.eyelish_xx,
                R.drawable.eyelish_yy,R.drawable.eyelish_zz,R.drawable.eyelish_aaa,R.drawable.eyelish_bbb,R.drawable.eyelish_ccc,
                R.drawable.eyelish_ddd,R.drawable.eyelish_eee
        }; @Override
        public EyelishStickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new EyelishStickerHolder(view);
        }

        @Override
        public void onBindViewHolder(EyelishStickerHolder holder, int position) {
            // Position comes from RecyclerView within 0 to getItemCount()-1, here 0..56, so it
            // lands inside stickerIds.
            holder.imageView.setImageResource(stickerIds[position]);
        }

        @Override
        public int getItemCount() {
            // Item count is the array length, so adding an id to stickerIds is enough to grow the
            // grid.
            return stickerIds.length;
        }

        class EyelishStickerHolder extends RecyclerView.ViewHolder {
            // Owning adapter, read by the item click listener
            final EyelishStickerAdapter adapter = EyelishStickerAdapter.this;
            ImageView imageView;

            EyelishStickerHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                // Attached once when the holder is created rather than on each bind, so a recycled
                // row keeps the same listener while its position changes.
                itemView.setOnClickListener(new EyelishStickerClickListener(this, EyelishStickerAdapter.this));
            }
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface EyelishStickerListener {
        void onStickerPicked(Bitmap icon);
    }

}
