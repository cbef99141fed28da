/*
 * Data binding adapters that tie custom layout attributes to view behaviour. They load remote
 * images with Glide into ImageViews, one of them blurred through ImageUtils.blur, and switch views
 * between VISIBLE and GONE from boolean flags. They also slide a title in or out by scroll
 * fraction, set the refresh spinner colours and format a song count. The generated binding code
 * calls each static method with the current attribute values, and the methods share no state.
 */
package com.galromex.innovation_group.music_revolutionary.utils.binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.utils.ImageUtils;
import com.galromex.innovation_group.music_revolutionary.views.widget.music.WaveView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BindingAdapters {

    @SuppressLint("CheckResult")
    @BindingAdapter({"blurImageUrl"})
    public static void loadBlurImage(ImageView imageView, String url) {
        // TextUtils.isEmpty is true for both null and "", so either one leaves the view showing
        // whatever it had before.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.play_page_default_bg)
                    .error(R.drawable.play_page_default_bg);
            requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Glide hands over the fully decoded bitmap, and the blurred copy from
                    // ImageUtils.blur is what the view shows.
                    imageView.setImageBitmap(ImageUtils.blur(resource));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter({"imgUrl"})
    public static void loadImage(ImageView imageView, String url) {
        // As with the blurred loader, a null or empty url loads nothing and leaves the current
        // image in place.
        if (url == null || TextUtils.isEmpty(url)) {

        } else {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover);
            requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    @BindingAdapter(value = {"showSongs", "showPlaying"})
    public static void displayCoverSong(RoundedImageView roundedImageView, boolean checkSong, boolean isPlaying) {
        // This reduces to !checkSong || !isPlaying, so the cover is hidden only when both are
        // true. For example, checkSong=true with isPlaying=false gives VISIBLE, and true with true
        // gives GONE.
        roundedImageView.setVisibility(!checkSong || (checkSong && !isPlaying) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"scrollPercent"})
    public static void displayTitleCategory(TextView tvTitle, float positionOffset) {
        // The visibility checks make each animation run once per crossing of 0.85, not on every
        // scroll update. A value of exactly 0.85 matches neither branch and leaves the title as it
        // is.
        if (positionOffset > 0.85 && tvTitle.getVisibility() == View.GONE) {
            tvTitle.setVisibility(View.VISIBLE);
            // The title starts one view height below its place and slides up, and setFillAfter
            // keeps it at the end position.
            TranslateAnimation animRight = new TranslateAnimation(0, 0, tvTitle.getHeight(), 0);
            animRight.setDuration(500);
            animRight.setFillAfter(true);
            tvTitle.startAnimation(animRight);
        } else if (positionOffset < 0.85 && tvTitle.getVisibility() == View.VISIBLE) {
            tvTitle.setVisibility(View.GONE);
            // The view is set GONE first and then slides down by its height plus 30 pixels.
            TranslateAnimation animRight = new TranslateAnimation(0, 0, 0, tvTitle.getHeight() + 30);
            animRight.setDuration(500);
            animRight.setFillAfter(true);
            tvTitle.startAnimation(animRight);
        }

    }

    @BindingAdapter(value = {"showSong", "hasSong", "isPlaying"})
    public static void displayWaveSong(WaveView waveView, boolean showSong, boolean hasSong, boolean isPlaying) {
        // The playing state is passed on even while the view is hidden. The wave is shown only
        // when showSong and hasSong are both true.
        waveView.setPlaying(isPlaying);
        waveView.setVisibility(showSong && hasSong ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"showLoading"})
    public static void handleLoadingState(View progress, boolean isLoading) {
        // This adapter only ever hides the view: isLoading=true never makes it visible.
        if (!isLoading && progress.getVisibility() == View.VISIBLE)
            progress.setVisibility(View.GONE);
    }

    @BindingAdapter("itemRefreshListener")
    public static void setUpRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, Object viewModel) {
        // The spinner cycles through these three colour resources.
        swipeRefreshLayout.setColorSchemeResources(R.color.orange_500,
                R.color.amber_500,
                R.color.pink_500);
        swipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }

    @BindingAdapter({"isVisible"})
    public static void setVisibleIf(View view, boolean condition) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(condition ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("countSong")
    public static void showCountMusic(TextView textView, int numSong) {
        // A count of 3 gives "3 " followed by the fixed label.
        textView.setText(numSong + " bài hát");
    }

}
