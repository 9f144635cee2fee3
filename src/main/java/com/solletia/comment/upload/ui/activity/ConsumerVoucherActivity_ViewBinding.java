/*
 * Uses ButterKnife to find the four views the activity declares by id under a root view and assign
 * them to its fields, failing if a view is missing or has the wrong type. unbind nulls those
 * fields and drops the activity reference.
 */
package com.solletia.comment.upload.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;

/**
 * $Description: 消费凭证
 */
public class ConsumerVoucherActivity_ViewBinding implements Unbinder {
  private ConsumerVoucherActivity target;

  public ConsumerVoucherActivity_ViewBinding(ConsumerVoucherActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumerVoucherActivity_ViewBinding(ConsumerVoucherActivity target, View source) {
    this.target = target;

    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    target.mRvTexts = Utils.findRequiredViewAsType(source, R.id.rv_texts, "field 'mRvTexts'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumerVoucherActivity target = this.target;
    // A cleared target marks a finished unbind, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mRvPhotos = null;
    target.mRvTexts = null;
    target.mTvTitle = null;
  }
}
