/*
 * Click handler tied to an ImagePagerAdapter whose onClick is empty, so the clicks it receives
 * have no effect.
 */
package com.altania.dressdesign.EzeeImages;

import android.view.View;

class PagerClickListener implements android.view.View.OnClickListener {

    final ImagePagerAdapter pagerAdapter;

    PagerClickListener(ImagePagerAdapter imagepageradapter) {
        pagerAdapter = imagepageradapter;
    }

    public void onClick(View view) {
    }
}
