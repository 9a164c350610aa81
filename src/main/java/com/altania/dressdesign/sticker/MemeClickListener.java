package com.altania.dressdesign.sticker;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

class MemeClickListener implements View.OnClickListener {
    final MemeStickerSheet.MemeAdapter.MemeHolder holder;
    final MemeStickerSheet.MemeAdapter adapter;

    MemeClickListener(MemeStickerSheet.MemeAdapter.MemeHolder memeHolder, MemeStickerSheet.MemeAdapter memeAdapter) {
        this.holder = memeHolder;
        this.adapter = memeAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.owner.listener != null) {
            MemeStickerSheet.OnStickerSelectedListener selectedListener = this.holder.adapter.owner.listener;
            Resources resources = this.holder.adapter.owner.getResources();
            MemeStickerSheet.MemeAdapter.MemeHolder memeHolder = this.holder;
            selectedListener.onStickerSelected(BitmapFactory.decodeResource(resources, memeHolder.adapter.stickerIds[memeHolder.getAdapterPosition()]));
        }
        this.holder.adapter.owner.dismiss();
    }
}
