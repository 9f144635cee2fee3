/*
 * Binds the simple list item layout, a RelativeLayout holding a SimpleDraweeView and two
 * TextViews. Inflate produces the view tree and delegates to bind, which finds sdv_logo,
 * tv_address and tv_store_name in that order. The constructor runs only after all three are found,
 * so no field is ever null.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStoreName;

  private BbsSimpleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvAddress,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvLogo = sdvLogo;
    this.tvAddress = tvAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation but attaching is left to the addView below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.bbs_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if tv_address is missing, the break leaves id at
    // R.id.tv_address and tv_store_name is never searched.
    missingId: {
      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new BbsSimpleListItemBinding((RelativeLayout) rootView, sdvLogo, tvAddress,
          tvStoreName);
    }
    // getResourceName turns the saved int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
