/**
 * Stand-in for SmartRefreshLayout 1.x (library not served): a ViewGroup around one content view. Pulling
 * down at the top of the content (or autoRefresh) shows the header and calls the refresh listener; pulling
 * up at its end (or autoLoadMore) shows the footer and calls the load-more listener.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A pull counts once the finger moves four times the system touch slop, whereas the
        // library weighs how far the header is dragged against its height.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        if (sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(context, this));
        }
        if (sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(context, this);
            mFooter.getView().setVisibility(GONE);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        header.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header.getView());
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would; returns false when refreshing is off or already running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || !isEnabled() || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        showPart(mHeader, true);
        if (mRefreshListener != null) {
            // The listener runs before autoRefresh returns, whereas the library first animates the
            // header open and calls it afterwards.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more as a pull up at the end would; returns false when not possible now. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || !isEnabled() || mRefreshing || mLoading || mNoMoreData) {
            return false;
        }
        mLoading = true;
        showPart(mFooter, true);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        // Hides the header at once, whereas the library closes it with an animation after a short
        // delay.
        showPart(mHeader, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) {
            postDelayed(() -> {
                if (!mLoading) {
                    showPart(mFooter, false);
                }
            }, mFooter.getFinishDuration());
        }
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    private void showPart(Object part, boolean show) {
        if (part != null) {
            View view = part instanceof RefreshHeader ? ((RefreshHeader) part).getView() : ((RefreshFooter) part).getView();
            view.setVisibility(show ? VISIBLE : GONE);
            if (show) {
                view.bringToFront();
            }
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - mDownY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Nothing follows the finger here and only the release decides, whereas the library drags
        // header and content along during the move.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pullDirection(ev.getY() - mDownY);
            if (direction > 0) {
                autoRefresh();
            } else if (direction < 0) {
                if (mNoMoreData && mFooter != null) {
                    showPart(mFooter, true);
                    finishLoadMore();
                } else {
                    autoLoadMore();
                }
            }
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, else 0. */
    private int pullDirection(float dy) {
        View content = getContent();
        if (content == null || Math.abs(dy) < mTouchSlop) {
            return 0;
        }
        if (dy > 0 && mEnableRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        return dy < 0 && mEnableLoadMore && !content.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                boolean content = child == getContent();
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), content ? lp.height : LayoutParams.WRAP_CONTENT));
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header is laid over the top of the content and the footer over its bottom, whereas
        // the library moves the content aside to make room for them.
        View content = getContent();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = (width - w) / 2;
            if (child == content) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, b - t - getPaddingBottom() - h, left + w, b - t - getPaddingBottom());
            } else {
                child.layout(left, getPaddingTop(), left + w, getPaddingTop() + h);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }
}
