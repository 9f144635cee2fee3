/*
 * Holds the views of one masters section as seventeen typed final fields. They include a
 * BannerConstraintLayout, two ConstraintLayouts, a FlowLayout, a MagicIndicator, a RecyclerView, a
 * ViewFlipper, a ViewPager2, a plain View, and several images and texts. Both inflate overloads
 * feed the inflated root to bind, which checks the seventeen ids one by one in the order the
 * fields are declared. A single missing view stops the search and throws with that view's resource
 * name, so no partly bound instance is returned.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallAdapterStoreDetailMastersBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not a ConstraintLayout. getRoot returns that type, and bind's cast
   * throws ClassCastException if the inflated root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerConstraintLayout bcl;

  @NonNull
  public final ConstraintLayout clAsk;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivLabelAsk;

  @NonNull
  public final LinearLayout llMasters;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvMastersTag;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvAllWorks;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvMastersIntroduce;

  @NonNull
  public final TextView tvMastersName;

  @NonNull
  public final TextView tvMastersTitle;

  @NonNull
  public final ViewFlipper vfQuestion;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpWorks;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private MallAdapterStoreDetailMastersBinding(@NonNull LinearLayout rootView,
      @NonNull BannerConstraintLayout bcl, @NonNull ConstraintLayout clAsk,
      @NonNull ConstraintLayout clIntroduce, @NonNull FlowLayout flTag,
      @NonNull ImageView ivLabelAsk, @NonNull LinearLayout llMasters,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvMastersTag,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvAllWorks,
      @NonNull TextView tvAskTitle, @NonNull TextView tvMastersIntroduce,
      @NonNull TextView tvMastersName, @NonNull TextView tvMastersTitle,
      @NonNull ViewFlipper vfQuestion, @NonNull View viewLine, @NonNull ViewPager2 vpWorks) {
    this.rootView = rootView;
    this.bcl = bcl;
    this.clAsk = clAsk;
    this.clIntroduce = clIntroduce;
    this.flTag = flTag;
    this.ivLabelAsk = ivLabelAsk;
    this.llMasters = llMasters;
    this.magicIndicator = magicIndicator;
    this.rvMastersTag = rvMastersTag;
    this.sdvAvatar = sdvAvatar;
    this.tvAllWorks = tvAllWorks;
    this.tvAskTitle = tvAskTitle;
    this.tvMastersIntroduce = tvMastersIntroduce;
    this.tvMastersName = tvMastersName;
    this.tvMastersTitle = tvMastersTitle;
    this.vfQuestion = vfQuestion;
    this.viewLine = viewLine;
    this.vpWorks = vpWorks;
  }

  /**
   * Returns the LinearLayout passed to the constructor, narrowed from View as ViewBinding allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailMastersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailMastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects; with
    // attachToRoot true it would return the parent instead. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_masters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailMastersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Seventeen lookups share one exit: each null result breaks out of the labelled block with id
    // naming that view, and the return runs only when none breaks. The order decides which view is
    // named when several are absent; for example, a missing cl_ask is reported before a missing
    // vp_works.
    missingId: {
      id = R.id.bcl;
      BannerConstraintLayout bcl = rootView.findViewById(id);
      if (bcl == null) {
        break missingId;
      }

      id = R.id.cl_ask;
      ConstraintLayout clAsk = rootView.findViewById(id);
      if (clAsk == null) {
        break missingId;
      }

      id = R.id.clIntroduce;
      ConstraintLayout clIntroduce = rootView.findViewById(id);
      if (clIntroduce == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FlowLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_label_ask;
      ImageView ivLabelAsk = rootView.findViewById(id);
      if (ivLabelAsk == null) {
        break missingId;
      }

      id = R.id.ll_masters;
      LinearLayout llMasters = rootView.findViewById(id);
      if (llMasters == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_masters_tag;
      RecyclerView rvMastersTag = rootView.findViewById(id);
      if (rvMastersTag == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_all_works;
      TextView tvAllWorks = rootView.findViewById(id);
      if (tvAllWorks == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_masters_introduce;
      TextView tvMastersIntroduce = rootView.findViewById(id);
      if (tvMastersIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_masters_name;
      TextView tvMastersName = rootView.findViewById(id);
      if (tvMastersName == null) {
        break missingId;
      }

      id = R.id.tv_masters_title;
      TextView tvMastersTitle = rootView.findViewById(id);
      if (tvMastersTitle == null) {
        break missingId;
      }

      id = R.id.vf_question;
      ViewFlipper vfQuestion = rootView.findViewById(id);
      if (vfQuestion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_works;
      ViewPager2 vpWorks = rootView.findViewById(id);
      if (vpWorks == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Neighbouring
      // parameters share a type, with five TextViews in a row, so a swap would compile but bind
      // the wrong views.
      return new MallAdapterStoreDetailMastersBinding((LinearLayout) rootView, bcl, clAsk,
          clIntroduce, flTag, ivLabelAsk, llMasters, magicIndicator, rvMastersTag, sdvAvatar,
          tvAllWorks, tvAskTitle, tvMastersIntroduce, tvMastersName, tvMastersTitle, vfQuestion,
          viewLine, vpWorks);
    }
    // Reached only by a break; getResourceName turns the id into a package:type/entry string for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
