/*
 * Binds the choceness layout to typed references for an ImageView, a RecyclerView, a JHPullLayout
 * and the root RelativeLayout. Both inflate methods end in bind, which finds the three children by
 * ID in a fixed order. It builds the instance only when every child is present and otherwise
 * throws, naming the first missing ID.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivityInterlocutionChocenessBinding implements ViewBinding {

  /**
   * getRoot returns this field, and it refers to the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView addTopicBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RelativeLayout rootView;

  private BbsActivityInterlocutionChocenessBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView addTopicBtn, @NonNull RecyclerView recyclerView,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.addTopicBtn = addTopicBtn;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BbsActivityInterlocutionChocenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityInterlocutionChocenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_activity_interlocution_choceness, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityInterlocutionChocenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_topic_btn;
      ImageView addTopicBtn = rootView.findViewById(id);
      if (addTopicBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so no lookup is made for it. The cast throws
      // ClassCastException for any other root type.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new BbsActivityInterlocutionChocenessBinding((RelativeLayout) rootView, addTopicBtn,
          recyclerView, rfLayout, rootView1);
    }
    // id still holds the failed lookup, so a missing rf_layout, for example, yields a message
    // ending in id/rf_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
