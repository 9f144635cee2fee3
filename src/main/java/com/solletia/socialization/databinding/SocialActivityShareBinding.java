/*
 * Maps the social_activity_share layout onto typed fields: a ConstraintLayout root holding a
 * wrapper LinearLayout, two RecyclerViews and a cancel TextView. inflate builds the views and
 * passes them to bind. bind resolves each id under the given root and creates the holder only when
 * all four views exist. Otherwise it throws and names the id it could not find.
 */
package com.solletia.socialization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.socialization.R;

public final class SocialActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final RecyclerView rvShare1;

  @NonNull
  public final RecyclerView rvShare2;

  @NonNull
  public final TextView tvCancel;

  private SocialActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWrap, @NonNull RecyclerView rvShare1, @NonNull RecyclerView rvShare2,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llWrap = llWrap;
    this.rvShare1 = rvShare1;
    this.rvShare2 = rvShare2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.social_activity_share, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // The wrapper is checked first and the cancel text last, so if rv_share1 and tv_cancel are
    // both absent, rv_share1 is reported.
    missingId: {
      id = R.id.ll_wrap;
      LinearLayout llWrap = rootView.findViewById(id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.rv_share1;
      RecyclerView rvShare1 = rootView.findViewById(id);
      if (rvShare1 == null) {
        break missingId;
      }

      id = R.id.rv_share2;
      RecyclerView rvShare2 = rootView.findViewById(id);
      if (rvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Succeeds only if the layout root really is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new SocialActivityShareBinding((ConstraintLayout) rootView, llWrap, rvShare1, rvShare2,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
