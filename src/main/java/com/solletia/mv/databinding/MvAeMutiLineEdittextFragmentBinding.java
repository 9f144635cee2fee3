/*
 * Binds the views of the mv_ae_muti_line_edittext_fragment layout to final typed fields: a bottom
 * bar, a scrolling content area and seven text views. inflate builds the tree from that layout and
 * passes it to bind. bind checks ten child ids in a fixed order and, when one is absent, throws
 * naming it instead of returning a partly filled object. The layout root doubles as clRoot, so the
 * two fields hold the same ConstraintLayout.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * 多字编辑
 */
public final class MvAeMutiLineEdittextFragmentBinding implements ViewBinding {
  /**
   * Same object as clRoot; kept separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  /**
   * Not looked up by id: bind uses the root view itself, so there is no cl_root check that can
   * fail.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeLine;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; instances exist only after bind has found every required view, which is why all
   * fields can be final and non-null.
   */
  private MvAeMutiLineEdittextFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout llContent, @NonNull ScrollView svContent, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeLine, @NonNull TextView tvMeasure, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvSure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clRoot = clRoot;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.tvChangeLine = tvChangeLine;
    this.tvMeasure = tvMeasure;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the result has no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static MvAeMutiLineEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachToParent triggers a separate addView on parent, which
   * must then be non-null.
   */
  @NonNull
  public static MvAeMutiLineEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_ae_muti_line_edittext_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvAeMutiLineEdittextFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing. With both tv_next
    // and tv_tips absent, the break happens at tv_next and the message names only it.
    missingId: {
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, after the bottom-bar lookup but before any other.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_line;
      TextView tvChangeLine = rootView.findViewById(id);
      if (tvChangeLine == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = rootView.findViewById(id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new MvAeMutiLineEdittextFragmentBinding((ConstraintLayout) rootView, clBottomBar, clRoot,
          llContent, svContent, tvCancel, tvChangeLine, tvMeasure, tvNext, tvPre, tvSure, tvTips);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
