// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, written from this app's callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout per data row, bound by {@link #convert}. Rows run: headers (one row holding every
 * header view), the data, footers (one row), then the load-more row. With no data and an empty
 * view set, only the empty view shows. Positions given to click listeners are data indexes.
 * Load-more fires once the last row binds; {@link #loadMoreComplete} re-arms it,
 * {@link #loadMoreFail} re-arms it for a tap on the load-more row and {@link #loadMoreEnd} stops
 * it until the next {@code loadMoreComplete}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private View emptyView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RecyclerView recyclerView;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener requestLoadMoreListener;
    private boolean nextLoadEnable;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- headers, footers, empty view ----

    public int addHeaderView(View header) {
        if (headerLayout == null) headerLayout = newContainer(header.getContext());
        detach(header);
        headerLayout.addView(header);
        // This stub redraws the whole list on every added header, unlike the library, which
        // notifies only the inserted header row, when that row first appears.
        notifyDataSetChanged();
        return headerLayout.indexOfChild(header);
    }

    /** Replaces the first header view, or adds it when there is none. */
    public int setHeaderView(View header) {
        if (headerLayout == null || headerLayout.getChildCount() == 0) return addHeaderView(header);
        detach(header);
        headerLayout.removeViewAt(0);
        headerLayout.addView(header, 0);
        notifyDataSetChanged();
        return 0;
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) footerLayout = newContainer(footer.getContext());
        detach(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return footerLayout.indexOfChild(footer);
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.addView(view, flp);
        emptyView = view;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    private int getEmptyViewCount() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---- load more ----

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.nextLoadEnable = true;
        this.loading = false;
        if (recyclerView != null) this.recyclerView = recyclerView;
        if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** The page asked for has arrived; the next time the last row shows, the next page is asked for. */
    public void loadMoreComplete() {
        if (requestLoadMoreListener == null) return;
        int before = getLoadMoreViewCount();
        loading = false;
        nextLoadEnable = true;
        if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyLoadMoreRow(before);
    }

    /** The page asked for failed: the fail view shows, and a tap on the row asks for it again. */
    public void loadMoreFail() {
        if (requestLoadMoreListener == null) return;
        loading = false;
        if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyLoadMoreRow(getLoadMoreViewCount());
    }

    /** There are no more pages: the end view shows (or the row goes) and no more requests are made. */
    public void loadMoreEnd() {
        if (requestLoadMoreListener == null) return;
        int before = getLoadMoreViewCount();
        loading = false;
        nextLoadEnable = false;
        if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyLoadMoreRow(before);
    }

    private void notifyLoadMoreRow(int countBefore) {
        int after = getLoadMoreViewCount();
        int position = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
        if (getEmptyViewCount() == 1) return;
        if (countBefore == 1 && after == 1) {
            notifyItemChanged(position);
        } else if (countBefore == 0 && after == 1) {
            notifyItemInserted(position);
        } else if (countBefore == 1 && after == 0) {
            notifyItemRemoved(position);
        }
    }

    private int getLoadMoreViewCount() {
        if (requestLoadMoreListener == null || mData.isEmpty()) return 0;
        if (!nextLoadEnable && (loadMoreView == null || loadMoreView.isLoadEndGone())) return 0;
        return 1;
    }

    private int loadMoreStatus() {
        if (loadMoreView != null) return loadMoreView.getLoadMoreStatus();
        if (!nextLoadEnable) return LoadMoreView.STATUS_END;
        return loading ? LoadMoreView.STATUS_LOADING : LoadMoreView.STATUS_DEFAULT;
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1) return;
        if (!nextLoadEnable || loading || loadMoreStatus() != LoadMoreView.STATUS_DEFAULT) return;
        loading = true;
        if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        final RequestLoadMoreListener listener = requestLoadMoreListener;
        Runnable request = () -> listener.onLoadMoreRequested();
        if (recyclerView != null) {
            recyclerView.post(request);
        } else {
            request.run();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) return EMPTY_VIEW;
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int index = position - headers;
        if (index < mData.size()) return 0;
        index -= mData.size();
        if (index < getFooterLayoutCount()) return FOOTER_VIEW;
        return LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(prepareContainer(headerLayout, parent));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(prepareContainer(footerLayout, parent));
                break;
            case EMPTY_VIEW:
                detach(emptyLayout);
                holder = createBaseViewHolder(emptyLayout);
                break;
            case LOADING_VIEW:
                // With no LoadMoreView set, this stub shows a blank row one pixel high, unlike the
                // library, which falls back to its own SimpleLoadMoreView with loading, fail and
                // end views.
                View loadingRow;
                if (loadMoreView != null) {
                    loadingRow = mLayoutInflater.inflate(loadMoreView.getLayoutId(), parent, false);
                } else {
                    loadingRow = new View(mContext);
                    loadingRow.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                holder = createBaseViewHolder(loadingRow);
                loadingRow.setOnClickListener(v -> {
                    if (loadMoreView == null || loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL) return;
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                    notifyLoadMoreRow(getLoadMoreViewCount());
                });
                break;
            default:
                holder = createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
                final K row = holder;
                holder.itemView.setOnClickListener(v -> {
                    int position = row.getAdapterPosition();
                    if (onItemClickListener == null || position == RecyclerView.NO_POSITION) return;
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                });
        }
        holder.setAdapter(this);
        return holder;
    }

    /**
     * This stub always builds a plain BaseViewHolder and casts it to K, unlike the library, which
     * creates the K subclass by reflection.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (loadMoreView != null) loadMoreView.convert(holder);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) this.recyclerView = recyclerView;
        if (mContext == null) mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup original = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecialType(getItemViewType(position))) return grid.getSpanCount();
                    return original != null ? original.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isSpecialType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    private static boolean isSpecialType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    private static LinearLayout newContainer(Context context) {
        return new LinearLayout(context);
    }

    /** Lays the header/footer container out along the list's scrolling direction. */
    private static View prepareContainer(LinearLayout container, ViewGroup parent) {
        detach(container);
        boolean horizontal = false;
        if (parent instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
            horizontal = manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        }
        container.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        container.setLayoutParams(horizontal
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    private static void detach(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }
}
