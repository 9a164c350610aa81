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
        if (this.adapter.dialog.selectionListener != null) {
            this.adapter.dialog.selectionListener.onBitmapSelected(BitmapFactory.decodeResource(this.adapter.dialog.getResources(), this.adapter.noseResIds[this.holder.getAdapterPosition()]));
        }
        this.adapter.dialog.dismiss();
    }
}
