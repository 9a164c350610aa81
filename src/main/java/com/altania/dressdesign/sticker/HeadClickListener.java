package com.altania.dressdesign.sticker;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

class HeadClickListener implements View.OnClickListener {
    final HeadStickerDialog.HeadAdapter.HeadViewHolder holder;
    final HeadStickerDialog.HeadAdapter adapter;

    HeadClickListener(HeadStickerDialog.HeadAdapter.HeadViewHolder viewHolder, HeadStickerDialog.HeadAdapter adapter2) {
        this.holder = viewHolder;
        this.adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            HeadStickerDialog.OnHeadSelectedListener selectedListener = this.holder.adapter.owner.listener;
            Resources resources = this.holder.adapter.owner.getResources();
            HeadStickerDialog.HeadAdapter.HeadViewHolder headViewHolder = this.holder;
            selectedListener.onStickerSelected(BitmapFactory.decodeResource(resources, headViewHolder.adapter.stickerIds[headViewHolder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
