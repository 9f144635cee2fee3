/*
 * Binds the picker fragment's recycler view and empty-list tip from its inflated layout. The
 * constructor throws if either id is missing or has the wrong type, and unbind nulls both fields.
 */
package com.solletia.webview.audio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.webview.R;

public class AudioNativeListFragment_ViewBinding implements Unbinder {
  private AudioNativeListFragment target;

  public AudioNativeListFragment_ViewBinding(AudioNativeListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_audio_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioNativeListFragment target = this.target;
    // Only one unbind is allowed: target is dropped on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTips = null;
  }
}
