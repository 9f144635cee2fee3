/*
 * Connects the order detail screen's inflated layout to typed fields: inflate builds the view tree
 * from order_activity_order_detail and hands its root to bind, which looks up each required view
 * by ID and passes them all to the private constructor. Instances come only from bind, so each
 * public field holds a non-null view found in the tree at bind time, and later changes to the tree
 * are not reflected. The root must be a LinearLayout, and llContent is that same root object
 * rather than a separate child. A missing view stops binding with a NullPointerException naming
 * its resource ID.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

/**
 * A view binding for the layout {@code order_activity_order_detail.xml}.
 */
public final class OrderActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same LinearLayout object that llContent
   * holds, because bind uses the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns findViewById's result straight into a variable of this field's type, so the view
   * with ID cl_toolbar must really be a ConstraintLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatusIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCash;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayout, so getRoot() and
   * llContent return one and the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEarnest;

  @NonNull
  public final LinearLayout llHongBao;

  @NonNull
  public final LinearLayout llJinTie;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * The field name is the layout ID ll_order_status_lauout in camel case, and R.id spells it the
   * same way, so bind must use that exact spelling to find the view.
   */
  @NonNull
  public final LinearLayout llOrderStatusLauout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout tllPeiSong;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvColseTime;

  @NonNull
  public final TextView tvDaoji;

  @NonNull
  public final TextView tvEarnest;

  @NonNull
  public final TextView tvEarnestAmount;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvJinTieMoney;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCity;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderP;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayway;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRmbSign;

  @NonNull
  public final TextView tvShiFu;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouHuiTotal;

  /**
   * tvorderTotal keeps the lowercase o of R.id.tvorderTotal, unlike tvOrderTime and its
   * neighbours, so code must use this exact spelling.
   */
  @NonNull
  public final TextView tvorderTotal;

  /**
   * Private, so an instance can only be made through bind; it does no checks of its own and relies
   * on bind having rejected every null view before the call.
   */
  private OrderActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatusIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCash, @NonNull LinearLayout llContent, @NonNull LinearLayout llEarnest,
      @NonNull LinearLayout llHongBao, @NonNull LinearLayout llJinTie, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderStatusLauout, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStore, @NonNull LinearLayout tllPeiSong, @NonNull TextView tvAddress,
      @NonNull TextView tvCall, @NonNull TextView tvCancelOrder, @NonNull TextView tvCash,
      @NonNull TextView tvCashMoney, @NonNull TextView tvColseTime, @NonNull TextView tvDaoji,
      @NonNull TextView tvEarnest, @NonNull TextView tvEarnestAmount, @NonNull TextView tvHongBao,
      @NonNull TextView tvJinTieMoney, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvName, @NonNull TextView tvOrderCity, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderP, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayNow, @NonNull TextView tvPayway, @NonNull TextView tvPhone,
      @NonNull TextView tvPostage, @NonNull TextView tvRight, @NonNull TextView tvRmbSign,
      @NonNull TextView tvShiFu, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull TextView tvYouHuiTotal, @NonNull TextView tvorderTotal) {
    // Parameters are stored in the order they are declared; most are TextViews, so swapping two
    // arguments in bind's constructor call would still compile and silently wire the wrong views
    // to fields.
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivOrderStatusIcon = ivOrderStatusIcon;
    this.llBottom = llBottom;
    this.llCash = llCash;
    this.llContent = llContent;
    this.llEarnest = llEarnest;
    this.llHongBao = llHongBao;
    this.llJinTie = llJinTie;
    this.llOrder = llOrder;
    this.llOrderStatusLauout = llOrderStatusLauout;
    this.llPhone = llPhone;
    this.llStore = llStore;
    this.tllPeiSong = tllPeiSong;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCash = tvCash;
    this.tvCashMoney = tvCashMoney;
    this.tvColseTime = tvColseTime;
    this.tvDaoji = tvDaoji;
    this.tvEarnest = tvEarnest;
    this.tvEarnestAmount = tvEarnestAmount;
    this.tvHongBao = tvHongBao;
    this.tvJinTieMoney = tvJinTieMoney;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvName = tvName;
    this.tvOrderCity = tvOrderCity;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderP = tvOrderP;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayNow = tvPayNow;
    this.tvPayway = tvPayway;
    this.tvPhone = tvPhone;
    this.tvPostage = tvPostage;
    this.tvRight = tvRight;
    this.tvRmbSign = tvRmbSign;
    this.tvShiFu = tvShiFu;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvYouHuiTotal = tvYouHuiTotal;
    this.tvorderTotal = tvorderTotal;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the concrete type
   * without a cast; the object is identical to llContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container is used to build the root's layout
   * parameters; use the three-argument form when those matter.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because parent.addView is called directly when it is
   * true; a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater uses parent only to build the root's
    // layout parameters and returns the layout root itself rather than the parent; attaching is
    // then done by hand so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.order_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree built from this layout; the root must be a LinearLayout, or
   * the cast for llContent throws a ClassCastException before the remaining lookups run.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and the code after the block turns that into the error message. Lookups run in this fixed
    // order, so when several views are missing only the first in this order is reported; with both
    // iv_back and tv_title absent, the message names iv_back.
    missingId: {
      // findViewById searches the root and all of its descendants, so a matching view at any depth
      // counts; if an ID repeats in the tree, the first match found is used.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status_icon;
      ImageView ivOrderStatusIcon = rootView.findViewById(id);
      if (ivOrderStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes this field's view, cast to LinearLayout, and id
      // keeps its previous value because nothing can be missing at this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_earnest;
      LinearLayout llEarnest = rootView.findViewById(id);
      if (llEarnest == null) {
        break missingId;
      }

      id = R.id.llHongBao;
      LinearLayout llHongBao = rootView.findViewById(id);
      if (llHongBao == null) {
        break missingId;
      }

      id = R.id.llJinTie;
      LinearLayout llJinTie = rootView.findViewById(id);
      if (llJinTie == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_status_lauout;
      LinearLayout llOrderStatusLauout = rootView.findViewById(id);
      if (llOrderStatusLauout == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tllPeiSong;
      LinearLayout tllPeiSong = rootView.findViewById(id);
      if (tllPeiSong == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashMoney;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tvColseTime;
      TextView tvColseTime = rootView.findViewById(id);
      if (tvColseTime == null) {
        break missingId;
      }

      id = R.id.tvDaoji;
      TextView tvDaoji = rootView.findViewById(id);
      if (tvDaoji == null) {
        break missingId;
      }

      id = R.id.tv_earnest;
      TextView tvEarnest = rootView.findViewById(id);
      if (tvEarnest == null) {
        break missingId;
      }

      id = R.id.tv_earnest_amount;
      TextView tvEarnestAmount = rootView.findViewById(id);
      if (tvEarnestAmount == null) {
        break missingId;
      }

      id = R.id.tvHongBao;
      TextView tvHongBao = rootView.findViewById(id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tvJinTieMoney;
      TextView tvJinTieMoney = rootView.findViewById(id);
      if (tvJinTieMoney == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_city;
      TextView tvOrderCity = rootView.findViewById(id);
      if (tvOrderCity == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderP;
      TextView tvOrderP = rootView.findViewById(id);
      if (tvOrderP == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvPayway;
      TextView tvPayway = rootView.findViewById(id);
      if (tvPayway == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPostage;
      TextView tvPostage = rootView.findViewById(id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_rmb_sign;
      TextView tvRmbSign = rootView.findViewById(id);
      if (tvRmbSign == null) {
        break missingId;
      }

      id = R.id.tvShiFu;
      TextView tvShiFu = rootView.findViewById(id);
      if (tvShiFu == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouHuiTotal;
      TextView tvYouHuiTotal = rootView.findViewById(id);
      if (tvYouHuiTotal == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call below only after every check above has
      // passed.
      id = R.id.tvorderTotal;
      TextView tvorderTotal = rootView.findViewById(id);
      if (tvorderTotal == null) {
        break missingId;
      }

      // The root is cast again to LinearLayout for the rootView argument, and the same object also
      // goes in as llContent; the argument order must match the constructor's parameter list
      // exactly.
      return new OrderActivityOrderDetailBinding((LinearLayout) rootView, clToolbar, ivBack,
          ivOrderStatusIcon, llBottom, llCash, llContent, llEarnest, llHongBao, llJinTie, llOrder,
          llOrderStatusLauout, llPhone, llStore, tllPeiSong, tvAddress, tvCall, tvCancelOrder,
          tvCash, tvCashMoney, tvColseTime, tvDaoji, tvEarnest, tvEarnestAmount, tvHongBao,
          tvJinTieMoney, tvLeft, tvMiddle, tvName, tvOrderCity, tvOrderNum, tvOrderP, tvOrderStatus,
          tvOrderTime, tvPayNow, tvPayway, tvPhone, tvPostage, tvRight, tvRmbSign, tvShiFu,
          tvStoreName, tvTitle, tvYouHuiTotal, tvorderTotal);
    }
    // Reached only by a break out of the block; getResourceName turns the numeric id into its full
    // resource name in package:type/entry form, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never get a partial binding;
    // a root that inflate already added to parent stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
