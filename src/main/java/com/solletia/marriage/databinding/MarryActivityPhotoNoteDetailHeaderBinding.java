/*
 * Binds the photo-note detail header layout, whose root is a LinearLayout, to typed view
 * references, along the same path: inflate builds the tree and bind looks up each required child
 * by id, then either constructs the holder or throws with the first missing id's name. Two
 * included sub-layouts are not stored as plain views; bind passes each found view to that
 * include's own binding class and keeps the resulting nested binding. The header container field
 * is the root view itself rather than a looked-up child.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class MarryActivityPhotoNoteDetailHeaderBinding implements ViewBinding {

  /**
   * The same object as llHeader, since bind assigns both from rootView.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clBanner;

  public final ConstraintLayout clCard;

  public final ConstraintLayout clPhotoWrap;

  /**
   * Nested binding for the included collection layout, built in bind from the view found under
   * include_note_collection.
   */
  public final MarryIncludePhotoNoteCollectionBinding includeNoteCollection;

  public final MarryIncludePhotoNoteScrapbookBinding includeNoteScrapbook;

  public final DotsIndicator indicator;

  public final ConstraintLayout llContentWrap;

  public final LinearLayout llHeader;

  public final ViewPager2 rvCard;

  public final SimpleDraweeView sdvCover;

  public final TextView tvConsult;

  public final TextView tvContent;

  public final TextView tvProgressBar;

  public final TextView tvPublishTime;

  public final TextView tvRelatedLink;

  public final TextView tvTitle;

  public final View vDoubleClick;

  public final ViewPager2 vpPhoto;

  private MarryActivityPhotoNoteDetailHeaderBinding(LinearLayout rootView,
      ConstraintLayout clBanner, ConstraintLayout clCard, ConstraintLayout clPhotoWrap,
      MarryIncludePhotoNoteCollectionBinding includeNoteCollection,
      MarryIncludePhotoNoteScrapbookBinding includeNoteScrapbook, DotsIndicator indicator,
      ConstraintLayout llContentWrap, LinearLayout llHeader, ViewPager2 rvCard,
      SimpleDraweeView sdvCover, TextView tvConsult, TextView tvContent, TextView tvProgressBar,
      TextView tvPublishTime, TextView tvRelatedLink, TextView tvTitle, View vDoubleClick,
      ViewPager2 vpPhoto) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clCard = clCard;
    this.clPhotoWrap = clPhotoWrap;
    this.includeNoteCollection = includeNoteCollection;
    this.includeNoteScrapbook = includeNoteScrapbook;
    this.indicator = indicator;
    this.llContentWrap = llContentWrap;
    this.llHeader = llHeader;
    this.rvCard = rvCard;
    this.sdvCover = sdvCover;
    this.tvConsult = tvConsult;
    this.tvContent = tvContent;
    this.tvProgressBar = tvProgressBar;
    this.tvPublishTime = tvPublishTime;
    this.tvRelatedLink = tvRelatedLink;
    this.tvTitle = tvTitle;
    this.vDoubleClick = vDoubleClick;
    this.vpPhoto = vpPhoto;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MarryActivityPhotoNoteDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; the root is inflated detached and added
   * afterwards, so bind always receives the layout's own root.
   */
  public static MarryActivityPhotoNoteDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_activity_photo_note_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since it is cast twice: once for llHeader
   * and once for the root field.
   */
  public static MarryActivityPhotoNoteDetailHeaderBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw, with id left at the lookup that failed. For
    // example, a missing tv_consult stops the lookups after sdv_cover, and the message names
    // tv_consult.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_photo_wrap;
      ConstraintLayout clPhotoWrap = rootView.findViewById(id);
      if (clPhotoWrap == null) {
        break missingId;
      }

      // The include's id is what is looked up here, and the view found is handed to the nested
      // binding's bind, which does its own lookups inside that subtree.
      id = R.id.include_note_collection;
      View includeNoteCollection = rootView.findViewById(id);
      if (includeNoteCollection == null) {
        break missingId;
      }
      // This runs before the lookups for the later views, so the collection include's nested bind
      // completes even if a view checked after it is then missing.
      MarryIncludePhotoNoteCollectionBinding binding_includeNoteCollection = MarryIncludePhotoNoteCollectionBinding.bind(includeNoteCollection);

      id = R.id.include_note_scrapbook;
      View includeNoteScrapbook = rootView.findViewById(id);
      if (includeNoteScrapbook == null) {
        break missingId;
      }
      MarryIncludePhotoNoteScrapbookBinding binding_includeNoteScrapbook = MarryIncludePhotoNoteScrapbookBinding.bind(includeNoteScrapbook);

      id = R.id.indicator;
      DotsIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_content_wrap;
      ConstraintLayout llContentWrap = rootView.findViewById(id);
      if (llContentWrap == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the header container is the root itself, so id is
      // not updated and can never name it in the exception.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.rv_card;
      ViewPager2 rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar;
      TextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_related_link;
      TextView tvRelatedLink = rootView.findViewById(id);
      if (tvRelatedLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_double_click;
      View vDoubleClick = rootView.findViewById(id);
      if (vDoubleClick == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager2 vpPhoto = rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as llHeader, so getRoot() and llHeader
      // always return the same view.
      return new MarryActivityPhotoNoteDetailHeaderBinding((LinearLayout) rootView, clBanner,
          clCard, clPhotoWrap, binding_includeNoteCollection, binding_includeNoteScrapbook,
          indicator, llContentWrap, llHeader, rvCard, sdvCover, tvConsult, tvContent,
          tvProgressBar, tvPublishTime, tvRelatedLink, tvTitle, vDoubleClick, vpPhoto);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
