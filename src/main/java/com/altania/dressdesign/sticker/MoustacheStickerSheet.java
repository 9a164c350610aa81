/*
 * Presents a bottom-sheet dialog listing 11 moustache drawables in a three-column grid, built from
 * the shared emoji dialog layout and row_sticker cells. setupDialog inflates and sets the content,
 * hooks sheetCallback into the sheet's BottomSheetBehavior so that hiding the sheet dismisses it,
 * and then attaches MoustacheAdapter. Each MoustacheHolder hands its clicks to a
 * MoustacheClickListener built from the holder and the adapter. The selection listener supplied
 * through setListener sits in a package-visible field.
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

public class MoustacheStickerSheet extends BottomSheetDialogFragment {
    OnStickerSelectedListener listener;
    /**
     * Created once per fragment instance and holding a reference back to it, so a hidden sheet
     * dismisses this same fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new MoustacheSheetCallback(this);

    public interface OnStickerSelectedListener {
        void onStickerSelected(Bitmap bitmap);
    }

    public class MoustacheAdapter extends RecyclerView.Adapter<MoustacheAdapter.MoustacheHolder> {
        /**
         * Explicit handle on the enclosing sheet, reachable from package classes that hold the
         * adapter.
         */
        final MoustacheStickerSheet sheet = MoustacheStickerSheet.this;

        int[] stickerIds = new int[]{R.drawable.moustach_a, R.drawable.moustach_b, R.drawable.moustach_c, R.drawable.moustach_d, R.drawable.moustach_e, R.drawable.moustach_f, R.drawable.moustach_g, R.drawable.moustach_h, R.drawable.moustach_i, R.drawable.moustach_j, R.drawable.moustach_k};

        class MoustacheHolder extends RecyclerView.ViewHolder {
            final MoustacheAdapter adapter = MoustacheAdapter.this;

            ImageView image;

            MoustacheHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new MoustacheClickListener(this, MoustacheAdapter.this));
            }
        }

        @Override
        public MoustacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MoustacheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(MoustacheHolder holder, int position) {
            // Only the resource id is set here; the click listener was attached once, in the
            // holder constructor.
            holder.image.setImageResource(this.stickerIds[position]);
        }
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // Must run after setContentView, because only then does contentView have the container
        // parent whose CoordinatorLayout params carry the behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // 11 items over 3 columns give 3 full rows and a fourth row of 2.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new MoustacheAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }
}
