/*
 * Binds the layout that shows account details to typed fields: a data container, a
 * SimpleDraweeView header image and four text views. inflate loads the layout and may attach it to
 * a parent before calling bind. bind looks up the six children by id in declaration order and
 * fails fast with a NullPointerException naming the first one it cannot find. Callers reach the
 * whole tree through getRoot, which returns the RelativeLayout root.
 */
package com.solletia.databinding;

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
import com.solletia.R;

public final class ActivityAlipayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SimpleDraweeView sdvHeader;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvModifyTheBinding;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealNameTag;

  /**
   * Private so instances come only from bind, where each argument has already been checked against
   * null.
   */
  private ActivityAlipayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llData, @NonNull SimpleDraweeView sdvHeader, @NonNull TextView tvIdCard,
      @NonNull TextView tvModifyTheBinding, @NonNull TextView tvName,
      @NonNull TextView tvRealNameTag) {
    this.rootView = rootView;
    this.llData = llData;
    this.sdvHeader = sdvHeader;
    this.tvIdCard = tvIdCard;
    this.tvModifyTheBinding = tvModifyTheBinding;
    this.tvName = tvName;
    this.tvRealNameTag = tvRealNameTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityAlipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so bind receives the inflated layout root instead of parent;
   * attaching is then done with addView, which needs parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAlipayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, carrying the id
    // that was being sought.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = rootView.findViewById(id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_modify_the_binding;
      TextView tvModifyTheBinding = rootView.findViewById(id);
      if (tvModifyTheBinding == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name_tag;
      TextView tvRealNameTag = rootView.findViewById(id);
      if (tvRealNameTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a RelativeLayout or the cast
      // fails.
      return new ActivityAlipayInfoBinding((RelativeLayout) rootView, llData, sdvHeader, tvIdCard,
          tvModifyTheBinding, tvName, tvRealNameTag);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
