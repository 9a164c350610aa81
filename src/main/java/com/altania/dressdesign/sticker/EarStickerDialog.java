/*
 * Presents sixty ear stickers as a three-column grid in a bottom sheet and hands the tapped one
 * back as a decoded bitmap. setupDialog inflates the shared sticker layout, hooks an
 * EarSheetCallback onto the sheet's behavior so hiding it dismisses the fragment, and sets an
 * EarStickerAdapter on the grid. Each holder owns an EarStickerClickListener, which looks up
 * stickerIds through the adapter and reaches this dialog's listener and dismiss through the
 * adapter's dialog field. The adapter, click listener and sheet callback all share this one
 * fragment instance.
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

public class EarStickerDialog extends BottomSheetDialogFragment {
    /**
     * Holds this fragment from construction onward, so the hide callback can only dismiss the
     * dialog that created it.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new EarSheetCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent. setContentView on the next line places it inside the sheet
        // container used below.
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);

        // Must run after setContentView, because the view has no parent before that and the cast
        // would have nothing to read.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // The null check is redundant with instanceof. When the behavior is not a
        // BottomSheetBehavior, hiding the sheet will not dismiss the fragment.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // Sixty ids over 3 columns fill exactly 20 rows.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new EarStickerAdapter());

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Package access lets EarStickerClickListener read it directly. It can stay null, in which
     * case a tap closes the sheet without delivering a bitmap.
     */
    EarStickerListener listener;

    public void setListener(EarStickerListener listener) {
        this.listener = listener;
    }

    public class EarStickerAdapter extends RecyclerView.Adapter<EarStickerAdapter.EarStickerViewHolder> {

        /**
         * Captures the outer fragment, so classes outside this file can reach the listener,
         * resources and dismiss through the adapter.
         */
        final EarStickerDialog dialog = EarStickerDialog.this;

        /**
         * Position-to-drawable table used by both binding and tapping. Reordering it changes which
         * sticker each cell shows and returns; the item count follows its length.
         */
        int[] stickerIds = {
                R.drawable.ear_a,
                R.drawable.ear_aa,
                R.drawable.ear_aaa,
                R.drawable.ear_b,
                R.drawable.ear_bb,
                R.drawable.ear_bbb,
                R.drawable.ear_c,
                R.drawable.ear_cc,
                R.drawable.ear_ccc,
                R.drawable.ear_d,
                R.drawable.ear_dd,
                R.drawable.ear_ddd,
                R.drawable.ear_e,
                R.drawable.ear_ee,
                R.drawable.ear_eee,
                R.drawable.ear_f,
                R.drawable.ear_ff,
                R.drawable.ear_fff,
                R.drawable.ear_g,
                R.drawable.ear_gg,
                R.drawable.ear_ggg,
                R.drawable.ear_h,
                R.drawable.ear_hhh,
                R.drawable.ear_i,
                R.drawable.ear_ii,
                R.drawable.ear_iii,
                R.drawable.ear_j,
                R.drawable.ear_jj,
                R.drawable.ear_jjj,
                R.drawable.ear_k,
                R.drawable.ear_kk,
                R.drawable.ear_kkk,
                R.drawable.ear_m,
                R.drawable.ear_mm,
                R.drawable.ear_n,
                R.drawable.ear_nn,
                R.drawable.ear_o,
                R.drawable.ear_oo,
                R.drawable.ear_p,
                R.drawable.ear_pp,
                R.drawable.ear_q,
                R.drawable.ear_qq,
                R.drawable.ear_r,
                R.drawable.ear_rr,
                R.drawable.ear_s,
                R.drawable.ear_ss,
                R.drawable.ear_t,
                R.drawable.ear_tt,
                R.drawable.ear_u,
                R.drawable.ear_uu,
                R.drawable.ear_v,
                R.drawable.ear_vv,
                R.drawable.ear_w,
                R.drawable.ear_ww,
                R.drawable.ear_x,
                R.drawable.ear_xx,
                R.drawable.ear_y,
                R.drawable.ear_yy,
                R.drawable.ear_z,
                R.drawable.ear_zz
        };


        @Override
        public int getItemCount() {
            return stickerIds.length;
        }


        class EarStickerViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            EarStickerViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // Set once per holder rather than on each bind. The listener resolves the position
                // itself when tapped.
                itemView.setOnClickListener(new EarStickerClickListener(this, EarStickerAdapter.this));
            }
        }

        @Override
        public EarStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is not attached here; RecyclerView attaches it when laying out.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new EarStickerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EarStickerViewHolder holder, int position) {
            // Only the image changes between binds. The click handler attached in the holder stays
            // the same.
            holder.image.setImageResource(stickerIds[position]);
        }
    }

    public interface EarStickerListener {
        public void onBitmapSelected(Bitmap bitmap);
    }
}
