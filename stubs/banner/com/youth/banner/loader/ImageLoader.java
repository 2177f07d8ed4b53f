// Stand-in for the banner library's image loader (the library is not served by any registry here).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner entry's image, as given to Banner.setImages, into the banner's view.
 */
public abstract class ImageLoader {
    /**
     * Only displayImage is declared here, whereas the banner library's loader also supplies
     * createImageView, which returns a plain ImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
