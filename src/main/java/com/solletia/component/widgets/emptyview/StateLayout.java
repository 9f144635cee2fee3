/*
 * A FrameLayout whose XML children are the content, with an empty view and a loading view added as
 * extra children when first needed. Showing content makes every child except those two visible and
 * hides both. Showing the empty or loading view hides every other child, content included.
 * checkEmptyView chooses between empty and content from a count, a collection or an adapter's item
 * count.
 */
package com.solletia.component.widgets.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.adapter.UniversalAdapter;
import com.solletia.component.basiclib.R;

import java.util.Collection;

/**
 * Wraps content views declared in XML and switches between them, an empty view and a loading
 * view. The empty layout can be named in XML (android:layout) or replaced with setEmptyLayout.
 */
public class StateLayout extends FrameLayout {
    private View mEmptyView;
    private View mLoadingView;
    private View.OnClickListener mEmptyClick;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // android:layout in XML names the page's own empty layout, used in place of the default.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout});
        int emptyLayout = a.getResourceId(0, 0);
        a.recycle();
        // Added during construction, before the inflater attaches the XML children, so the empty
        // view is the first child. It stays GONE until shown.
        if (emptyLayout != 0) {
            setEmptyLayout(emptyLayout);
        }
    }

    /**
     * 空视图，未设置时使用默认布局
     */
    public View getEmptyView() {
        if (mEmptyView == null) {
            setEmptyLayout(R.layout.common_empty_overlay);
        }
        return mEmptyView;
    }

    /**
     * 替换空视图布局
     */
    public void setEmptyLayout(@LayoutRes int layoutId) {
        // A replaced empty view keeps the old one's visibility, so swapping layouts while the
        // empty state shows keeps it showing. A first inflation starts GONE, and the stored click
        // is applied to the new view.
        boolean showing = mEmptyView != null && mEmptyView.getVisibility() == VISIBLE;
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mEmptyView.setVisibility(showing ? VISIBLE : GONE);
        if (mEmptyClick != null) {
            mEmptyView.setOnClickListener(mEmptyClick);
        }
        addView(mEmptyView);
    }

    /**
     * 空视图点击
     */
    public void setEmptyClick(View.OnClickListener listener) {
        mEmptyClick = listener;
        // getEmptyView inflates the default layout if none exists yet, so setting a click creates
        // the empty view.
        getEmptyView().setOnClickListener(listener);
    }

    private View getLoadingView() {
        if (mLoadingView == null) {
            // Inflated on the first showLoadingView and added as the last child, starting GONE.
            mLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.common_loading_overlay, this, false);
            mLoadingView.setVisibility(GONE);
            addView(mLoadingView);
        }
        return mLoadingView;
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // State views are told apart by reference, so any other child, including ones added
            // later in code, counts as content.
            boolean isState = child == mEmptyView || child == mLoadingView;
            if (shown == null) {
                child.setVisibility(isState ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            }
        }
    }

    public void showContentView() {
        showOnly(null);
    }

    public void showEmptyView() {
        showOnly(getEmptyView());
    }

    public void showLoadingView() {
        showOnly(getLoadingView());
    }

    /**
     * 数量为0时显示空视图，否则显示内容
     */
    public void checkEmptyView(int count) {
        // Zero and negative counts both show the empty view.
        if (count <= 0) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    public void checkEmptyView(Collection<?> list) {
        // A null collection or adapter counts as zero items.
        checkEmptyView(list == null ? 0 : list.size());
    }

    public void checkEmptyView(RecyclerView.Adapter<?> adapter) {
        checkEmptyView(adapter == null ? 0 : adapter.getItemCount());
    }

    public void checkEmptyView(UniversalAdapter<?, ?> adapter) {
        checkEmptyView(adapter == null ? 0 : adapter.getItemCount());
    }
}
