/*
 * App-compatible dialog with no title and a full-screen window. Any content view passed to
 * setContentView is wrapped in a FrameLayout that has a scrim-colored background and margins on
 * every side, with the content centered in it. A tap on the scrim outside the content dismisses
 * the dialog.
 */
package app.ui.base.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.galromex.innovation_group.music_revolutionary.R;

public class BottomSheetDialog extends AppCompatDialog {

    @SuppressLint("ClickableViewAccessibility")
    public View wrapInDialogLayout(View view) {
        // Apply dialog margins when wrapping the root view inside a FrameLayout.
        Resources resources = getContext().getResources();
        // The vertical margin goes on the top and bottom and the horizontal margin on the left and
        // right, despite the variable names.
        int contentPadding = resources.getDimensionPixelOffset(R.dimen.dialog_vertical_margin);
        int containerPadding = resources.getDimensionPixelOffset(R.dimen.dialog_horizontal_margin);

        Context context = getContext();
        FrameLayout container = new FrameLayout(context);

        // A tap on the container closes the dialog.
        container.setOnClickListener((v) -> {
            dismiss();
        });


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(containerPadding, contentPadding, containerPadding, contentPadding);
        // Centers the content with full width minus the side margins and a height that wraps its
        // content.
        params.gravity = Gravity.CENTER;
        // The content takes its own taps, so only a tap on the scrim reaches the container.
        view.setClickable(true);
        container.addView(view, params);

        Resources.Theme theme = getContext().getTheme();
        final int backgroundColor;
        // The getColor overload that takes a theme exists from API 23. Older versions use the
        // overload without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backgroundColor = resources.getColor(R.color.scrim, theme);
        } else {
            backgroundColor = resources.getColor(R.color.scrim);
        }

        container.setBackground(new ColorDrawable(backgroundColor));

        return container;
    }

    public BottomSheetDialog(Context context) {
        super(context, R.style.Theme_Dialog);
        // The window feature is requested in the constructor, before any content is set, because
        // Android rejects window feature requests after content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getWindow()) {
            // On KitKat only, the translucent status flag is cleared. From Lollipop, the window
            // draws the system bar backgrounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The full-screen window lets the scrim cover the whole display.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView( View view) {
        // A null view is ignored and leaves the content unchanged.
        if (null != view) {
            super.setContentView(wrapInDialogLayout(view));
        }
    }
}
