/*
 * Shows a list of items as the pages of a ViewPager, with a row of dots laid over its bottom edge.
 * setBannerData inflates one View per model and keeps it in pages, index-aligned with models.
 * BannerPagerAdapter hands those same views to the pager instead of creating new ones. Whichever
 * comes first, setBannerData or loadImage, the later call fills the pages through bindPages.
 * Auto-play is a single delayed Runnable guarded by autoPlaying; attach, detach, window
 * visibility, touch and new data start or stop it. Page selection sets the dot colours.
 */
package com.norlavio.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one page per item, each inflated from the layout given to
 * {@link #setBannerData}; the caller fills each page in {@link XBannerAdapter#loadBanner}. With
 * more than one page it moves on by itself every few seconds while it is on screen and not being
 * touched, and shows a row of dots.
 */
public class XBanner extends FrameLayout {

    /** Fills one page: {@code model} is the item at {@code position}, {@code view} its page. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** A tap on a page (child views with their own click listeners keep their taps). */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /**
     * Milliseconds between automatic moves; a touch release or new data also waits this long
     * before the next move.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();

    /**
     * Index-aligned with pages, so page i shows and reports models.get(i).
     */
    private final List<Object> models = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();

    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;

    /**
     * Set from a finger down until its up or cancel; while it is set, autoPlayTask does not move
     * the page.
     */
    private boolean touching;
    /**
     * True while autoPlayTask is posted, so startAutoPlay never queues a second copy.
     */
    private boolean autoPlaying;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Cleared first so that the startAutoPlay call below can post the task again; without
            // this the chain would stop after one move.
            autoPlaying = false;
            int count = pages.size();
            if (count > 1 && !touching) {
                // Wraps from the last page to the first: with 3 pages and current item 2, (2 + 1)
                // % 3 = 0. The animated jump back scrolls across the pages in between.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, true);
            }
            // Reposting even when no move happened keeps the timer going; startAutoPlay drops it
            // when there is one page or fewer, or when the view is detached or hidden.
            startAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Each banner needs its own id, so the pager states of several banners on one screen
        // do not overwrite each other.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
        indicator.setVisibility(GONE);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * Replaces the pages: one page per item of {@code models}, inflated from {@code layoutResId}.
     * Shows the first page.
     */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends SimpleBannerInfo> models) {
        this.models.clear();
        if (models != null) this.models.addAll(models);
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < this.models.size(); i++) {
            // The pager is passed only for layout params; the view is not attached here, because
            // the adapter adds it when the pager asks for that position.
            final View page = inflater.inflate(layoutResId, viewPager, false);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound check covers a click on a page built for an earlier, longer list.
                    if (itemClickListener != null && position < XBanner.this.models.size()) {
                        itemClickListener.onItemClick(XBanner.this, XBanner.this.models.get(position), v, position);
                    }
                }
            });
            pages.add(page);
        }
        // The pager asks getItemPosition about the pages it holds; the old views answer
        // POSITION_NONE and are removed, and the new ones are instantiated.
        pagerAdapter.notifyDataSetChanged();
        // setCurrentItem may not fire onPageSelected when item 0 is already current, so
        // buildIndicator colours the dots itself.
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        bindPages();
        // Stopping before starting resets the timer, so a new list shows its first page for the
        // full interval.
        stopAutoPlay();
        startAutoPlay();
    }

    /** Sets what fills the pages, and fills the current ones with it. */
    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        bindPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void bindPages() {
        // Without an adapter the pages stay as inflated; loadImage fills them later.
        if (bannerAdapter == null) return;
        for (int i = 0; i < pages.size() && i < models.size(); i++) {
            bannerAdapter.loadBanner(this, models.get(i), pages.get(i), i);
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int count = pages.size();
        // Zero or one page shows no dots, in line with startAutoPlay, which does nothing below two
        // pages.
        if (count <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        indicator.setVisibility(VISIBLE);
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each call gives every dot a new drawable: the selected dot is white and the others
            // are white at alpha 0x80.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private void startAutoPlay() {
        // Any of these conditions leaves autoPlaying false, so a later attach, visibility change
        // or touch release can still start the timer.
        if (autoPlaying || pages.size() <= 1 || !isAttachedToWindow()
                || getWindowVisibility() != VISIBLE) {
            return;
        }
        autoPlaying = true;
        postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    private void stopAutoPlay() {
        autoPlaying = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the children see the event, so the pause holds whether the pager or a
        // page consumes the touch. The end of the gesture restarts the timer with a full interval.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending task is removed, so it does not run again after the view leaves the window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    private int dp(int value) {
        // Converts dp to px with rounding: 6 dp at density 2.75 gives 16.5 + 0.5 = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            // A page can still be in the pager when it is asked for again in the same update, and
            // addView refuses a view that already has a parent, so it is detached first.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on every setBannerData, so an old page never keeps its place.
            int index = pages.indexOf(object);
            // A page that is still current returns its own index, so a data-set change that keeps
            // the pages also keeps their places.
            return index >= 0 ? index : POSITION_NONE;
        }
    }
}
