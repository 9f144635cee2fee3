/*
 * Wraps the mall_view_research_store_list_wedding layout, a RelativeLayout root with nineteen
 * required descendants held in public final fields. These are LinearLayout and RelativeLayout
 * containers, TextViews, plain Views, a SimpleDraweeView and a StoreCertificationLabelView. Both
 * inflate methods create the root and end in bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the nineteen ids one by one. It either builds a binding in which no
 * field is null or throws a NullPointerException naming the first id it could not find.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;

public final class MallViewResearchStoreListWeddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressTagContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final LinearLayout llName;

  /**
   * Declared only as View, so bind accepts a view of any class under ll_naming.
   */
  @NonNull
  public final View llNaming;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final StoreCertificationLabelView sclView;

  @NonNull
  public final SimpleDraweeView storeLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvGoodCommentRate;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewBg;

  /**
   * Private, so a binding can only be made by bind after all nineteen lookups have succeeded. The
   * parameter order matches the argument order used there.
   */
  private MallViewResearchStoreListWeddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressTagContainer,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentLayout,
      @NonNull LinearLayout llName, @NonNull View llNaming, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlStore, @NonNull StoreCertificationLabelView sclView,
      @NonNull SimpleDraweeView storeLogo, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvEnterStore, @NonNull TextView tvGoodCommentRate,
      @NonNull TextView tvRankContent, @NonNull TextView tvStoreName,
      @NonNull View viewAddressLine, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llComment = llComment;
    this.llCommentLayout = llCommentLayout;
    this.llName = llName;
    this.llNaming = llNaming;
    this.llTop = llTop;
    this.rlStore = rlStore;
    this.sclView = sclView;
    this.storeLogo = storeLogo;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvEnterStore = tvEnterStore;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvRankContent = tvRankContent;
    this.tvStoreName = tvStoreName;
    this.viewAddressLine = viewAddressLine;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewResearchStoreListWeddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from one and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewResearchStoreListWeddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs to
    // cast to RelativeLayout. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.mall_view_research_store_list_wedding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewResearchStoreListWeddingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks on null, so the id left after a break names
    // the missing view. For example, if store_logo is absent, the nine earlier lookups have
    // succeeded, id is R.id.store_logo at the break, and the nine later ones are not tried.
    missingId: {
      id = R.id.ll_address;
      // findViewById is generic, so each result is cast to the local variable's type on
      // assignment. A view of the wrong class under an id raises ClassCastException instead of
      // taking the missing-view path.
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_tag_container;
      LinearLayout llAddressTagContainer = rootView.findViewById(id);
      if (llAddressTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout;
      LinearLayout llCommentLayout = rootView.findViewById(id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_naming;
      View llNaming = rootView.findViewById(id);
      if (llNaming == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlStore;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.sclView;
      StoreCertificationLabelView sclView = rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SimpleDraweeView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEnterStore;
      TextView tvEnterStore = rootView.findViewById(id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = rootView.findViewById(id);
      if (tvGoodCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = rootView.findViewById(id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_address_line;
      View viewAddressLine = rootView.findViewById(id);
      if (viewAddressLine == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null. The root cast requires
      // rootView to be a RelativeLayout.
      return new MallViewResearchStoreListWeddingBinding((RelativeLayout) rootView, llAddress,
          llAddressTagContainer, llComment, llCommentLayout, llName, llNaming, llTop, rlStore,
          sclView, storeLogo, tvAddress, tvCommentCount, tvDistance, tvEnterStore, tvGoodCommentRate,
          tvRankContent, tvStoreName, viewAddressLine, viewBg);
    }
    // This point is only reached through a break, so id is the first required id with no matching
    // view. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
