/*
 * Grid adapter for one page of emoji: each name becomes a square ImageView showing its drawable,
 * and one extra last cell shows the delete icon.
 */
package com.solletia.im.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solletia.im.R;
import com.solletia.im.ui.util.EmojiManager;

import java.util.List;

public class EmotionGridViewAdapter extends BaseAdapter{
  private Context mContext;
  private List<String> mEmotionNames;
  private int mItemWidth;

  public EmotionGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
    this.mContext = context;
    this.mEmotionNames = emotionNames;
    this.mItemWidth = itemWidth;
  }

  @Override
  public int getCount() {
    // One more cell than names for the delete button; e.g. 20 names give 21 cells, with delete at
    // position 20.
    return mEmotionNames.size() + 1;
  }

  @Override
  public String getItem(int position) {
    // Valid only below the delete position, since the last position has no name in the list.
    return mEmotionNames.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Each call builds a fresh square cell with one-eighth padding, e.g. width 80 gives 10px
    // padding on each side.
    ImageView imageView = new ImageView(mContext);
    imageView.setPadding(mItemWidth / 8, mItemWidth / 8, mItemWidth / 8, mItemWidth / 8);
    imageView.setLayoutParams(new AbsListView.LayoutParams(mItemWidth, mItemWidth));

    if (position == getCount() - 1) {
      imageView.setImageResource(R.drawable.im_emoji_del);

    } else {
      String emotionName = mEmotionNames.get(position);
      imageView.setImageDrawable(EmojiManager.getDrawable(mContext, emotionName));

    }

    return imageView;
  }
}
