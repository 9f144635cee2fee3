/*
 * Holds typed references to the eight required children of the order_activity_apply_for_refund
 * layout, whose root is a ConstraintLayout. The children are a content container, two EditTexts
 * (the reason text and a phone number), the OrderStoreInfoView and OrderBaseTitleBar custom views,
 * and three TextViews for the phone label, the submit button and a text counter. The inflate
 * overloads produce the root view and delegate to bind. bind resolves every child by id in one
 * pass, stops at the first absent id and reports it by resource name. The constructor is private,
 * so every instance comes from bind with all fields set.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;
import com.solletia.order.ui.view.OrderBaseTitleBar;
import com.solletia.order.ui.view.OrderStoreInfoView;

public final class OrderActivityApplyForRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Declared as the module's own OrderStoreInfoView, so the element with id order_info must be
   * that class or a subclass.
   */
  @NonNull
  public final OrderStoreInfoView orderInfo;

  /**
   * Likewise must be an OrderBaseTitleBar in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OrderBaseTitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * The counter sits beside etContent; keeping its text in step with the typed content is left to
   * the screen that uses this binding.
   */
  @NonNull
  public final TextView tvTextCount;

  private OrderActivityApplyForRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etContent,
      @NonNull EditText etPhoneNumber, @NonNull OrderStoreInfoView orderInfo,
      @NonNull OrderBaseTitleBar titleBar, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmitBtn, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.orderInfo = orderInfo;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, so the caller places getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params on the root without
    // adding it. The parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.order_activity_apply_for_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityApplyForRefundBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, from cl_content to tv_text_count. Each one sets id
    // first, so the label break reports exactly the view that failed. For example, if
    // et_phone_number is missing, cl_content and et_content resolve, the third lookup returns
    // null, and the message names et_phone_number.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.order_info;
      OrderStoreInfoView orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      OrderBaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView tvSubmitBtn = rootView.findViewById(id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout file's top element must be one.
      return new OrderActivityApplyForRefundBinding((ConstraintLayout) rootView, clContent,
          etContent, etPhoneNumber, orderInfo, titleBar, tvPhone, tvSubmitBtn, tvTextCount);
    }
    // getResourceName converts the int id into its "package:id/name" form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
