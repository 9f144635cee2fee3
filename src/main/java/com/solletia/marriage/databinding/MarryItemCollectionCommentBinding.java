/*
 * Binds a row whose root is a LinearLayout holding two text views. Both inflate overloads route
 * through bind, which finds the two views by id and throws a NullPointerException naming the first
 * one that is absent.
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

public final class MarryItemCollectionCommentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires the passed view to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  private MarryItemCollectionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName) {
    this.rootView = rootView;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCollectionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCollectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent only shapes the layout params until the addView call
    // below.
    View root = inflater.inflate(R.layout.marry_item_collection_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCollectionCommentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      // The cast happens only after both views are found, so a wrong root type surfaces as
      // ClassCastException.
      return new MarryItemCollectionCommentBinding((LinearLayout) rootView, tvCommentContent,
          tvCommentName);
    }
    // tv_comment_content is searched first, so when both views are missing only tv_comment_content
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
