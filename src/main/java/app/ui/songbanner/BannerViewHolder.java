/*
 * Holds the image and title views of one banner page, so the adapter can fill them on each bind
 * without searching the layout again.
 */
package app.ui.songbanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public BannerViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
        this.titleView = view.findViewById(R.id.bannerTitle);
    }
}
