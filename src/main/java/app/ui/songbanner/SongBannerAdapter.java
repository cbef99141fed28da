/*
 * Supplies a list of songs to a banner carousel. onCreateHolder inflates one image-and-title page
 * for each slot, and onBindView fills that page from the song at the slot. The image is loaded
 * with Glide from the server base joined with the song's icon name. A local placeholder drawable
 * is requested as its thumbnail, and rounded corners are applied to the result.
 */
package app.ui.songbanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.UUID;

public class SongBannerAdapter extends BannerAdapter {
    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        Song song = (Song) data;
        // When into is called, Glide cancels any earlier request still aimed at the same
        // ImageView, so a recycled holder does not show a stale image.
        RequestManager imageManager = Glide.with(bannerHolder.itemView);
        String url = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.media.example/data/upload/") + song.icon;
        RequestBuilder<Drawable> imageRequest = imageManager.load(url);
        RequestManager placeholderManager = Glide.with(bannerHolder.itemView);
        Integer placeholderRes = R.drawable.album_empty_bg_day;
        RequestBuilder<Drawable> placeholderBase = placeholderManager.asDrawable();
        RequestBuilder<Drawable> placeholderRequest = placeholderBase.load(placeholderRes);
        // The placeholder runs as a thumbnail request, so it shows until the full image has loaded
        // and is then replaced by it.
        RequestBuilder<Drawable> withPlaceholder = imageRequest.thumbnail(placeholderRequest);
        // RoundedCorners takes its radius in pixels, so 30 gives the same pixel radius on every
        // screen density.
        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestBuilder<Drawable> request = withPlaceholder.apply(new RequestOptions().transform(roundedCorners));
        ImageView imageView = bannerHolder.imageView;
        request.into(imageView);
        bannerHolder.titleView.setText(song.title);

    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Every element must be a Song, because onBindView casts its data argument to Song.
     */
    public SongBannerAdapter(List<Song> mDatas) {
        super(mDatas);
    }
}
