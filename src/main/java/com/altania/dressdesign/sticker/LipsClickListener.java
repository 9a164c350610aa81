package com.altania.dressdesign.sticker;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

class LipsClickListener implements View.OnClickListener {
    final LipsStickerDialog.LipsAdapter.LipsViewHolder holder;
    final LipsStickerDialog.LipsAdapter adapter;

    LipsClickListener(LipsStickerDialog.LipsAdapter.LipsViewHolder viewHolder, LipsStickerDialog.LipsAdapter adapter2) {
        this.holder = viewHolder;
        this.adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            LipsStickerDialog.OnLipsSelectedListener selectedListener = this.holder.adapter.owner.listener;
            Resources resources = this.holder.adapter.owner.getResources();
            LipsStickerDialog.LipsAdapter.LipsViewHolder lipsViewHolder = this.holder;
            selectedListener.onStickerSelected(BitmapFactory.decodeResource(resources, lipsViewHolder.adapter.stickerIds[lipsViewHolder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
