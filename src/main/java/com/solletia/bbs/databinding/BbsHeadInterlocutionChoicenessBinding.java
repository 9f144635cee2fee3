/*
 * Wraps the choiceness header layout, whose RelativeLayout root is itself one of the exposed
 * views. inflate produces the tree and hands it to bind. bind looks up three children by id and
 * reuses the root for headRootView, so getRoot and headRootView return the same object. A missing
 * child aborts binding with a NullPointerException that names its resource.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsHeadInterlocutionChoicenessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerTitleBg;

  @NonNull
  public final RelativeLayout headRootView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SimpleDraweeView topImage;

  private BbsHeadInterlocutionChoicenessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerTitleBg, @NonNull RelativeLayout headRootView,
      @NonNull TextView pageTitle, @NonNull SimpleDraweeView topImage) {
    this.rootView = rootView;
    this.bannerTitleBg = bannerTitleBg;
    this.headRootView = headRootView;
    this.pageTitle = pageTitle;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsHeadInterlocutionChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsHeadInterlocutionChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, if asked for, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_head_interlocution_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsHeadInterlocutionChoicenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_title_bg;
      LinearLayout bannerTitleBg = rootView.findViewById(id);
      if (bannerTitleBg == null) {
        break missingId;
      }

      // The root view itself is exposed as headRootView
      RelativeLayout headRootView = (RelativeLayout) rootView;

      // The cast above runs before page_title and top_image are checked. So a root that is not a
      // RelativeLayout fails with ClassCastException even when those views are also missing.
      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.top_image;
      SimpleDraweeView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice: once as the private root and once as
      // headRootView.
      return new BbsHeadInterlocutionChoicenessBinding((RelativeLayout) rootView, bannerTitleBg,
          headRootView, pageTitle, topImage);
    }
    // id holds whichever of banner_title_bg, page_title or top_image was searched last, which is
    // the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
