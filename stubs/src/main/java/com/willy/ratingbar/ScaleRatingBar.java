// Stand-in for SimpleRatingBar's ScaleRatingBar, written from this app's callers.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars filled up to the rating. The rating is read and set as a Number (the app sets
 * both Int and Float values) and kept as a float between 0 and the number of stars.
 *
 * Layout attributes read by name (with or without an "srb_" prefix): numStars, rating, stepSize,
 * starWidth, starHeight, starPadding, drawableFilled, drawableEmpty, isIndicator, clickable.
 * When a change listener is set and the bar is not an indicator, touching it sets the rating
 * (rounded up to the step) and tells the listener with fromUser = true.
 */
public class ScaleRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private boolean indicator;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private int filledColor = Color.rgb(0xFF, 0xB4, 0x00);
    private int emptyColor = Color.rgb(0xDD, 0xDD, 0xDD);
    private OnRatingChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starWidth = dp(16);
        starHeight = dp(16);
        starPadding = dp(2);
        if (attrs != null) readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) continue;
            if (name.startsWith("srb_")) name = name.substring(4);
            switch (name) {
                case "numStars":
                    numStars = Math.max(1, attrs.getAttributeIntValue(i, numStars));
                    break;
                case "rating":
                    rating = attrs.getAttributeFloatValue(i, rating);
                    break;
                case "stepSize":
                    stepSize = attrs.getAttributeFloatValue(i, stepSize);
                    break;
                case "starWidth":
                    starWidth = dimension(attrs.getAttributeValue(i), starWidth);
                    break;
                case "starHeight":
                    starHeight = dimension(attrs.getAttributeValue(i), starHeight);
                    break;
                case "starPadding":
                    starPadding = dimension(attrs.getAttributeValue(i), starPadding);
                    break;
                case "drawableFilled": {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) filledDrawable = context.getDrawable(res);
                    break;
                }
                case "drawableEmpty": {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) emptyDrawable = context.getDrawable(res);
                    break;
                }
                case "isIndicator":
                    indicator = attrs.getAttributeBooleanValue(i, indicator);
                    break;
                case "clickable":
                    if (!attrs.getAttributeBooleanValue(i, true)) indicator = true;
                    break;
                default:
            }
        }
        rating = clamp(rating);
    }

    /** Reads "12dp", "12.0dip", "10px", "8sp" as pixels. */
    private int dimension(String value, int fallback) {
        if (value == null) return fallback;
        String v = value.trim();
        int unit;
        String number;
        if (v.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = v.substring(0, v.length() - 3);
        } else if (v.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = v.substring(0, v.length() - 2);
        } else if (v.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = v.substring(0, v.length() - 2);
        } else if (v.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            number = v.substring(0, v.length() - 2);
        } else {
            return fallback;
        }
        try {
            return (int) (TypedValue.applyDimension(unit, Float.parseFloat(number),
                    getResources().getDisplayMetrics()) + 0.5f);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Number getRating() {
        return rating;
    }

    public void setRating(Number value) {
        setRating(value == null ? 0f : value.floatValue(), false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = clamp(value);
        if (clamped == rating) return;
        rating = clamped;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        if (Float.isNaN(value) || value < 0) return 0f;
        return Math.min(value, numStars);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + numStars * starWidth + (numStars - 1) * starPadding * 2;
        int height = getPaddingTop() + getPaddingBottom() + starHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - starHeight) / 2);
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * (starWidth + starPadding * 2);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, false, 1f);
            if (fill > 0f) drawStar(canvas, left, top, true, fill);
        }
    }

    private void drawStar(Canvas canvas, int left, int top, boolean filled, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + starWidth * fraction, top + starHeight);
        Drawable drawable = filled ? filledDrawable : emptyDrawable;
        if (drawable != null) {
            drawable.setBounds(left, top, left + starWidth, top + starHeight);
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(filled ? filledColor : emptyColor);
            buildStar(left, top);
            canvas.drawPath(starPath, paint);
        }
        canvas.restore();
    }

    /** A five-pointed star inside the star's box. */
    private void buildStar(int left, int top) {
        starPath.reset();
        float cx = left + starWidth / 2f;
        float cy = top + starHeight / 2f;
        float outer = Math.min(starWidth, starHeight) / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || listener == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The rating for a touch at x: the stars up to x, rounded up to the step. */
    private float ratingAt(float x) {
        float cell = starWidth + starPadding * 2;
        float stars = (x - getPaddingLeft() + starPadding) / cell;
        if (stars <= 0) return 0f;
        float step = stepSize > 0 ? stepSize : 1f;
        return (float) Math.ceil(stars / step) * step;
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) + 0.5f);
    }
}
