/*
 * Typed view references for the marry_activity_collection layout: a title bar, close, share and
 * collect icons, a MagicIndicator tab strip, a RecyclerView, a title text and a plain View bar.
 * inflate builds the tree and delegates to bind, which resolves all eight children in order and
 * constructs the binding only when none is missing, throwing otherwise.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleCollect;

  @NonNull
  public final MagicIndicator magicTitle;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewBar;

  private MarryActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitleBar, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull ImageView ivTitleCollect, @NonNull MagicIndicator magicTitle,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivTitleCollect = ivTitleCollect;
    this.magicTitle = magicTitle;
    this.rvCollection = rvCollection;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned to bind; the
    // parent, if given, still supplies layout params and is attached by addView only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id still holds the id of the lookup that
    // came back null.
    missingId: {
      id = R.id.cl_title_bar;
      LinearLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // From here the ids are camelCase, so a failure message names them that way, for example one
      // ending in id/ivTitleCollect.
      id = R.id.ivTitleCollect;
      ImageView ivTitleCollect = rootView.findViewById(id);
      if (ivTitleCollect == null) {
        break missingId;
      }

      id = R.id.magicTitle;
      MagicIndicator magicTitle = rootView.findViewById(id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new MarryActivityCollectionBinding((ConstraintLayout) rootView, clTitleBar, ivClose,
          ivShare, ivTitleCollect, magicTitle, rvCollection, tvTitle, viewBar);
    }
    // If only viewBar is absent, seven lookups succeed and the message ends with id/viewBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
