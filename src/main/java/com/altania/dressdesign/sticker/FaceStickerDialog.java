/*
 * Offers 67 face sticker drawables in a three-column bottom sheet grid; tapping one decodes it to
 * a Bitmap for the FaceStickerListener and closes the sheet. setupDialog inflates the layout and
 * sets it as the dialog content. It then attaches a FaceSheetCallback that dismisses the fragment
 * once the sheet is hidden, clears the container background and installs a FaceStickerAdapter.
 * Each holder registers a FaceStickerClickListener, which reaches the id array and the listener
 * through the holder's adapter and dialog references.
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

public class FaceStickerDialog extends BottomSheetDialogFragment {
    /**
     * Read by FaceStickerClickListener on every tap, so a listener set after the sheet is shown
     * still gets later picks. While it is null, picks are dropped but the sheet still closes.
     */
    FaceStickerListener listener;
    /**
     * One callback per fragment; it calls dismiss when the behavior reports STATE_HIDDEN.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new FaceSheetCallback(this);

    public void setListener(FaceStickerListener listener) {
        this.listener = listener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // No root is given, so the view's parent is the sheet container only after setContentView
        // on the next line.
        View bottomSheet = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(bottomSheet);


        // The behavior lives on the container's CoordinatorLayout.LayoutParams, not on the
        // inflated view.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) bottomSheet.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        ((View) bottomSheet.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // rvEmoji must exist in the inflated layout; otherwise findViewById returns null and the
        // next line fails.
        RecyclerView rvEmoji = bottomSheet.findViewById(R.id.rvEmoji);
        // 67 items at three per row make 22 full rows, then face_ooo alone at position 66.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new FaceStickerAdapter());
    }

    public class FaceStickerAdapter extends RecyclerView.Adapter<FaceStickerAdapter.FaceStickerHolder> {
     // Owning dialog, read by the item click listener
     final FaceStickerDialog dialog = FaceStickerDialog.this;

     /**
      * Index order must match what the click listener decodes, since it reads stickerIds at the
      * holder's adapter position.
      */
     int[] stickerIds=new int[]{
             R.drawable.face_a,R.drawable.face_b,R.drawable.face_c,R.drawable.face_d,R.drawable.face_e,
             R.drawable.face_f,R.drawable.face_g,R.drawable.face_h,R.drawable.face_i,R.drawable.face_j,
             R.drawable.face_k,R.drawable.face_l,R.drawable.face_m,R.drawable.face_n,R.drawable.face_o,
             R.drawable.face_p,R.drawable.face_q,R.drawable.face_r,R.drawable.face_s,R.drawable.face_t,
             R.drawable.face_u,R.drawable.face_v,R.drawable.face_w,R.drawable.face_x,R.drawable.face_y,
             R.drawable.face_z,R.drawable.face_aa,R.drawable.face_bb,R.drawable.face_cc,R.drawable.face_dd,
             R.drawable.face_ee,R.drawable.face_ff,R.drawable.face_gg,R.drawable.face_hh,R.drawable.face_ii,
             R.drawable.face_jj,R.drawable.face_kk,R.drawable.face_ll,R.drawable.face_mm,R.drawable.face_nn,
             R.drawable.face_oo,R.drawable.face_pp,R.drawable.face_qq,R.drawable.face_rr,R.drawable.face_ss,
             R.drawable.face_tt,R.drawable.face_uu,R.drawable.face_vv,R.drawable.face_ww,R.drawable.face_xx,
             R.drawable.face_yy,R.drawable.face_zz,R.drawable.face_aaa,R.drawable.face_bbb,R.drawable.face_ccc,
             R.drawable.face_ddd,R.drawable.face_eee,R.drawable.face_fff,R.drawable.face_ggg,R.drawable.face_hhh,
             R.drawable.face_iii,R.drawable.face_jjj,R.drawable.face_kkk,R.drawable.face_lll,R.drawable.face_mmm,
             R.drawable.face_nnn,R.drawable.face_ooo
        };

        @Override
        public FaceStickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new FaceStickerHolder(view);
        }

        @Override
        public void onBindViewHolder(FaceStickerHolder holder, int position) {
            // Bind only swaps the drawable; the click listener was set when the holder was created
            // and looks up the position afresh on each tap.
            holder.imageView.setImageResource(stickerIds[position]);
        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        class FaceStickerHolder extends RecyclerView.ViewHolder {
            // Owning adapter, read by the item click listener
            final FaceStickerAdapter adapter = FaceStickerAdapter.this;
            ImageView imageView;

            FaceStickerHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new FaceStickerClickListener(this, FaceStickerAdapter.this));
            }
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface FaceStickerListener {
        void onStickerPicked(Bitmap icon);
    }

}
