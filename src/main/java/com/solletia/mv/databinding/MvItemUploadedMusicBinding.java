/*
 * Binds the mv_item_uploaded_music layout, a FrameLayout root with one ImageView and one TextView,
 * to final fields. inflate creates the tree and delegates to bind. bind checks the two ids in
 * order and either builds the binding or throws naming the first id not found.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemUploadedMusicBinding implements ViewBinding {
  /**
   * Private root, returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMusicName;

  private MvItemUploadedMusicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemUploadedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemUploadedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching follows only when
    // requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_item_uploaded_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemUploadedMusicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // A null lookup breaks out with id set, so iv_select is reported ahead of tv_music_name when
    // both are missing.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MvItemUploadedMusicBinding((FrameLayout) rootView, ivSelect, tvMusicName);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
