package com.altania.dressdesign.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class HairbandClickListener implements View.OnClickListener {
    final HairbandStickerDialog.HairbandAdapter.HairbandViewHolder viewHolder;
    final HairbandStickerDialog.HairbandAdapter adapter;

    HairbandClickListener(HairbandStickerDialog.HairbandAdapter.HairbandViewHolder hairbandViewHolder, HairbandStickerDialog.HairbandAdapter hairbandAdapter) {
        this.viewHolder = hairbandViewHolder;
        this.adapter = hairbandAdapter;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.adapter.dialog.listener != null) {
            HairbandStickerDialog.OnHairbandSelectedListener onHairbandSelectedListener = viewHolder.adapter.dialog.listener;
            Resources w = viewHolder.adapter.dialog.getResources();
            HairbandStickerDialog.HairbandAdapter.HairbandViewHolder hairbandViewHolder = viewHolder;
            Bitmap decodeResource = BitmapFactory.decodeResource(w, viewHolder.adapter.stickerIds[hairbandViewHolder.getAdapterPosition()]);

            onHairbandSelectedListener.onStickerSelected(decodeResource);
        }
        viewHolder.adapter.dialog.dismiss();

    }
}
