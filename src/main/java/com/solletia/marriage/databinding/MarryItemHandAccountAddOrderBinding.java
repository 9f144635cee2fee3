/*
 * Binds an item layout with a LinearLayout root holding one SimpleDraweeView and two TextViews,
 * exposed as final fields. inflate loads the layout unattached, attaches it to the parent if
 * asked, then calls bind. bind checks the three children in order and throws on the first one
 * missing. Instances keep only these references.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemHandAccountAddOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvStoreName;

  private MarryItemHandAccountAddOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvAddBtn,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvAddBtn = tvAddBtn;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, so bind sees the LinearLayout;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.marry_item_hand_account_add_order, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountAddOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only three successes reach
    // the return.
    missingId: {
      id = R.id.sdv_store_logo;
      // The type is inferred from the variable, so a view of a different class under this id fails
      // with ClassCastException at this line rather than at the null check.
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = rootView.findViewById(id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; a different root type fails here, after all three
      // children were found.
      return new MarryItemHandAccountAddOrderBinding((LinearLayout) rootView, sdvStoreLogo,
          tvAddBtn, tvStoreName);
    }
    // Converts the id of the failed lookup into its resource name for the message, for example if
    // tv_add_btn is missing the message names tv_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
