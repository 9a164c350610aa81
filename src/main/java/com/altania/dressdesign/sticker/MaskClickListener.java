package com.altania.dressdesign.sticker;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

class MaskClickListener implements View.OnClickListener {
    final MaskStickerDialog.MaskAdapter.MaskViewHolder holder;
    final MaskStickerDialog.MaskAdapter adapter;

    MaskClickListener(MaskStickerDialog.MaskAdapter.MaskViewHolder viewHolder, MaskStickerDialog.MaskAdapter adapter2) {
        this.holder = viewHolder;
        this.adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            MaskStickerDialog.OnMaskSelectedListener selectedListener = this.holder.adapter.owner.listener;
            Resources resources = this.holder.adapter.owner.getResources();
            MaskStickerDialog.MaskAdapter.MaskViewHolder maskViewHolder = this.holder;
            selectedListener.onStickerSelected(BitmapFactory.decodeResource(resources, maskViewHolder.adapter.stickerIds[maskViewHolder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
