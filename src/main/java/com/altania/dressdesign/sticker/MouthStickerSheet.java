/*
 * Offers 43 mouth drawables in a bottom-sheet dialog laid out as a three-column grid, using the
 * same shared layouts and setup order as the moustache and meme sheets. setupDialog inflates the
 * content view, attaches sheetCallback to the sheet's BottomSheetBehavior so that hiding the sheet
 * dismisses the fragment, makes the container transparent and installs MouthAdapter. MouthAdapter
 * maps each list position to one drawable id, and every MouthHolder sends taps to a
 * MouthClickListener given the holder and the adapter. setListener stores the selection listener
 * in a package-visible field.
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

public class MouthStickerSheet extends BottomSheetDialogFragment {
    OnStickerSelectedListener listener;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new MouthSheetCallback(this);

    public interface OnStickerSelectedListener {
        void onStickerSelected(Bitmap bitmap);
    }

    public class MouthAdapter extends RecyclerView.Adapter<MouthAdapter.MouthHolder> {
        final MouthStickerSheet sheet = MouthStickerSheet.this;

        /**
         * Array order is display order: index 0 (mouth_a) is the top-left cell and index 42
         * (mouth_qq) is the last, with the doubled names following mouth_z.
         */
        int[] stickerIds = new int[]{R.drawable.mouth_a, R.drawable.mouth_b, R.drawable.mouth_c, R.drawable.mouth_d, R.drawable.mouth_e, R.drawable.mouth_f, R.drawable.mouth_g, R.drawable.mouth_h, R.drawable.mouth_i, R.drawable.mouth_j, R.drawable.mouth_k, R.drawable.mouth_l, R.drawable.mouth_m, R.drawable.mouth_n, R.drawable.mouth_o, R.drawable.mouth_p, R.drawable.mouth_q, R.drawable.mouth_r, R.drawable.mouth_s, R.drawable.mouth_t, R.drawable.mouth_u, R.drawable.mouth_v, R.drawable.mouth_w, R.drawable.mouth_x, R.drawable.mouth_y, R.drawable.mouth_z, R.drawable.mouth_aa, R.drawable.mouth_bb, R.drawable.mouth_cc, R.drawable.mouth_dd, R.drawable.mouth_ee, R.drawable.mouth_ff, R.drawable.mouth_gg, R.drawable.mouth_hh, R.drawable.mouth_ii, R.drawable.mouth_jj, R.drawable.mouth_kk, R.drawable.mouth_ll, R.drawable.mouth_mm, R.drawable.mouth_nn, R.drawable.mouth_oo, R.drawable.mouth_pp, R.drawable.mouth_qq};

        class MouthHolder extends RecyclerView.ViewHolder {
            final MouthAdapter adapter = MouthAdapter.this;

            ImageView image;

            MouthHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.imgSticker);
                // Built once per holder; since holders are recycled, the listener receives the
                // holder rather than a position fixed at creation.
                itemView.setOnClickListener(new MouthClickListener(this, MouthAdapter.this));
            }
        }

        @Override
        public MouthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MouthHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(MouthHolder holder, int position) {
            holder.image.setImageResource(this.stickerIds[position]);
        }
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // getParent() is null before setContentView, so this line depends on the call just above;
        // a parent without CoordinatorLayout params would make the cast throw.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // When the behavior is absent or of another type, no callback is attached, and hiding the
        // sheet does not pass through MouthSheetCallback.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // 43 stickers in 3 columns give 14 full rows and a fifteenth row with a single cell.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new MouthAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }
}
