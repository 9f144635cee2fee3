/*
 * Binds the seven child views of the mall_biz_video_media_controller layout, from the click area
 * and seek bar to the time label and placeholder, to final fields under a RelativeLayout root.
 * Both inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * resolves every view once, in a fixed order, so callers read the fields instead of searching the
 * tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallBizVideoMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView shrink;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewMenuPlaceholder;

  private MallBizVideoMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull ImageView expand,
      @NonNull SeekBar mediaControllerProgress, @NonNull ImageView pause,
      @NonNull ImageView shrink, @NonNull TextView time, @NonNull View viewMenuPlaceholder) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.expand = expand;
    this.mediaControllerProgress = mediaControllerProgress;
    this.pause = pause;
    this.shrink = shrink;
    this.time = time;
    this.viewMenuPlaceholder = viewMenuPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallBizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallBizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent only supplies layout parameters,
    // and the explicit addView below keeps root as the layout's own root instead of the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.mall_biz_video_media_controller, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws NullPointerException,
      // so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallBizVideoMediaControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.click_layout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.media_controller_progress;
      SeekBar mediaControllerProgress = rootView.findViewById(id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrink = rootView.findViewById(id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_menu_placeholder;
      View viewMenuPlaceholder = rootView.findViewById(id);
      if (viewMenuPlaceholder == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; any other type fails with
      // ClassCastException after all seven lookups have passed.
      return new MallBizVideoMediaControllerBinding((RelativeLayout) rootView, clickLayout, expand,
          mediaControllerProgress, pause, shrink, time, viewMenuPlaceholder);
    }
    // Reached only by a break, with id still holding the failed lookup. If R.id.pause is absent,
    // the message names pause, and shrink, time and the placeholder are never searched;
    // getResourceName gives the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
