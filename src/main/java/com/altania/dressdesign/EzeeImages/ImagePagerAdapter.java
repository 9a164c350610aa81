/*
 * Pages through the same static imagePaths list the gallery fills, one CENTER_CROP ImageView per
 * page loaded by Glide. Each page's view is its own key object, so isViewFromObject is an identity
 * check and destroyItem removes that very view.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;


import com.bumptech.glide.Glide;

public class ImagePagerAdapter
        extends androidx.viewpager.widget.PagerAdapter
{

    Context context;

    public ImagePagerAdapter(Context context)
    {
        this.context = context;
    }

    public int getCount()
    {
        // The count follows whatever list the gallery's last query stored; nothing is copied here.
        return EzeeEditorImages.imagePaths.size();
    }

    public Object instantiateItem(ViewGroup viewgroup, int position)
    {
        ImageView imageview = new ImageView(context);
        imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        String path = EzeeEditorImages.imagePaths.get(position);
        if(path != null) {
            Glide.with(context).load(path).into(imageview);
        } else {
            Toast.makeText(context, "Images Empty", Toast.LENGTH_SHORT).show();
        }
        // A fresh view is made on every call; destroyItem removes it again when the page is
        // dropped.
        viewgroup.addView(imageview, 0);
        imageview.setOnClickListener(new PagerClickListener(this));
        return imageview;
    }

    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        viewgroup.removeView((ImageView)obj);
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
