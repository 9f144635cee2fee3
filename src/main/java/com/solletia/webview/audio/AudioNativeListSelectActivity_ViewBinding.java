/*
 * Binds the selection activity's tab indicator and view pager, either from the window's decor view
 * or from a given root view. The constructor throws if either view is missing or has the wrong
 * type. unbind clears both fields and may run only once.
 */
package com.solletia.webview.audio;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.webview.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AudioNativeListSelectActivity_ViewBinding implements Unbinder {
  private AudioNativeListSelectActivity target;

  public AudioNativeListSelectActivity_ViewBinding(AudioNativeListSelectActivity target) {
    // This searches the whole window, so setContentView must already have run, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AudioNativeListSelectActivity_ViewBinding(AudioNativeListSelectActivity target,
      View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_audio_list, "field 'mIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_audio_list, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AudioNativeListSelectActivity target = this.target;
    // target is dropped first, so any later unbind fails fast instead of nulling fields on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mPager = null;
  }
}
