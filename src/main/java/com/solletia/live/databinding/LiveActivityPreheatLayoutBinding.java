/*
 * Binds the views of the layout live_activity_preheat_layout to typed fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already-inflated root straight to bind. bind
 * resolves every required child by its ID, wraps the two included sub-layouts in their own binding
 * objects, and hands everything to the private constructor. The resulting object only holds
 * references and never looks views up again. A missing child aborts construction with a
 * NullPointerException naming that view's resource entry.
 */
package com.solletia.live.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LiveActivityPreheatLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind stores this same object in vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final HeadZoomScrollView hzsv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPreheat;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final MagicIndicator magicTitle;

  /**
   * Binding object for the included count-down sub-layout, built in bind from the view with ID
   * preheat_count_down rather than the raw included view.
   */
  @NonNull
  public final LiveIncludePreheatCountDownLayoutBinding preheatCountDown;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SimpleDraweeView sdvIntro;

  /**
   * Binding object for the included store-info sub-layout, built in bind from the view with ID
   * store_info.
   */
  @NonNull
  public final LiveIncludePreheatStoreInfoLayoutBinding storeInfo;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not found by ID: bind casts the root view itself, so vRoot and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final ViewPager vpBanner;

  private LiveActivityPreheatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull HeadZoomScrollView hzsv, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llPreheat, @NonNull LinearLayout llStore,
      @NonNull MagicIndicator magic, @NonNull MagicIndicator magicTitle,
      @NonNull LiveIncludePreheatCountDownLayoutBinding preheatCountDown,
      @NonNull RecyclerView rvRecommend, @NonNull SimpleDraweeView sdvIntro,
      @NonNull LiveIncludePreheatStoreInfoLayoutBinding storeInfo, @NonNull TextView tvConsult,
      @NonNull TextView tvLive, @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.hzsv = hzsv;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llPreheat = llPreheat;
    this.llStore = llStore;
    this.magic = magic;
    this.magicTitle = magicTitle;
    this.preheatCountDown = preheatCountDown;
    this.rvRecommend = rvRecommend;
    this.sdvIntro = sdvIntro;
    this.storeInfo = storeInfo;
    this.tvConsult = tvConsult;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPreheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent without adding the view. Attaching separately below means bind always
    // receives the layout's own root rather than the parent. Callers passing true must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_activity_preheat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityPreheatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, and id still holds the
    // ID being checked. For example, if iv_share is absent, the four earlier lookups succeed, the
    // break happens with id equal to R.id.iv_share, and the message names that entry.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.hzsv;
      HeadZoomScrollView hzsv = (HeadZoomScrollView) rootView.findViewById(id);
      if (hzsv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_preheat;
      LinearLayout llPreheat = (LinearLayout) rootView.findViewById(id);
      if (llPreheat == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = (LinearLayout) rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.magic;
      MagicIndicator magic = (MagicIndicator) rootView.findViewById(id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.magic_title;
      MagicIndicator magicTitle = (MagicIndicator) rootView.findViewById(id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.preheat_count_down;
      // Included layouts are fetched as plain Views and handed to the nested binding's bind, which
      // uses the included view as its root.
      View preheatCountDown = rootView.findViewById(id);
      if (preheatCountDown == null) {
        break missingId;
      }
      LiveIncludePreheatCountDownLayoutBinding binding_preheatCountDown = LiveIncludePreheatCountDownLayoutBinding.bind(preheatCountDown);

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sdv_intro;
      SimpleDraweeView sdvIntro = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvIntro == null) {
        break missingId;
      }

      id = R.id.store_info;
      View storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }
      LiveIncludePreheatStoreInfoLayoutBinding binding_storeInfo = LiveIncludePreheatStoreInfoLayoutBinding.bind(storeInfo);

      id = R.id.tv_consult;
      TextView tvConsult = (TextView) rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step cannot break out. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vp_banner;
      ViewPager vpBanner = (ViewPager) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new LiveActivityPreheatLayoutBinding((ConstraintLayout) rootView, clTitle, hzsv,
          ivBack, ivShare, llPreheat, llStore, magic, magicTitle, binding_preheatCountDown,
          rvRecommend, sdvIntro, binding_storeInfo, tvConsult, tvLive, tvTitle, vRoot, vpBanner);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, such as one ending in
    // id/vp_banner. It throws Resources.NotFoundException if the root's resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
