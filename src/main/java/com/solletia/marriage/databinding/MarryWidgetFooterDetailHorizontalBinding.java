/*
 * Binds the marry_widget_footer_detail_horizontal layout, whose views are inflated straight into a
 * parent supplied by the caller instead of under a root of their own. That parent becomes the
 * binding's root, and bind finds footer_icon and footer_title beneath it.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryWidgetFooterDetailHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerTitle;

  private MarryWidgetFooterDetailHorizontalBinding(@NonNull View rootView,
      @NonNull ImageView footerIcon, @NonNull TextView footerTitle) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryWidgetFooterDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no one-argument overload here; the views go directly into parent, so parent must
    // not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so binding parent afterwards
    // searches them together with any views parent already held.
    inflater.inflate(R.layout.marry_widget_footer_detail_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static MarryWidgetFooterDetailHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_icon;
      ImageView footerIcon = rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root.
      return new MarryWidgetFooterDetailHorizontalBinding(rootView, footerIcon, footerTitle);
    }
    // If footer_icon is found but footer_title is not, id holds R.id.footer_title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
