/*
 * Binds the beauty dialog layout, where three SeekBars each sit beside a TextView. inflate expands
 * R.layout.live_dialog_beauty and passes the root to bind. bind takes the root itself as clRoot,
 * then looks up the six children in a fixed order. Every field is set once in the constructor and
 * is non-null.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveDialogBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SeekBar sbBeautySeek;

  @NonNull
  public final SeekBar sbRuddySeek;

  @NonNull
  public final SeekBar sbWhiteningSeek;

  @NonNull
  public final TextView tvBeautyText;

  @NonNull
  public final TextView tvRuddyText;

  @NonNull
  public final TextView tvWhiteningText;

  private LiveDialogBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SeekBar sbBeautySeek,
      @NonNull SeekBar sbRuddySeek, @NonNull SeekBar sbWhiteningSeek,
      @NonNull TextView tvBeautyText, @NonNull TextView tvRuddyText,
      @NonNull TextView tvWhiteningText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.sbBeautySeek = sbBeautySeek;
    this.sbRuddySeek = sbRuddySeek;
    this.sbWhiteningSeek = sbWhiteningSeek;
    this.tvBeautyText = tvBeautyText;
    this.tvRuddyText = tvRuddyText;
    this.tvWhiteningText = tvWhiteningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.live_dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // clRoot is the root itself, not a looked-up child, so clRoot and getRoot return the same
      // object. This cast runs before any lookup, so a root of another type throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The SeekBars are checked before their TextViews. If sb_ruddy_seek and tv_beauty_text are
      // both absent, the error names sb_ruddy_seek.
      id = R.id.sb_beauty_seek;
      SeekBar sbBeautySeek = rootView.findViewById(id);
      if (sbBeautySeek == null) {
        break missingId;
      }

      id = R.id.sb_ruddy_seek;
      SeekBar sbRuddySeek = rootView.findViewById(id);
      if (sbRuddySeek == null) {
        break missingId;
      }

      id = R.id.sb_whitening_seek;
      SeekBar sbWhiteningSeek = rootView.findViewById(id);
      if (sbWhiteningSeek == null) {
        break missingId;
      }

      id = R.id.tv_beauty_text;
      TextView tvBeautyText = rootView.findViewById(id);
      if (tvBeautyText == null) {
        break missingId;
      }

      id = R.id.tv_ruddy_text;
      TextView tvRuddyText = rootView.findViewById(id);
      if (tvRuddyText == null) {
        break missingId;
      }

      id = R.id.tv_whitening_text;
      TextView tvWhiteningText = rootView.findViewById(id);
      if (tvWhiteningText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot.
      return new LiveDialogBeautyBinding((ConstraintLayout) rootView, clRoot, sbBeautySeek,
          sbRuddySeek, sbWhiteningSeek, tvBeautyText, tvRuddyText, tvWhiteningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
