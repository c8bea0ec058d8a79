// Stand-in for CountdownView, written from this app's callers.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss (hh:mm:ss from one hour up), ticking each second after
 * {@link #start(long)}; at zero it shows 00:00 and calls the end listener once. It does not tick
 * while detached from a window, and catches up when attached again.
 */
public class CountdownView extends TextView {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long endAt;
    private boolean running;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    /** Counts down from this many milliseconds. */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        if (millis <= 0) {
            running = false;
            show(0);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        running = true;
        tick();
    }

    /** Stops counting; the time shown stays. */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    private void tick() {
        if (!running) return;
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            show(0);
            if (endListener != null) endListener.onEnd(this);
            return;
        }
        show(left);
        if (isAttachedToWindow()) {
            long delay = left % 1000;
            handler.postDelayed(tick, delay == 0 ? 1000 : delay);
        }
    }

    private void show(long millis) {
        long totalSeconds = (millis + 999) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        setText(hours > 0
                ? String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, seconds));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
