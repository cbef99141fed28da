/*
 * Draws four bars as a playback indicator. While playing, each frame computes bar heights from a
 * sine of the current time and schedules the next frame. When stopped, the bars sit at 30% height
 * and no further frames are requested.
 */
package com.galromex.innovation_group.music_revolutionary.views.widget.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    private static final int BAR_COUNT = 4;
    private static final long PERIOD = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF9800);
    }

    public void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each bar takes 60% of its quarter-width slot and is centered in it.
        float slot = width / (float) BAR_COUNT;
        float barWidth = slot * 0.6f;
        float bottom = getPaddingTop() + height;
        // The phase repeats every PERIOD ms. Each bar is offset by 1.7 radians so the bars move
        // out of step, with heights between 10% and 100%.
        double phase = 2 * Math.PI * (SystemClock.uptimeMillis() % PERIOD) / PERIOD;
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = playing ? (float) (0.55 + 0.45 * Math.sin(phase + i * 1.7)) : 0.3f;
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
        // A redraw is requested again only while playing and visible; the invalidate in
        // setPlaying(true) starts the loop.
        if (playing && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
