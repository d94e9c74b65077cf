package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Stand-in for SpringView (com.liaoinstan.springview, a pull-to-refresh layout not served by any
 * registry): wraps one content view; pulling the content down from its top by more than the
 * header's height shows the header and runs the listener's onRefresh, and onFinishFreshAndLoad
 * hides the header again. Only a header is supported (no load-more footer).
 */
public class SpringView extends LinearLayout {
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private final int pullDistance;
    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private BaseHeader header;
    private View headerView;
    private boolean enableFooter = true;
    private boolean refreshing;
    private float downY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The type is only stored. OVERLAP and FOLLOW behave alike here, unlike SpringView, where the
     * type decides how the header moves with the content.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        headerView.setVisibility(GONE);
        addView(headerView, 0);
    }

    /**
     * This is only stored. There is no footer, so onLoadmore is never called.
     */
    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** Ends the running refresh: the header goes away. */
    public void onFinishFreshAndLoad() {
        refreshing = false;
        if (header != null) {
            header.onFinishAnim();
            headerView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop && !contentCanScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (headerView != null && pulled > touchSlop) {
                    headerView.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulled >= pullDistance && !refreshing && listener != null) {
                    refreshing = true;
                    if (header != null) {
                        header.onStartAnim();
                    }
                    listener.onRefresh();
                } else if (!refreshing && headerView != null) {
                    headerView.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && headerView != null) {
                    headerView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean contentCanScrollUp() {
        View content = getChildAt(getChildCount() - 1);
        return content != null && content != headerView && content.canScrollVertically(-1);
    }
}
