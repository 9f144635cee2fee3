// Stand-in for TagFlowLayout / flowlayout-lib (not served by the registry): only what this project calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. Tapping a tag toggles its selection, up to
 * maxSelectCount tags (-1 = no limit; with 1, tapping another tag moves the selection).
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * Selection lives only in the adapter and is not saved in instance state, unlike the library's
     * TagFlowLayout, which restores the checked positions after a configuration change.
     */
    private TagAdapter<?> mTagAdapter;
    private int mMaxSelectCount = -1;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * No attributes of this stub's own are read, so the max_select attribute the library's
     * TagFlowLayout takes from XML has no effect; the limit stays -1 unless setMaxSelectCount is
     * called.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mTagAdapter != null && mTagAdapter != adapter) {
            mTagAdapter.setOnDataChanged(null);
        }
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::rebuild);
        }
        rebuild();
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    /** A copy of the selected positions. */
    public Set<Integer> getSelectedList() {
        return mTagAdapter == null ? new HashSet<Integer>() : new HashSet<>(mTagAdapter.checkedPositions());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        Set<Integer> checked = adapter.checkedPositions();
        for (Iterator<Integer> it = checked.iterator(); it.hasNext(); ) {
            int position = it.next();
            if (position < 0 || position >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            MarginLayoutParams containerLp;
            if (childLp instanceof MarginLayoutParams) {
                containerLp = new MarginLayoutParams((MarginLayoutParams) childLp);
            } else if (childLp != null) {
                containerLp = new MarginLayoutParams(childLp);
            } else {
                int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                containerLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                containerLp.setMargins(margin, margin, margin, margin);
            }
            tagView.setDuplicateParentStateEnabled(true);
            container.addView(tagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container, containerLp);
            if (checked.contains(i)) {
                container.setChecked(true);
                adapter.onSelected(i, tagView);
            }
            final int position = i;
            container.setOnClickListener(v -> onTagTapped(container, position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A tag whose own view is GONE takes no room.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView && ((TagView) child).getTagView() != null) {
                child.setVisibility(((TagView) child).getTagView().getVisibility() == GONE ? GONE : VISIBLE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void onTagTapped(TagView container, int position) {
        if (toggleSelection(container, position) && mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(container.getTagView(), position, this);
        }
    }

    /** Returns whether the selection changed. */
    private boolean toggleSelection(TagView container, int position) {
        Set<Integer> checked = mTagAdapter.checkedPositions();
        if (container.isChecked()) {
            container.setChecked(false);
            checked.remove(position);
            mTagAdapter.unSelected(position, container.getTagView());
            return true;
        }
        if (mMaxSelectCount == 1 && checked.size() == 1) {
            int previous = checked.iterator().next();
            View previousContainer = getChildAt(previous);
            if (previousContainer instanceof TagView) {
                ((TagView) previousContainer).setChecked(false);
                mTagAdapter.unSelected(previous, ((TagView) previousContainer).getTagView());
            }
            checked.clear();
        } else if (mMaxSelectCount >= 0 && checked.size() >= mMaxSelectCount) {
            return false;
        }
        container.setChecked(true);
        checked.add(position);
        mTagAdapter.onSelected(position, container.getTagView());
        return true;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        /** view is the tag's view from the adapter; return true if the click was handled. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
