/*
 * Activity that shows images in a swipeable pager, with pages supplied by an ImagePagerAdapter
 * created around this activity.
 */
package com.altania.dressdesign.EzeeImages;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.photoeditor.funny_face.face_mask.R;

public class ImageViewPager
        extends AppCompatActivity
{

    public ImageViewPager()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Must run before findViewById, or the ViewPager lookup finds nothing to attach the
        // adapter to.
        setContentView(R.layout.activity_image_view);
        ((ViewPager)findViewById(R.id.viewPager)).setAdapter(new ImagePagerAdapter(this));
    }
}
