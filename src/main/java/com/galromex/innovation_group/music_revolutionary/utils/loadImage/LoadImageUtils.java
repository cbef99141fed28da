package com.galromex.innovation_group.music_revolutionary.utils.loadImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoadImageUtils {
    /**
     * Loads url as a Bitmap and passes it to listener. The listener is called only from
     * onResourceReady, with the loaded bitmap. placeHolder is used for both placeholder and error.
     */
    @SuppressLint("CheckResult")
    public static void load(Context mContext, String url, int placeHolder, final LoadImgListener listener) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext)
                .asBitmap()
                .load(url)
                .placeholder(placeHolder)
                .error(placeHolder);
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadSuccess(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
