/*
 * Shows a bottom sheet holding a three-column grid of 28 eye sticker drawables and hands the
 * chosen one to an EyeStickerListener. setupDialog builds the sheet, hooks an EyeSheetCallback
 * onto its BottomSheetBehavior and installs an EyeStickerAdapter. Each of that adapter's holders
 * gets an EyeStickerClickListener for its row. The listener field stays null until setListener is
 * called.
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

public class EyeStickerDialog extends BottomSheetDialogFragment {
    EyeStickerListener listener;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new EyeSheetCallback(this);

    public void setListener(EyeStickerListener listener) {
        this.listener = listener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent, so the view gains a parent only once setContentView wraps it in
        // the bottom sheet container, and that parent is what the following lines query.
        View bottomSheet = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(bottomSheet);


        // The parent's layout params are cast to CoordinatorLayout.LayoutParams, which holds only
        // when the sheet container sits inside a CoordinatorLayout; any other parent throws
        // ClassCastException here.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) bottomSheet.getParent()).getLayoutParams()).getBehavior();
        // Only a BottomSheetBehavior accepts the callback; with any other behavior, state changes
        // go unobserved by this dialog.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        ((View) bottomSheet.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = bottomSheet.findViewById(R.id.rvEmoji);
        // Three cells per row: 28 stickers give ten rows, the last holding only eye_z at position
        // 27.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new EyeStickerAdapter());
    }

    public class EyeStickerAdapter extends RecyclerView.Adapter<EyeStickerAdapter.EyeStickerHolder> {
        // Owning dialog, read by the item click listener
        final EyeStickerDialog dialog = EyeStickerDialog.this;

        /**
         * Array order sets grid order; the trailing comma after eye_z adds no element, so the
         * length stays 28.
         */
        int[] stickerIds=new int[]{
        R.drawable.eye_a,R.drawable.eye_aa,R.drawable.eye_b,R.drawable.eye_bb,R.drawable.eye_c,
                R.drawable.eye_d,R.drawable.eye_e,R.drawable.eye_f,R.drawable.eye_g,R.drawable.eye_h,
                R.drawable.eye_i,R.drawable.eye_j,R.drawable.eye_k,R.drawable.eye_l,R.drawable.eye_m,
                R.drawable.eye_n,R.drawable.eye_o,R.drawable.eye_p,R.drawable.eye_q,R.drawable.eye_r,
                R.drawable.eye_s,R.drawable.eye_t,R.drawable.eye_u,R.drawable.eye_v,R.drawable.eye_w,
                R.drawable.eye_x,R.drawable.eye_y,R.drawable.eye_z,
        };

        @Override
        public EyeStickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new EyeStickerHolder(view);
        }

        @Override
        public void onBindViewHolder(EyeStickerHolder holder, int position) {
            // Position indexes stickerIds directly, so cell n shows entry n, and a recycled holder
            // has its image replaced on every bind.
            holder.imageView.setImageResource(stickerIds[position]);
        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        class EyeStickerHolder extends RecyclerView.ViewHolder {
            // Owning adapter, read by the item click listener
            final EyeStickerAdapter adapter = EyeStickerAdapter.this;
            ImageView imageView;

            EyeStickerHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new EyeStickerClickListener(this,EyeStickerAdapter.this));
            }

        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface EyeStickerListener {
        void onStickerPicked(Bitmap icon);
    }

}
