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

import e.b.a.h_2;
import e.b.a.i_2;
import e.b.a.m.m;
import e.b.a.m.w.c.l;
import e.b.a.m.w.c.q;
import e.b.a.m.w.c.y;
import e.b.a.q.f_2;
import e.b.a.q.j.e_2;
import e.b.a.r.d_2;
import e.b.a.s.j_2;

import java.util.List;
import java.util.UUID;

/**
 * Binds each Song to a banner page: loads its icon into the image view and sets its title.
 */
public class SongBannerAdapter extends BannerAdapter {
    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        Song song = (Song) data;
        i_2 imageManager = e.b.a.b_2.e(bannerHolder.itemView);
        // A null icon is concatenated as the text "null", so the request still goes out with that
        // path.
        String url = "https://www.media.example/data/upload/" + song.icon;
        h_2 imageRequest = new h_2(imageManager.b, imageManager, Drawable.class, imageManager.c_5).y(url);
        i_2 placeholderManager = e.b.a.b_2.e(bannerHolder.itemView);
        Integer placeholderRes = R.drawable.album_empty_bg_day;
        h_2 placeholderBase = new h_2(placeholderManager.b, placeholderManager, Drawable.class, placeholderManager.c_5);
        h_2 placeholderRequest = placeholderBase.y(placeholderRes);
        Context context = placeholderBase.B;
        // Cache key for the app version, stored once per package
        String packageName = context.getPackageName();
        // The key is computed once per package name and then reused for every later bind.
        m versionKey = e.b.a.r.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException notFound) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), notFound);
                packageInfo = null;
            }
            // When the package info can't be read, a random UUID stands in for the version code.
            // Because it is stored once, it stays the same for as long as the map holds it.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 newKey = new d_2(version);
            // putIfAbsent keeps whichever key was stored first, so callers racing here all end up
            // with the same instance.
            versionKey = e.b.a.r.b_2.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // The placeholder's signature changes with night mode and app version
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        // uiMode & 0x30 is Android's night-mode mask: 0x20 means night, 0x10 means not night, 0
        // means undefined.
        e.b.a.r.a signature = new e.b.a.r.a(nightMode, versionKey);
        h_2 withPlaceholder = imageRequest.A(placeholderRequest.a((f_2) new f_2().m(signature)));
        y roundedCorners = new y(30);
        h_2 request = withPlaceholder.a((f_2) new f_2().o(roundedCorners, true));
        ImageView imageView = bannerHolder.imageView;
        j_2.a();
        // A layout without the image view fails here with a NullPointerException.
        if (imageView == null) {
            throw new NullPointerException("Argument must not be null");
        }
        // Default transformation picked from the view's scale type
        e.b.a.q.a requestOptions = request;
        // The scale type is only considered when bit 2048 is clear in request.b, request.o is true
        // and a scale type is set. Otherwise requestOptions is the request itself.
        if (!e.b.a.q.a.f(request.b, 2048) && request.o && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // The options are changed on a clone, so `request` keeps its own options.
                    requestOptions = request.clone().g(l.c, new e.b.a.m.w.c.i_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = request.clone().g(l.b, new e.b.a.m.w.c.j_2());
                    requestOptions.z = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = request.clone().g(l.a, new q());
                    requestOptions.z = true;
                    break;
                // Other scale types, such as CENTER and MATRIX, leave the options unchanged.
                default:
                    break;
            }
        }
        Class transcodeClass = request.D;
        e_2 target;
        // The request is built for Drawable.class, so the d_2 branch is the one taken here. Any
        // class that is neither Bitmap nor a Drawable is rejected.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e.b.a.q.j.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new e.b.a.q.j.d_2(imageView);
        }
        // Passes requestOptions, which may be the scale-type clone, not `request`.
        request.x(target, null, requestOptions, e.b.a.s.e_2.a);
        bannerHolder.titleView.setText(song.title);

    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent is only
        // used for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    public SongBannerAdapter(List<Song> mDatas) {
        super(mDatas);
    }
}
