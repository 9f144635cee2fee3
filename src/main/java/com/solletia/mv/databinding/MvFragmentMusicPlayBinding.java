/*
 * Holds typed fields for the mv_fragment_music_play layout: a seek bar, a play image, three text
 * views and the ConstraintLayout root. Inflation always ends in bind. bind looks up five children
 * by id in a fixed order and stops at the first null, then throws a NullPointerException naming
 * that id. The root is cast once and stored as both rootView and vRoot, so the two fields are the
 * same view.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvFragmentMusicPlayBinding implements ViewBinding {
  /**
   * Shared with vRoot; getRoot returns this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvMusicDuring;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Every argument is non-null by the time bind calls this, because each lookup was checked before
   * the call.
   */
  private MvFragmentMusicPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull ImageView ivPlay,
      @NonNull TextView tvMusicDuring, @NonNull TextView tvMusicName, @NonNull TextView tvSelect,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.ivPlay = ivPlay;
    this.tvMusicDuring = tvMusicDuring;
    this.tvMusicName = tvMusicName;
    this.tvSelect = tvSelect;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent can be applied explicitly. When the flag
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mv_fragment_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentMusicPlayBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in "id".
    int id;
    // Order of lookups: bottom_seek_progress, iv_play, tv_music_during, tv_music_name, tv_select.
    // For example, if iv_play and tv_select are both absent, the break happens at iv_play, so the
    // message names iv_play.
    missingId: {
      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_music_during;
      // tv_music_during and tv_music_name are separate TextViews, and each is required; a missing
      // one ends the block the same way.
      TextView tvMusicDuring = rootView.findViewById(id);
      if (tvMusicDuring == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type throws ClassCastException after all
      // five children were found.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvFragmentMusicPlayBinding((ConstraintLayout) rootView, bottomSeekProgress, ivPlay,
          tvMusicDuring, tvMusicName, tvSelect, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
