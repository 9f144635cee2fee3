/*
 * Keeps download-button image views keyed by an int index and shows one at a time in one parent
 * layout. attach inflates a button, makes it the parent's only child and records it; checkView
 * swaps which stored button the parent holds and logs each button's visibility. One downloading
 * flag serves all indexes: setDowning sets it, onGone clears it, and isDowning returns it for any
 * index.
 */
package com.solletia.album.codiooto.interfaces;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solletia.album.R;

public class DownBtnImp implements IDownBtn {
    private static final String TAG = "DownBtnImp";
    private Context mContext;
    private ViewGroup mParent;
    private SparseArray<ImageView> btnArray = new SparseArray<>();
    private boolean isDowning = false;

    @Override
    public void attach(int index, ViewGroup parent) {
        // Each call replaces the stored parent, so checkView works on the parent from the most
        // recent attach.
        mParent = parent;
        mContext = parent.getContext();
        ImageView item = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.album_down_btn, mParent, false);
        parent.removeAllViews();
        parent.addView(item);
        btnArray.put(index, item);
    }

    @Override
    public View getView(int index) {
        // The bound is the entry count, not the largest key: with keys 0 and 1 stored, index 2
        // yields null.
        if (index >= btnArray.size()) {
            return null;
        } else {
            return btnArray.get(index);
        }
    }

    @Override
    public void checkView(int index) {
        if (index >= btnArray.size()) {
            return;
        }

        /**
         * 切换下载按钮，先移除父布局中所有的按钮，再添加指定显示的按钮
         */
        if (mParent != null) {
            mParent.removeAllViews();
            if (btnArray.get(index) != null) {
                mParent.addView(btnArray.get(index));
            }
            allViewIsGone(index);
        }
    }

    @Override
    public void onGone(int index) {
        btnArray.get(index).setVisibility(View.GONE);
        // Hiding a button also ends the shared downloading state.
        isDowning = false;
    }

    @Override
    public boolean isShown(int index) {
        return btnArray.get(index).isShown();
    }

    @Override
    public boolean isDowning(int index) {
        return isDowning;
    }

    @Override
    public void setDowning(boolean isDowning) {
        this.isDowning = isDowning;
    }

    @Override
    public void setOnClickListener(int index, View.OnClickListener listener) {
        btnArray.get(index).setOnClickListener(listener);
    }


    /**
     * 遍历所有view，打印每个view的显示状态
     */
    void allViewIsGone(int btn_type) {
        for (int i = 0; i < btnArray.size(); i++) {
            String isGone = btnArray.get(i).getVisibility() == View.VISIBLE ? "显示的" : "隐藏的";
            Log.d(TAG, "第" + i + "个View 是：------" + isGone);
        }
    }
}
