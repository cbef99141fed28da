/*
 * Callback that receives the bitmap once an image load succeeds.
 */
package com.galromex.innovation_group.music_revolutionary.utils.loadImage;

import android.graphics.Bitmap;

public interface LoadImgListener {
    void onLoadSuccess(Bitmap bitmap);
}
