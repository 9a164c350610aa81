/*
 * Shows thirty-one tie stickers in a three-column bottom-sheet grid for the user to pick from.
 * setupDialog inflates the shared sticker layout, attaches a TieDismissCallback built from this
 * fragment to the sheet's behavior, and installs a TieStickerAdapter. Each view holder gets a
 * TieClickListener built from the holder and its adapter. The adapter keeps this dialog and the id
 * array at package access, and the dialog keeps a TieStickerListener that setListener assigns.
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

public class TieStickerDialog extends BottomSheetDialogFragment {
    /**
     * Created together with the fragment and given this instance, so it refers to the same dialog
     * that registers it below.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new TieDismissCallback(this);


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);

        // Valid only after setContentView, which gives the inflated view the parent whose
        // CoordinatorLayout params are read here.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // If no BottomSheetBehavior is found, the callback is simply not registered and the sheet
        // is shown without it.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // 31 ids in 3 columns make 11 rows, and the last row holds a single sticker.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new TieStickerAdapter());

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Package access, no getter. Setting it replaces any earlier listener, and null is accepted.
     */
    TieStickerListener listener;

    public void setListener(TieStickerListener listener) {
        this.listener = listener;
    }

    public class TieStickerAdapter extends RecyclerView.Adapter<TieStickerAdapter.TieStickerViewHolder> {

        /**
         * Lets code given only an adapter reach the outer fragment.
         */
        final TieStickerDialog dialog = TieStickerDialog.this;

        /**
         * The blank line after tie_s has no effect: tie_t sits at index 19 and the array has 31
         * entries, which getItemCount reports.
         */
        int[] stickerIds = {
                R.drawable.tie_a,
                R.drawable.tie_b,
                R.drawable.tie_c,
                R.drawable.tie_d,
                R.drawable.tie_e,
                R.drawable.tie_f,
                R.drawable.tie_g,
                R.drawable.tie_h,
                R.drawable.tie_i,
                R.drawable.tie_j,
                R.drawable.tie_k,
                R.drawable.tie_l,
                R.drawable.tie_m,
                R.drawable.tie_n,
                R.drawable.tie_o,
                R.drawable.tie_p,
                R.drawable.tie_q,
                R.drawable.tie_r,
                R.drawable.tie_s,

                R.drawable.tie_t,
                R.drawable.tie_u,
                R.drawable.tie_v,
                R.drawable.tie_w,
                R.drawable.tie_x,
                R.drawable.tie_y,
                R.drawable.tie_z,
                R.drawable.tie_aa,
                R.drawable.tie_bb,
                R.drawable.tie_cc,
                R.drawable.tie_dd,
                R.drawable.tie_ee
        };


        @Override
        public int getItemCount() {
            return stickerIds.length;
        }


        class TieStickerViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            TieStickerViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // Created once per holder with the holder and its adapter, not per bind.
                itemView.setOnClickListener(new TieClickListener(this, TieStickerAdapter.this));
            }
        }

        @Override
        public TieStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView attaches the row itself, hence false. The parent still supplies layout
            // params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false);
            return new TieStickerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TieStickerViewHolder holder, int position) {
            // The position indexes stickerIds directly, so it stays within 0 to 30 as long as the
            // item count comes from the same array.
            holder.image.setImageResource(stickerIds[position]);
        }
    }

    public interface TieStickerListener {
        public void onBitmapSelected(Bitmap bitmap);
    }
}
