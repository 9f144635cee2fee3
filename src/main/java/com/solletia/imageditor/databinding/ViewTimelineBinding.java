/*
 * Binds a timeline layout that is inflated straight into a parent the caller supplies. It exposes
 * a CardView seek-bar container, a LinearLayout for thumbnails and a CenterCropVideoView. The only
 * inflate overload requires a parent, and that parent becomes the binding's root. bind throws
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;
import com.solletia.imageditor.widget.cropvideo.CenterCropVideoView;

public final class ViewTimelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView containerSeekBar;

  @NonNull
  public final LinearLayout containerThumbnails;

  @NonNull
  public final CenterCropVideoView viewSeekBar;

  private ViewTimelineBinding(@NonNull View rootView, @NonNull CardView containerSeekBar,
      @NonNull LinearLayout containerThumbnails, @NonNull CenterCropVideoView viewSeekBar) {
    this.rootView = rootView;
    this.containerSeekBar = containerSeekBar;
    this.containerThumbnails = containerThumbnails;
    this.viewSeekBar = viewSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed because the layout's views are added into it. This check throws before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
    inflater.inflate(R.layout.view_timeline, parent);
    // The parent is bound rather than the inflate result, so getRoot returns the caller's
    // container and lookups search its whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_seek_bar;
      CardView containerSeekBar = rootView.findViewById(id);
      if (containerSeekBar == null) {
        break missingId;
      }

      id = R.id.container_thumbnails;
      LinearLayout containerThumbnails = rootView.findViewById(id);
      if (containerThumbnails == null) {
        break missingId;
      }

      id = R.id.view_seek_bar;
      CenterCropVideoView viewSeekBar = rootView.findViewById(id);
      if (viewSeekBar == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type is accepted without a narrowing
      // cast.
      return new ViewTimelineBinding((View) rootView, containerSeekBar, containerThumbnails,
          viewSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
