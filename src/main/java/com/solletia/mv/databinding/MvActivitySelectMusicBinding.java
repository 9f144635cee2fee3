/*
 * Binds the mv_activity_select_music layout, whose ConstraintLayout root holds views for a default
 * area (tab strip, ViewPager, ScrollableLayout, select controls) and for a search area (EditText,
 * delete and cancel controls, RecyclerView, JHSmartRefreshLayout, StateLayout). Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves eighteen children by id in
 * a fixed order, throwing a NullPointerException that names the first absent one, and also exposes
 * the root a second time as vRoot. The holder's final fields keep referring to those view
 * instances for as long as it is used.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final LinearLayout rvMusicList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final JHSmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final StateLayout searchStateLayout;

  @NonNull
  public final View spBg;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have returned non-null
   * views.
   */
  private MvActivitySelectMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull FrameLayout flContain, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout rlTop,
      @NonNull LinearLayout rvMusicList, @NonNull RecyclerView rvSearch,
      @NonNull ScrollableLayout scrollableLayout,
      @NonNull JHSmartRefreshLayout searchRefreshLayout, @NonNull StateLayout searchStateLayout,
      @NonNull View spBg, @NonNull MagicIndicator tab, @NonNull TextView tvCancel,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectTitle,
      @NonNull ConstraintLayout vRoot, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flContain = flContain;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.rlTop = rlTop;
    this.rvMusicList = rvMusicList;
    this.rvSearch = rvSearch;
    this.scrollableLayout = scrollableLayout;
    this.searchRefreshLayout = searchRefreshLayout;
    this.searchStateLayout = searchStateLayout;
    this.spBg = spBg;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvSelectTitle = tvSelectTitle;
    this.vRoot = vRoot;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither given container layout params nor attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, so the parent only supplies
    // layout params here, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivitySelectMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out of this block, id still names the
    // view that was missing and the message after the block reports it.
    missingId: {
      id = R.id.cl_default;
      // findViewById also matches the root and any descendant, and a view of the wrong type under
      // this id makes the cast throw ClassCastException.
      ConstraintLayout clDefault = (ConstraintLayout) rootView.findViewById(id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = (FrameLayout) rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = (ConstraintLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_music_list;
      // The cast is to LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass, whatever the field name suggests.
      LinearLayout rvMusicList = (LinearLayout) rootView.findViewById(id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // This id is camel case while its neighbours use snake_case, so it has to be referenced
      // exactly as R.id.scrollableLayout.
      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = (ScrollableLayout) rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // This id mixes snake_case and camel case, so the constant is R.id.search_refreshLayout as
      // written.
      id = R.id.search_refreshLayout;
      JHSmartRefreshLayout searchRefreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.search_state_layout;
      StateLayout searchStateLayout = (StateLayout) rootView.findViewById(id);
      if (searchStateLayout == null) {
        break missingId;
      }

      id = R.id.sp_bg;
      View spBg = rootView.findViewById(id);
      if (spBg == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = (MagicIndicator) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = (TextView) rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // vRoot is not looked up by id and needs no null check; it is the root view cast to
      // ConstraintLayout, so vRoot and getRoot() are the same object.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Since the vRoot step sets no id, the order of checks stays the order of id assignments,
      // and vp_fragment is the last view that can be reported missing.
      id = R.id.vp_fragment;
      ViewPager vpFragment = (ViewPager) rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException.
      return new MvActivitySelectMusicBinding((ConstraintLayout) rootView, clDefault, clSearch,
          etSearch, flContain, ivDelete, ivSelect, rlTop, rvMusicList, rvSearch, scrollableLayout,
          searchRefreshLayout, searchStateLayout, spBg, tab, tvCancel, tvSelect, tvSelectTitle,
          vRoot, vpFragment);
    }
    // getResourceName expands the int id into its full package:type/entry name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
