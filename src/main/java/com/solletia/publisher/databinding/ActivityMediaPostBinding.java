/*
 * Wraps one inflated activity_media_post view tree and keeps a typed, final reference to each of
 * its forty-seven named views, so callers reach them without their own lookups. Either inflate
 * overload builds the tree through LayoutInflater, adds it to a parent only when asked, and hands
 * the root to bind. bind looks up every id under that root in a fixed order and calls the private
 * constructor only after all of them are found. A binding is therefore either complete, with every
 * field non-null, or never made, because the first absent id ends bind with an exception. No state
 * is shared between instances; each bind call yields a new object.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;
import com.lihang.ShadowLayout;

import eightbitlab.com.blurview.BlurView;

public final class ActivityMediaPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSaveCheck;

  @NonNull
  public final ConstraintLayout clActivityLayout;

  /**
   * Bound as a BlurView, like clChangeCover; bind requires both cl_add_cover and cl_change_cover
   * to resolve to BlurView instances, whatever their cl prefix suggests.
   */
  @NonNull
  public final BlurView clAddCover;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final BlurView clChangeCover;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clSaveVideoToLocal;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clTitleText;

  /**
   * Bound as a ShadowLayout, like slFloatView; changing this view's type in the layout means
   * changing this field, its constructor parameter and its local in bind together.
   */
  @NonNull
  public final ShadowLayout clVideo;

  @NonNull
  public final ConstraintLayout clWeddingDiary;

  @NonNull
  public final ConstraintLayout coverLayer;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddCoverIcon;

  @NonNull
  public final ImageView ivCityIcon;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final ImageView ivMyStoreIntoIcon;

  @NonNull
  public final ImageView ivSelectIntoIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivWeddingDiaryIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPreparatory1;

  @NonNull
  public final LinearLayout llPreparatory2;

  @NonNull
  public final LinearLayout llWeddingDiaryRoot;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final ShadowLayout slFloatView;

  @NonNull
  public final TextView tvActivityBtn;

  @NonNull
  public final TextView tvAddCoverText;

  @NonNull
  public final TextView tvAit;

  /**
   * Declared as ImageView and looked up as one in bind, so the view under tv_cancel must be an
   * ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvCityKey;

  @NonNull
  public final TextView tvCloseKeyboard;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvPostBtn;

  @NonNull
  public final TextView tvPreparatorySubTitle;

  @NonNull
  public final TextView tvSavaDraftBtn;

  @NonNull
  public final TextView tvSelectedCity;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvWeddingDiaryKey;

  /**
   * Typed as plain View, so any widget under v_key_board_holder satisfies the lookup; only its
   * absence makes bind throw.
   */
  @NonNull
  public final View vKeyBoardHolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Arguments are matched by position and many share a type, so swapping two same-typed
   * parameters, such as two TextViews, would still compile yet cross-wire the fields.
   */
  private ActivityMediaPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSaveCheck, @NonNull ConstraintLayout clActivityLayout,
      @NonNull BlurView clAddCover, @NonNull ConstraintLayout clBottomLayout,
      @NonNull BlurView clChangeCover, @NonNull ConstraintLayout clCity,
      @NonNull ConstraintLayout clSaveVideoToLocal, @NonNull ConstraintLayout clStore,
      @NonNull ConstraintLayout clTitleText, @NonNull ShadowLayout clVideo,
      @NonNull ConstraintLayout clWeddingDiary, @NonNull ConstraintLayout coverLayer,
      @NonNull EditText etTextContent, @NonNull EditText etTitle, @NonNull ImageView ivAddCoverIcon,
      @NonNull ImageView ivCityIcon, @NonNull ImageView ivDeleteBtn,
      @NonNull ImageView ivMyStoreIntoIcon, @NonNull ImageView ivSelectIntoIcon,
      @NonNull ImageView ivStoreIcon, @NonNull ImageView ivWeddingDiaryIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPreparatory1,
      @NonNull LinearLayout llPreparatory2, @NonNull LinearLayout llWeddingDiaryRoot,
      @NonNull NestedScrollView nsvScroll, @NonNull RecyclerView rvCardList,
      @NonNull RecyclerView rvImages, @NonNull SimpleDraweeView sdvVideoCover,
      @NonNull ShadowLayout slFloatView, @NonNull TextView tvActivityBtn,
      @NonNull TextView tvAddCoverText, @NonNull TextView tvAit, @NonNull ImageView tvCancel,
      @NonNull TextView tvCityCount, @NonNull TextView tvCityKey,
      @NonNull TextView tvCloseKeyboard, @NonNull TextView tvContentNumber,
      @NonNull TextView tvMyStore, @NonNull TextView tvPostBtn,
      @NonNull TextView tvPreparatorySubTitle, @NonNull TextView tvSavaDraftBtn,
      @NonNull TextView tvSelectedCity, @NonNull TextView tvTag, @NonNull TextView tvTitleNumber,
      @NonNull TextView tvWeddingDiaryKey, @NonNull View vKeyBoardHolder) {
    // Only references are stored; the views stay owned by the tree under rootView.
    this.rootView = rootView;
    this.cbSaveCheck = cbSaveCheck;
    this.clActivityLayout = clActivityLayout;
    this.clAddCover = clAddCover;
    this.clBottomLayout = clBottomLayout;
    this.clChangeCover = clChangeCover;
    this.clCity = clCity;
    this.clSaveVideoToLocal = clSaveVideoToLocal;
    this.clStore = clStore;
    this.clTitleText = clTitleText;
    this.clVideo = clVideo;
    this.clWeddingDiary = clWeddingDiary;
    this.coverLayer = coverLayer;
    this.etTextContent = etTextContent;
    this.etTitle = etTitle;
    this.ivAddCoverIcon = ivAddCoverIcon;
    this.ivCityIcon = ivCityIcon;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivMyStoreIntoIcon = ivMyStoreIntoIcon;
    this.ivSelectIntoIcon = ivSelectIntoIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.ivWeddingDiaryIcon = ivWeddingDiaryIcon;
    this.llContent = llContent;
    this.llPreparatory1 = llPreparatory1;
    this.llPreparatory2 = llPreparatory2;
    this.llWeddingDiaryRoot = llWeddingDiaryRoot;
    this.nsvScroll = nsvScroll;
    this.rvCardList = rvCardList;
    this.rvImages = rvImages;
    this.sdvVideoCover = sdvVideoCover;
    this.slFloatView = slFloatView;
    this.tvActivityBtn = tvActivityBtn;
    this.tvAddCoverText = tvAddCoverText;
    this.tvAit = tvAit;
    this.tvCancel = tvCancel;
    this.tvCityCount = tvCityCount;
    this.tvCityKey = tvCityKey;
    this.tvCloseKeyboard = tvCloseKeyboard;
    this.tvContentNumber = tvContentNumber;
    this.tvMyStore = tvMyStore;
    this.tvPostBtn = tvPostBtn;
    this.tvPreparatorySubTitle = tvPreparatorySubTitle;
    this.tvSavaDraftBtn = tvSavaDraftBtn;
    this.tvSelectedCity = tvSelectedCity;
    this.tvTag = tvTag;
    this.tvTitleNumber = tvTitleNumber;
    this.tvWeddingDiaryKey = tvWeddingDiaryKey;
    this.vKeyBoardHolder = vKeyBoardHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy; after the one-argument inflate this root
    // has no parent until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static ActivityMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies LayoutParams for the root; with
    // true the inflater would return the parent instead of the layout root, and bind would be
    // searching and casting the wrong view.
    View root = inflater.inflate(R.layout.activity_media_post, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown exception.
    int id;
    // The labelled block's only normal exit is the return at its end; every break skips that
    // return, so the code after the block runs only when a lookup came back null.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and id is set before each one,
      // so when several views are absent only the first in this order is reported.
      id = R.id.cb_save_check;
      // The generic findViewById result is cast to CheckBox on assignment, so a view of another
      // type under this id throws ClassCastException here instead of breaking out.
      CheckBox cbSaveCheck = rootView.findViewById(id);
      if (cbSaveCheck == null) {
        break missingId;
      }

      id = R.id.cl_activity_layout;
      ConstraintLayout clActivityLayout = rootView.findViewById(id);
      if (clActivityLayout == null) {
        break missingId;
      }

      id = R.id.cl_add_cover;
      BlurView clAddCover = rootView.findViewById(id);
      if (clAddCover == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = rootView.findViewById(id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_change_cover;
      BlurView clChangeCover = rootView.findViewById(id);
      if (clChangeCover == null) {
        break missingId;
      }

      // Example: if cl_city is absent, the five lookups above have succeeded, id still holds
      // R.id.cl_city at the break, and the message ends with that id's resource name in
      // package:id/cl_city form.
      id = R.id.cl_city;
      ConstraintLayout clCity = rootView.findViewById(id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_save_video_to_local;
      ConstraintLayout clSaveVideoToLocal = rootView.findViewById(id);
      if (clSaveVideoToLocal == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = rootView.findViewById(id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cl_title_text;
      ConstraintLayout clTitleText = rootView.findViewById(id);
      if (clTitleText == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ShadowLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_wedding_diary;
      ConstraintLayout clWeddingDiary = rootView.findViewById(id);
      if (clWeddingDiary == null) {
        break missingId;
      }

      id = R.id.cover_layer;
      ConstraintLayout coverLayer = rootView.findViewById(id);
      if (coverLayer == null) {
        break missingId;
      }

      id = R.id.et_text_content;
      EditText etTextContent = rootView.findViewById(id);
      if (etTextContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_cover_icon;
      ImageView ivAddCoverIcon = rootView.findViewById(id);
      if (ivAddCoverIcon == null) {
        break missingId;
      }

      id = R.id.iv_city_icon;
      ImageView ivCityIcon = rootView.findViewById(id);
      if (ivCityIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = rootView.findViewById(id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_my_store_into_icon;
      ImageView ivMyStoreIntoIcon = rootView.findViewById(id);
      if (ivMyStoreIntoIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_into_icon;
      ImageView ivSelectIntoIcon = rootView.findViewById(id);
      if (ivSelectIntoIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_wedding_diary_icon;
      ImageView ivWeddingDiaryIcon = rootView.findViewById(id);
      if (ivWeddingDiaryIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_preparatory1;
      LinearLayout llPreparatory1 = rootView.findViewById(id);
      if (llPreparatory1 == null) {
        break missingId;
      }

      id = R.id.ll_preparatory2;
      LinearLayout llPreparatory2 = rootView.findViewById(id);
      if (llPreparatory2 == null) {
        break missingId;
      }

      id = R.id.ll_wedding_diary_root;
      LinearLayout llWeddingDiaryRoot = rootView.findViewById(id);
      if (llWeddingDiaryRoot == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.sdv_video_cover;
      SimpleDraweeView sdvVideoCover = rootView.findViewById(id);
      if (sdvVideoCover == null) {
        break missingId;
      }

      id = R.id.sl_float_view;
      ShadowLayout slFloatView = rootView.findViewById(id);
      if (slFloatView == null) {
        break missingId;
      }

      id = R.id.tv_activity_btn;
      TextView tvActivityBtn = rootView.findViewById(id);
      if (tvActivityBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_cover_text;
      TextView tvAddCoverText = rootView.findViewById(id);
      if (tvAddCoverText == null) {
        break missingId;
      }

      id = R.id.tv_ait;
      TextView tvAit = rootView.findViewById(id);
      if (tvAit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city_count;
      TextView tvCityCount = rootView.findViewById(id);
      if (tvCityCount == null) {
        break missingId;
      }

      id = R.id.tv_city_key;
      TextView tvCityKey = rootView.findViewById(id);
      if (tvCityKey == null) {
        break missingId;
      }

      id = R.id.tv_close_keyboard;
      TextView tvCloseKeyboard = rootView.findViewById(id);
      if (tvCloseKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_content_number;
      TextView tvContentNumber = rootView.findViewById(id);
      if (tvContentNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_store;
      TextView tvMyStore = rootView.findViewById(id);
      if (tvMyStore == null) {
        break missingId;
      }

      id = R.id.tv_post_btn;
      TextView tvPostBtn = rootView.findViewById(id);
      if (tvPostBtn == null) {
        break missingId;
      }

      id = R.id.tv_preparatory_sub_title;
      TextView tvPreparatorySubTitle = rootView.findViewById(id);
      if (tvPreparatorySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sava_draft_btn;
      TextView tvSavaDraftBtn = rootView.findViewById(id);
      if (tvSavaDraftBtn == null) {
        break missingId;
      }

      id = R.id.tv_selected_city;
      TextView tvSelectedCity = rootView.findViewById(id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_wedding_diary_key;
      TextView tvWeddingDiaryKey = rootView.findViewById(id);
      if (tvWeddingDiaryKey == null) {
        break missingId;
      }

      // Last lookup; once it passes, all forty-seven locals are non-null and the constructor can
      // run.
      id = R.id.v_key_board_holder;
      View vKeyBoardHolder = rootView.findViewById(id);
      if (vKeyBoardHolder == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all ids are present, never the
      // missing-view exception.
      return new ActivityMediaPostBinding((ConstraintLayout) rootView, cbSaveCheck,
          clActivityLayout, clAddCover, clBottomLayout, clChangeCover, clCity, clSaveVideoToLocal,
          clStore, clTitleText, clVideo, clWeddingDiary, coverLayer, etTextContent, etTitle,
          ivAddCoverIcon, ivCityIcon, ivDeleteBtn, ivMyStoreIntoIcon, ivSelectIntoIcon, ivStoreIcon,
          ivWeddingDiaryIcon, llContent, llPreparatory1, llPreparatory2, llWeddingDiaryRoot,
          nsvScroll, rvCardList, rvImages, sdvVideoCover, slFloatView, tvActivityBtn,
          tvAddCoverText, tvAit, tvCancel, tvCityCount, tvCityKey, tvCloseKeyboard,
          tvContentNumber, tvMyStore, tvPostBtn, tvPreparatorySubTitle, tvSavaDraftBtn,
          tvSelectedCity, tvTag, tvTitleNumber, tvWeddingDiaryKey, vKeyBoardHolder);
    }
    // Reached only through a break, with id naming the failed lookup. Labels and locals live in
    // separate namespaces, so this String may share the label's name. getResourceName turns the
    // int id into package:type/entry text, such as package:id/tv_tag when tv_tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces here, at bind time, rather than as a null field
    // later; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
