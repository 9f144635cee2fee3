/*
 * Finds the nickname field and close icon of a ModifyNicknameActivity in its view tree and routes
 * clicks on both to onViewClicked through debouncing listeners. unbind undoes every assignment and
 * may only be called once.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View view7f0a02df;

  private View view7f0a04e7;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // With no explicit root the window decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, com.solletia.R.id.et_nickname, "field 'mEtNickname' and method 'onViewClicked'");
    target.mEtNickname = Utils.castView(view, com.solletia.R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    // The view is kept so that unbind can remove its click listener later.
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.solletia.R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, com.solletia.R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickname = null;
    target.mIvClose = null;

    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
  }
}
