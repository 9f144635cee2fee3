/*
 * Wraps the mall_adapter_research_style_type layout, whose root is itself the only bound view, a
 * TextView. bind does no child lookup; it casts the given view, so getRoot and tvType return the
 * same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterResearchStyleTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private MallAdapterResearchStyleTypeBinding(@NonNull TextView rootView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterResearchStyleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterResearchStyleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a non-null parent is required, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.mall_adapter_research_style_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterResearchStyleTypeBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs; there are no ID lookups that could
    // fail with a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, and on success tvType and
    // the root are the same instance.
    TextView tvType = (TextView) rootView;

    return new MallAdapterResearchStyleTypeBinding((TextView) rootView, tvType);
  }
}
