/*
 * Binds a service-row layout whose root is a LinearLayout, exposing that root again as
 * llServiceContent, plus two TextViews and a divider view. The inflate overloads inflate the
 * resource and call bind. bind takes the content container from the root itself, then finds the
 * three remaining children by ID. If one of them is missing, bind throws a NullPointerException
 * naming it; otherwise it returns a holder with no further state.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemHandAccountServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final View vServiceBottomLine;

  private MarryItemHandAccountServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceContent, @NonNull TextView tvServiceContent,
      @NonNull TextView tvServiceName, @NonNull View vServiceBottomLine) {
    this.rootView = rootView;
    this.llServiceContent = llServiceContent;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.vServiceBottomLine = vServiceBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_hand_account_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup is made for this field: it is the root view cast to LinearLayout. As a result,
      // llServiceContent and rootView always refer to the same object, and a non-LinearLayout root
      // fails with ClassCastException before any child is checked.
      LinearLayout llServiceContent = (LinearLayout) rootView;

      // Because the first field needs no lookup, id is only assigned from here on. The labelled
      // block can therefore only be left by a break after id holds a real child ID.
      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.v_service_bottom_line;
      View vServiceBottomLine = rootView.findViewById(id);
      if (vServiceBottomLine == null) {
        break missingId;
      }

      // The same root reference is passed twice: once as the private root returned by getRoot, and
      // once as the public llServiceContent field.
      return new MarryItemHandAccountServiceBinding((LinearLayout) rootView, llServiceContent,
          tvServiceContent, tvServiceName, vServiceBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
