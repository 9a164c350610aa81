package com.altania.dressdesign.sticker;

import android.graphics.BitmapFactory;
import android.view.View;

class EmojiClickListener implements View.OnClickListener {
    final NoseStickerDialog.NoseAdapter.NoseViewHolder holder;
    final NoseStickerDialog.NoseAdapter adapter;

    EmojiClickListener(NoseStickerDialog.NoseAdapter.NoseViewHolder noseViewHolder, NoseStickerDialog.NoseAdapter noseAdapter) {
        this.holder = noseViewHolder;
        this.adapter = noseAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.sheet.selectionListener != null) {
            this.holder.adapter.sheet.selectionListener.onStickerSelected(BitmapFactory.decodeResource(this.holder.adapter.sheet.w(), this.holder.adapter.noseResIds[this.holder.i()]));
        }
        this.holder.adapter.sheet.ia();
    }
}
