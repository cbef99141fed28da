package com.galromex.innovation_group.music_revolutionary.utils.loadImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.b.a.b_2;
import e.b.a.h_2;
import e.b.a.q.j.c_2;
import e.b.a.s.e_2;

public class LoadImageUtils {
    /**
     * Loads url as a Bitmap and passes it to listener. The listener is called only from b, with
     * the loaded bitmap. placeHolder is used for both i and e.
     */
    @SuppressLint("CheckResult")
    public static void load(Context mContext, String url, int placeHolder, final LoadImgListener listener) {
        h_2<Bitmap> requestBuilder = b_2.d(mContext)
                .k()
                .y(url)
                .i(placeHolder)
                .e(placeHolder);
        requestBuilder.x(new c_2<Bitmap>() {
            @Override
            public void b(@NonNull Bitmap resource, @Nullable e.b.a.q.k.b_2<? super Bitmap> transition) {
                listener.onLoadSuccess(resource);
            }

            @Override
            public void g(@Nullable Drawable placeholder) {

            }
        }, null, requestBuilder, e_2.a);
    }
}
