/*
 * Shows a bottom-sheet dialog that lays out 26 meme drawables in a three-column grid and routes a
 * tap on any cell to a MemeClickListener. The framework calls setupDialog, which inflates the
 * shared sticker layout, attaches sheetCallback to the sheet's BottomSheetBehavior, clears the
 * container background and then installs MemeAdapter on the rvEmoji list. MemeAdapter binds each
 * position to its drawable id, and each MemeHolder gets a click listener built from the holder and
 * the adapter. setListener stores the selection listener in a package-visible field, where it
 * stays null until set.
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

public class MemeStickerSheet extends BottomSheetDialogFragment {
    /**
     * Package-visible so classes in this package can read it; null until setListener is called.
     */
    OnStickerSelectedListener listener;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new MemeSheetCallback(this);


    public interface OnStickerSelectedListener{
        void onStickerSelected(Bitmap sticker);
    }



    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getActivity(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The content view has a parent only after setContentView, which is why this lookup comes
        // second; that parent's layout params must be CoordinatorLayout params or the cast throws.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // With 3 columns, the 26 stickers fill 8 full rows plus a ninth row holding 2.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new MemeAdapter());


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    public void setListener(OnStickerSelectedListener listener){
        this.listener = listener;

    }



    public class MemeAdapter extends RecyclerView.Adapter<MemeAdapter.MemeHolder>{
        final MemeStickerSheet owner = MemeStickerSheet.this;

        int[] stickerIds = {
                R.drawable.meme_a,R.drawable.meme_b,R.drawable.meme_c,R.drawable.meme_d,R.drawable.meme_e,
                R.drawable.meme_f,R.drawable.meme_g,R.drawable.meme_h,R.drawable.meme_i,R.drawable.meme_j,
                R.drawable.meme_k,R.drawable.meme_l,R.drawable.meme_m,R.drawable.meme_n,R.drawable.meme_o,
                R.drawable.meme_p,R.drawable.meme_q,R.drawable.meme_r,R.drawable.meme_s,R.drawable.meme_t,
                R.drawable.meme_u,R.drawable.meme_v,R.drawable.meme_w,R.drawable.meme_x,R.drawable.meme_y,
                R.drawable.meme_z,

                };


        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        @Override
        public void onBindViewHolder(MemeHolder holder, int position) {
            // position runs from 0 to getItemCount() - 1, so it stays within the bounds of
            // stickerIds.
            holder.image.setImageResource(stickerIds[position]);

        }

        @Override
        public MemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker,parent,false);

            return new MemeHolder(view);
        }

        class MemeHolder extends RecyclerView.ViewHolder {
            final MemeAdapter adapter = MemeAdapter.this;

            ImageView image;

            MemeHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // The holder is reused for other positions, so the listener gets the holder itself
                // rather than an index fixed at creation.
                itemView.setOnClickListener(new MemeClickListener(this, MemeAdapter.this));

            }
        }
    }

    }
