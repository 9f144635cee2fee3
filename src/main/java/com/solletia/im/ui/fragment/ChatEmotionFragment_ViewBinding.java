/*
 * Binds the fragment's emoji pager and indicator from the given root view and nulls both on
 * unbind. Unbind works once; a second call throws IllegalStateException because target is already
 * null.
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

public class ChatEmotionFragment_ViewBinding implements Unbinder {
  private ChatEmotionFragment target;

  @UiThread
  public ChatEmotionFragment_ViewBinding(ChatEmotionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mVpEmotion = Utils.findRequiredViewAsType(source, R.id.vp_emotion, "field 'mVpEmotion'", ViewPager.class);
    target.mMiIndicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mMiIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpEmotion = null;
    target.mMiIndicator = null;
  }
}
