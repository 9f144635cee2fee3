/*
 * Binds the account home page layout: a LinearLayout root holding close, share, official-flag and
 * store-icon images, a title row, two titles, a tab indicator and a view pager. inflate builds the
 * view tree and hands it to bind, which looks up each child by id and fails on the first one
 * absent. The resulting instance keeps every view as a final field.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryActivityAccountHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private MarryActivityAccountHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivOfficialFlag, @NonNull ImageView ivShare,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator tab, @NonNull TextView tvHintTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOfficialFlag = ivOfficialFlag;
    this.ivShare = ivShare;
    this.ivStoreIcon = ivStoreIcon;
    this.llTitle = llTitle;
    this.tab = tab;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityAccountHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityAccountHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; insertion into it waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.marry_activity_account_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityAccountHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names exactly
    // the view that was missing.
    missingId: {
      // Views are searched anywhere beneath the root, in this order: close, official flag, share,
      // store icon, title row, tab, hint title, title, pager.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_official_flag;
      ImageView ivOfficialFlag = rootView.findViewById(id);
      if (ivOfficialFlag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to LinearLayout,
      // throwing ClassCastException otherwise.
      return new MarryActivityAccountHomePageBinding((LinearLayout) rootView, ivClose, ivOfficialFlag,
          ivShare, ivStoreIcon, llTitle, tab, tvHintTitle, tvTitle, vpFragment);
    }
    // Turns the numeric id into its resource name so the exception message reads as a layout id,
    // for example one ending in iv_share when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
