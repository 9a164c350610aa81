/*
 * Offers the hairband stickers in a three-column grid inside a bottom sheet dialog, and keeps an
 * OnHairbandSelectedListener supplied by the caller whose callback takes a Bitmap. setupDialog
 * builds the content view, gives the sheet's behavior a callback and fills the grid with a new
 * HairbandAdapter. Each row holder passes taps to a HairbandClickListener, which is given that
 * holder and its adapter. The caller's listener is stored by setListener, so it has to be set
 * before the user taps for a selection to reach the caller.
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

public class HairbandStickerDialog extends BottomSheetDialogFragment
{
    /**
     * Package-private so helper classes in this package can read it. It stays null until
     * setListener is called.
     */
    OnHairbandSelectedListener listener;

    public class HairbandAdapter extends RecyclerView.Adapter<HairbandAdapter.HairbandViewHolder>
    {
        // enclosing dialog, read by the click listener
        final HairbandStickerDialog dialog = HairbandStickerDialog.this;

        /**
         * The grid follows this array's order, so adapter position n shows entry n and reordering
         * the array reorders the grid. The 24 entries make 8 full rows of 3.
         */
        int[] stickerIds = {
                R.drawable.hairband_a,
                R.drawable.hairband_b,
                R.drawable.hairband_c,
                R.drawable.hairband_d,
                R.drawable.hairband_e,
                R.drawable.hairband_f,
                R.drawable.hairband_g,
                R.drawable.hairband_h,
                R.drawable.hairband_i,
                R.drawable.hairband_j,
                R.drawable.hairband_k,
                R.drawable.hairband_l,
                R.drawable.hairband_m,
                R.drawable.hairband_n,
                R.drawable.hairband_o,
                R.drawable.hairband_p,
                R.drawable.hairband_q,
                R.drawable.hairband_r,
                R.drawable.hairband_s,
                R.drawable.hairband_t,
                R.drawable.hairband_u,
                R.drawable.hairband_v,
                R.drawable.hairband_w,
                R.drawable.hairband_x
        };

        @Override
        public int getItemCount() {
            return this.stickerIds.length;
        }

        @Override
        public void onBindViewHolder(HairbandViewHolder holder, int position) {
            // Holders are recycled, so each bind replaces the image with the one for the current
            // position.
            holder.image.setImageResource(this.stickerIds[position]);
        }

        @Override
        public HairbandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // passed only so that the row's layout params are resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new HairbandViewHolder(view);
        }

        class HairbandViewHolder extends RecyclerView.ViewHolder {
            // enclosing adapter, read by the click listener
            final HairbandAdapter adapter = HairbandAdapter.this;
            ImageView image;

            HairbandViewHolder(View view) {
                super(view);
                this.image = view.findViewById(R.id.imgSticker);
                // The click listener is created once per holder rather than on every bind, and it
                // receives both the holder and the adapter.
                view.setOnClickListener(new HairbandClickListener(this, HairbandAdapter.this));
            }
        }
    }

    /**
     * Built along with the fragment, and registered in setupDialog only when the sheet's behavior
     * is a BottomSheetBehavior.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new HairbandSheetCallback(this);

    public interface OnHairbandSelectedListener {
        void onStickerSelected(Bitmap bitmap);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent because setContentView on the next line attaches it to the
        // dialog's sheet container.
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // This has to come after setContentView, because that call creates the parent. The
        // parent's CoordinatorLayout params hold the sheet behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.sheetCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView recyclerView = view.findViewById(R.id.rvEmoji);
        // Three columns per row. A fresh adapter is attached each time the dialog is set up.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new HairbandAdapter());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnHairbandSelectedListener listener) {
        this.listener = listener;
    }
}
