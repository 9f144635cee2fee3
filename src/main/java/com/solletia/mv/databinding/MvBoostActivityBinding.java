/*
 * Binds the mv_boost_activity layout to final typed fields: a toolbar with a back image and two
 * labels, a FrameLayout, a RecyclerView and a plain cover view. The inflate overloads create the
 * tree and pass it to bind. bind finds seven child ids in order and throws, naming the first
 * absent one. The layout root is stored both as the getRoot value and as vRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * 引流页面
 */
public final class MvBoostActivityBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with the v_cover id satisfies the lookup.
   */
  @NonNull
  public final View vCover;

  /**
   * Not found by id; bind assigns the root view itself.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so instances come only from bind once all seven lookups succeed.
   */
  private MvBoostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flContain,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvMine,
      @NonNull TextView tvTitle, @NonNull View vCover, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flContain = flContain;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvMine = tvMine;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching.
   */
  @NonNull
  public static MvBoostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only shapes layout parameters.
   * attachToParent then adds the view by hand and needs parent to be non-null.
   */
  @NonNull
  public static MvBoostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_boost_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBoostActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so the shared error path after the block can name whichever
    // view was missing. A layout lacking tv_mine reports tv_mine without checking tv_title or
    // v_cover.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so missing views are reported before a wrong root
      // type can raise a ClassCastException.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvBoostActivityBinding((ConstraintLayout) rootView, clToolbar, flContain, ivBack,
          recyclerView, tvMine, tvTitle, vCover, vRoot);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
