/*
 * Gives typed access to the views of the activity_shipping_address_edit layout under a
 * LinearLayout root. These are three EditText inputs, a LinearLayout and a TextView. The inflate
 * overloads create the tree and call bind. bind finds each child by ID in a fixed order and hands
 * them to the private constructor, or throws naming the first ID it could not find. The binding
 * holds no other state, and its final fields point at the views of the tree it was bound to.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityShippingAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private; bind calls it only once all five children have been found, so none of the fields is
   * null.
   */
  private ActivityShippingAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llProvince, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llProvince = llProvince;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_shipping_address_edit, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressEditBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The first null lookup breaks to the throw after this block; for example, if et_phone and
    // tv_province are both absent, only et_phone is reported.
    missingId: {
      id = R.id.et_detail_address;
      EditText etDetailAddress = (EditText) rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      // et_name is cast to plain EditText here, while the real-name layout's binding casts its
      // et_name to FixedCursorEditText; each cast follows its own layout.
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_province;
      // ll_province must be a LinearLayout or subclass, or the cast throws ClassCastException
      // instead of the missing-ID error.
      LinearLayout llProvince = (LinearLayout) rootView.findViewById(id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all five children are found.
      return new ActivityShippingAddressEditBinding((LinearLayout) rootView, etDetailAddress, etName,
          etPhone, llProvince, tvProvince);
    }
    // Converts the int ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
