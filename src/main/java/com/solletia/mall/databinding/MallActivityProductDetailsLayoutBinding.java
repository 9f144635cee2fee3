/*
 * Gives typed access to the views of the mall_activity_product_details_layout layout, including
 * the app's own MessageView and ProductBottomView. Both inflate overloads create the layout and
 * pass its root to bind. bind requires every listed child to be present before the private
 * constructor runs, so every field of an instance is non-null. Callers read the fields directly
 * and get the ConstraintLayout root from getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.application.widget.MessageView;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.ProductBottomView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityProductDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final MessageView messageView;

  /**
   * Bound to R.id.pbv. Because findViewById's generic result is assigned to a ProductBottomView
   * variable, a view of another class at that ID fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final ProductBottomView pbv;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed a null
   * check.
   */
  private MallActivityProductDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCollected, @NonNull ImageView ivShare,
      @NonNull LinearLayoutCompat llTab, @NonNull MagicIndicator magicView,
      @NonNull MessageView messageView, @NonNull ProductBottomView pbv,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvTabs, @NonNull View viewStatusBar,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCollected = ivCollected;
    this.ivShare = ivShare;
    this.llTab = llTab;
    this.magicView = magicView;
    this.messageView = messageView;
    this.pbv = pbv;
    this.rvProduct = rvProduct;
    this.rvTabs = rvTabs;
    this.viewStatusBar = viewStatusBar;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root and not the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.mall_activity_product_details_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs are camelCase, so each name in the error message matches the field name exactly,
      // e.g. id/ivCollected.
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCollected;
      ImageView ivCollected = rootView.findViewById(id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayoutCompat llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.magicView;
      MagicIndicator magicView = rootView.findViewById(id);
      if (magicView == null) {
        break missingId;
      }

      id = R.id.messageView;
      MessageView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.pbv;
      ProductBottomView pbv = rootView.findViewById(id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // passes every ID check and then throws ClassCastException.
      return new MallActivityProductDetailsLayoutBinding((ConstraintLayout) rootView, clTitle,
          ivBack, ivCollect, ivCollected, ivShare, llTab, magicView, messageView, pbv, rvProduct,
          rvTabs, viewStatusBar, viewTitle);
    }
    // id still holds the last ID tried, which is the one that came back null; getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
