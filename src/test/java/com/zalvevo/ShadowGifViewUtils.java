package com.zalvevo;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for the GIF image views (android-gif-drawable): the library's native decoder does
 * not load on the JVM, so a resource handed to such a view is shown as a plain image, as the view
 * itself does with any resource its decoder cannot read.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
  @Implementation
  protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
    return false;
  }
}
