/*
 * Manages original-button text views keyed by an int index inside one parent layout, the one
 * passed to the latest attach. attach inflates a button and makes it the parent's only child;
 * onShow and onGone then add or remove it from that parent, toggling its visibility and click
 * listener together, while onPorogress writes a percentage label.
 */
package com.solletia.album.codiooto.interfaces;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.album.R;

public class OrigialButtonImp implements IOriginalButton {
    private Context mContext;
    private ViewGroup mParent;
    private SparseArray<TextView> btnArray = new SparseArray<>();

    @Override
    public void attach(int index, ViewGroup parent) {

        mParent = parent;
        mContext = parent.getContext();
        TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.album_original_btn, mParent, false);
        parent.removeAllViews();
        parent.addView(item);
        btnArray.put(index, item);
    }

    @Override
    public void onShow(int index, View.OnClickListener listener) {
        mParent.removeAllViews();
        mParent.addView(btnArray.get(index));
        btnArray.get(index).setVisibility(View.VISIBLE);
        btnArray.get(index).setOnClickListener(listener);
    }

    @Override
    public void onGone(int index) {
        mParent.removeAllViews();
        btnArray.get(index).setVisibility(View.GONE);
        btnArray.get(index).setOnClickListener(null);

    }

    @Override
    public void onPorogress(int index, int progress) {
        // Shows the number as a percent label, so 42 becomes "42%"; the value is not clamped.
        btnArray.get(index).setText(progress + "%");
    }

    @Override
    public boolean isShown(int index) {
        return btnArray.get(index).isShown();
    }
}
