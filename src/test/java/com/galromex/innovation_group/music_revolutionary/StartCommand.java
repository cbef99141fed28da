/*
 * Runs the app once as a visible demo. With the local music server up, it starts the app, waits
 * for Home's suggestions, lays the window out at a fixed phone size, prints every visible text and
 * draws the window into a PNG. The server is stopped in finally, so it stops even when a step
 * fails.
 */
package com.galromex.innovation_group.music_revolutionary;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import musicserver.MusicServer;

/**
 * The start command (see README): starts the music server stand-in, launches the launcher activity,
 * follows the app to its main screen, prints the texts it shows and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi") // a phone's screen: 1080 x 2280 pixels
public class StartCommand {
    @Test
    public void start() throws Exception {
        MusicServer server = Host.startMusicServer();
        try {
            MainActivity main = Host.startApp();
            RecyclerView songs = main.findViewById(R.id.list_song_suggest);
            waitUntil(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() > 0);
            View root = main.getWindow().getDecorView();
            // The decor view is measured and laid out by hand at exactly 1080 x 2280, so the
            // printout and the picture match the configured screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            System.out.println("=== " + main.getClass().getSimpleName() + " ===");
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
            // The native graphics mode set on the class makes this draw real pixels into the
            // bitmap.
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshot-main.png");
            // FileOutputStream does not create target/, so that directory must already exist.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so texts inside gone or invisible
        // containers are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in their order within each parent, so texts print
            // in the view tree's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
