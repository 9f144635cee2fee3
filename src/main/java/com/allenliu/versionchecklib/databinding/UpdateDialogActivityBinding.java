/*
 * Binds the nineteen child views of the update_dialog_activity layout, whose root is a
 * ConstraintLayout, to public final fields so callers can reach them without their own lookups.
 * Both inflate overloads produce the root and hand it to bind. Bind looks each child up by ID
 * beneath that root in a fixed order, then passes root and children to the private constructor, or
 * throws NullPointerException naming the first missing ID. A binding is therefore either complete,
 * with every field non-null, or not created at all.
 */
package com.allenliu.versionchecklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allenliu.versionchecklib.R;

/**
 * Use the {@link UpdateDialogActivityBinding#inflate} of a specific
 * {@link androidx.viewbinding.ViewBinding} or {@code bind(rootView)} to bind the views in the
 * layout to their values or root views.
 */
public final class UpdateDialogActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind so getRoot can return it; it is never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clUpdate, llNoNew and llUpdate are ConstraintLayouts located by ID beneath the root, held
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout llNoNew;

  @NonNull
  public final ConstraintLayout llUpdate;

  @NonNull
  public final ProgressBar pbDownLoad;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvBackstage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastVersion;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The five fields from viewBg to viewTop are typed as plain View, so any widget class in the
   * layout satisfies them.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgNoNew;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLastVersionLine;

  @NonNull
  public final View viewTop;

  /**
   * Private so that only bind, after all nineteen lookups succeed, can create an instance; the
   * argument order matches the lookup order in bind.
   */
  private UpdateDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout llNoNew, @NonNull ConstraintLayout llUpdate,
      @NonNull ProgressBar pbDownLoad, @NonNull ScrollView svContent,
      @NonNull TextView tvBackstage, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvLastVersion, @NonNull TextView tvNew, @NonNull TextView tvNoUpdate,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull View viewBg,
      @NonNull View viewBgNoNew, @NonNull View viewBottom, @NonNull View viewLastVersionLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clUpdate = clUpdate;
    this.ivBg = ivBg;
    this.llNoNew = llNoNew;
    this.llUpdate = llUpdate;
    this.pbDownLoad = pbDownLoad;
    this.svContent = svContent;
    this.tvBackstage = tvBackstage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLastVersion = tvLastVersion;
    this.tvNew = tvNew;
    this.tvNoUpdate = tvNoUpdate;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewBg = viewBg;
    this.viewBgNoNew = viewBgNoNew;
    this.viewBottom = viewBottom;
    this.viewLastVersionLine = viewLastVersionLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is attached nowhere and the caller must add
    // it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root take layout params from it. The false flag makes
    // inflate return the layout root rather than the parent, and addView attaches it only on
    // request, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.update_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks follow constructor order. When several views are missing, only the first in
      // this order is reported, so reordering them changes the message but not the outcome.
      id = R.id.clUpdate;
      ConstraintLayout clUpdate = rootView.findViewById(id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // findViewById is generic, so assigning to ImageView casts the result; a view of an
      // incompatible class under this ID throws ClassCastException here rather than the
      // missing-view exception.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llNoNew;
      ConstraintLayout llNoNew = rootView.findViewById(id);
      if (llNoNew == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      ConstraintLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.pbDownLoad;
      ProgressBar pbDownLoad = rootView.findViewById(id);
      if (pbDownLoad == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvBackstage;
      TextView tvBackstage = rootView.findViewById(id);
      if (tvBackstage == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLastVersion;
      TextView tvLastVersion = rootView.findViewById(id);
      if (tvLastVersion == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNoUpdate;
      TextView tvNoUpdate = rootView.findViewById(id);
      if (tvNoUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // These lookups accept any View subclass, so only a missing view, not its widget class, can
      // make them fail.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgNoNew;
      View viewBgNoNew = rootView.findViewById(id);
      if (viewBgNoNew == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLastVersionLine;
      View viewLastVersionLine = rootView.findViewById(id);
      if (viewLastVersionLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast requires rootView to be a
      // ConstraintLayout, matching the layout's root.
      return new UpdateDialogActivityBinding((ConstraintLayout) rootView, clUpdate, ivBg, llNoNew,
          llUpdate, pbDownLoad, svContent, tvBackstage, tvConfirm, tvContent, tvLastVersion, tvNew,
          tvNoUpdate, tvTitle, tvUpdate, viewBg, viewBgNoNew, viewBottom, viewLastVersionLine,
          viewTop);
    }
    // Control reaches here only through a break, so id holds the last ID tried, the one whose
    // lookup returned null; getResourceName converts it to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
