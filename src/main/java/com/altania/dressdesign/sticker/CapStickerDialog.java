/*
 * Shows twenty cap stickers in a three-column grid inside a bottom sheet and reports the one the
 * user taps as a bitmap. setupDialog inflates the layout and attaches a CapSheetCallback, so
 * hiding the sheet dismisses the fragment, then installs a CapStickerAdapter. Each view holder
 * gets a CapStickerClickListener. That listener reads the adapter's stickerIds and this dialog's
 * listener, decodes the picked drawable and closes the dialog.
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

public class CapStickerDialog extends BottomSheetDialogFragment {
    /**
     * Built with this fragment when the fragment is constructed, so the callback dismisses this
     * same instance when its sheet is hidden.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new CapSheetCallback(this);

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);

        // The parent exists only after setContentView above. It is the sheet container that wraps
        // the content, and its CoordinatorLayout params carry the sheet behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // The instanceof test alone already rejects null. Any other behavior type is left without
        // the hide-to-dismiss callback.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // With 20 ids in 3 columns the grid has 7 rows, and the last row holds 2 stickers.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new CapStickerAdapter());

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Read at tap time by the click listener, so it can be set after the sheet is shown. While it
     * is null, taps only close the sheet.
     */
    CapStickerListener listener;

    public void setListener(CapStickerListener listener) {
        this.listener = listener;
    }

    public class CapStickerAdapter extends RecyclerView.Adapter<CapStickerAdapter.CapStickerViewHolder> {

        final CapStickerDialog dialog = CapStickerDialog.this;

        /**
         * Array order is grid order. Position n is bound from this index and decoded from the same
         * index on tap.
         */
        int[] stickerIds = {
                R.drawable.cap_a,
                R.drawable.cap_b,
                R.drawable.cap_h,
                R.drawable.cap_i,
                R.drawable.cap_j,
                R.drawable.cap_k,
                R.drawable.cap_m,
                R.drawable.cap_n,
                R.drawable.cap_o,
                R.drawable.cap_p,
                R.drawable.cap_q,
                R.drawable.cap_r,
                R.drawable.cap_s,
                R.drawable.cap_t,
                R.drawable.cap_u,
                R.drawable.cap_v,
                R.drawable.cap_w,
                R.drawable.cap_x,
                R.drawable.cap_y,
                R.drawable.cap_z
        };


        @Override
        public int getItemCount() {
            return stickerIds.length;
        }


        class CapStickerViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            CapStickerViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // One listener per holder, made once. It captures no position, so a recycled
                // holder needs no new listener.
                itemView.setOnClickListener(new CapStickerClickListener(this, CapStickerAdapter.this));
            }
        }

        @Override
        public CapStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the row's layout params resolve.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new CapStickerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CapStickerViewHolder holder, int position) {
            holder.image.setImageResource(stickerIds[position]);
        }
    }

    public interface CapStickerListener {
        public void onBitmapSelected(Bitmap bitmap);
    }
}
