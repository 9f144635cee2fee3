/*
 * Pager adapter over prebuilt emoji grids: each page is the GridView at its index, added to the
 * pager when shown and removed when dropped.
 */
package com.solletia.im.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 表情Pager适配器
 */
public class EmotionPagerAdapter extends PagerAdapter {
  private List<GridView> mGridViewList;

  public EmotionPagerAdapter(List<GridView> mGridViewList) {
    this.mGridViewList = mGridViewList;
  }

  @Override
  public int getCount() {
    return mGridViewList.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    // Pages are matched by the view itself, since instantiateItem returns the GridView as the page
    // key.
    return view == o;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    container.addView(mGridViewList.get(position));
    return mGridViewList.get(position);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Removal is by position, so it relies on the list order matching the order when the page was
    // added.
    container.removeView(mGridViewList.get(position));
  }
}
