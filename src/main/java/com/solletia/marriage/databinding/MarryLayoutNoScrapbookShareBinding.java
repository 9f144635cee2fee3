/*
 * Binds marry_layout_no_scrapbook_share, whose LinearLayout root must contain one TextView with id
 * tv_empty_content. inflate creates the tree without attaching it, adds it to parent when asked,
 * and passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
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

public final class MarryLayoutNoScrapbookShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Private, so the only way to get an instance is through bind, after the TextView lookup has
   * succeeded.
   */
  private MarryLayoutNoScrapbookShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoScrapbookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoScrapbookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.marry_layout_no_scrapbook_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoScrapbookShareBinding bind(@NonNull View rootView) {
    // i records the id under lookup so the throw below can name it.
    int i;
    missingId: {
      i = R.id.tv_empty_content;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // inside the layout.
      TextView tvEmptyContent = rootView.findViewById(i);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new MarryLayoutNoScrapbookShareBinding((LinearLayout) rootView, tvEmptyContent);
    }
    // Reached only through the break above, when tv_empty_content was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
