/*
 * Looks up the fragment's root, play icon, track name and duration labels, progress bar and select
 * label inside a supplied view and stores them in the fragment's fields. unbind later nulls those
 * fields and the link back to the fragment, so it must follow the constructor and works only once.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MusicPlayFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private MusicPlayFragment target;

  public MusicPlayFragment_ViewBinding(MusicPlayFragment target, View source) {
    this.target = target;

    // Unlike the other lookups, this one checks no view class, only that the id exists.
    target.mVRoot = Utils.findRequiredView(source, R.id.v_root, "field 'mVRoot'");
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
    target.mTvMusicDuring = Utils.findRequiredViewAsType(source, R.id.tv_music_during, "field 'mTvMusicDuring'", TextView.class);
    target.mBottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'mBottomSeekProgress'", SeekBar.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    MusicPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mIvPlay = null;
    target.mTvMusicName = null;
    target.mTvMusicDuring = null;
    target.mBottomSeekProgress = null;
    target.mTvSelect = null;
  }
}
