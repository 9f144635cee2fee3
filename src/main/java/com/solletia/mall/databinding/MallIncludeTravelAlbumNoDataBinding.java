/*
 * Gives typed, non-null access to the image and text views of the travel album empty-state layout,
 * whose root is a NestedScrollView. inflate creates the layout and passes the root to bind. bind
 * finds both children and throws, naming the first one missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallIncludeTravelAlbumNoDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bbsImageview;

  @NonNull
  public final TextView bbsTextview;

  private MallIncludeTravelAlbumNoDataBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bbsImageview, @NonNull TextView bbsTextview) {
    this.rootView = rootView;
    this.bbsImageview = bbsImageview;
    this.bbsTextview = bbsTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallIncludeTravelAlbumNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIncludeTravelAlbumNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent affects only the layout parameters; addView
    // attaches it afterwards. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.mall_include_travel_album_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIncludeTravelAlbumNoDataBinding bind(@NonNull View rootView) {
    int id;
    // No field stands for the root here, so the root is cast only when the binding is built, after
    // both lookups succeed. A missing child is therefore reported before a root of the wrong type
    // would throw ClassCastException.
    missingId: {
      id = R.id.bbs_imageview;
      ImageView bbsImageview = rootView.findViewById(id);
      if (bbsImageview == null) {
        break missingId;
      }

      id = R.id.bbs_textview;
      TextView bbsTextview = rootView.findViewById(id);
      if (bbsTextview == null) {
        break missingId;
      }

      return new MallIncludeTravelAlbumNoDataBinding((NestedScrollView) rootView, bbsImageview,
          bbsTextview);
    }
    // id still holds the lookup that failed, for example R.id.bbs_textview when the image was
    // found but the text was not, and getResourceName spells it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
