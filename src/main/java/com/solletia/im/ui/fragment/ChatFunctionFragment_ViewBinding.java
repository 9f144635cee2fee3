/*
 * Binds the action pager and its indicator from the fragment's root view and nulls them on unbind.
 * Unbind works once; a second call throws IllegalStateException. Both views are required: a
 * missing id or a view of another type makes the constructor throw.
 */
package com.solletia.im.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.im.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatFunctionFragment_ViewBinding implements Unbinder {
  private ChatFunctionFragment target;

  @UiThread
  public ChatFunctionFragment_ViewBinding(ChatFunctionFragment target, View source) {
    this.target = target;

    target.mActionsVp = Utils.findRequiredViewAsType(source, R.id.vp_actions, "field 'mActionsVp'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionsVp = null;
    target.mMagicIndicator = null;
  }
}
