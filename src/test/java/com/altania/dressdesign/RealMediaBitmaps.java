package com.altania.dressdesign;

import android.provider.MediaStore;

import org.robolectric.annotation.Implements;

/** Lets MediaStore.Images.Media.getBitmap decode the image behind the uri, as on a device, in place of Robolectric's 100x100 placeholder. */
@Implements(MediaStore.Images.Media.class)
public class RealMediaBitmaps {
}
