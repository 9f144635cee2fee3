/*
 * Binds the marry_activity_note_search_result layout, whose LinearLayout root holds a
 * ConstraintLayout, an EditText, a MagicIndicator, a TextView and a ViewPager. inflate turns the
 * layout into views and delegates to bind. bind resolves the five children in declaration order
 * and throws NullPointerException naming the first missing id. The binding only holds references;
 * nothing here links the indicator to the pager or fills either of them.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 笔记搜索结果
 */
public final class MarryActivityNoteSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final EditText etSearch;

  /**
   * A MagicIndicator from the net.lucode.hackware library; the view with R.id.tab must be of that
   * type or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvCancel;

  /**
   * The androidx.viewpager ViewPager; the element with R.id.vp_fragment must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final ViewPager vpFragment;

  private MarryActivityNoteSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull EditText etSearch, @NonNull MagicIndicator tab,
      @NonNull TextView tvCancel, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.etSearch = etSearch;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; the inflater never attaches, and the check below
    // adds the root to parent itself.
    View root = inflater.inflate(R.layout.marry_activity_note_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityNoteSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. Because id is updated before each search, a missing
    // et_search leaves id at R.id.et_search and skips tab, tv_cancel and vp_fragment entirely.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only with all five views found; rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new MarryActivityNoteSearchResultBinding((LinearLayout) rootView, clWrap, etSearch,
          tab, tvCancel, vpFragment);
    }
    // The message names the view by its package:type/entry resource name rather than by the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
