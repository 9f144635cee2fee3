/*
 * Binds marry_layout_no_scrapbook, a LinearLayout root holding one required ImageView and one
 * required TextView. inflate builds the tree and hands it to bind. bind looks each child up by id
 * in a fixed order and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryLayoutNoScrapbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyRecordScrapbook;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Private, so a binding exists only after bind has found both child views.
   */
  private MarryLayoutNoScrapbookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyRecordScrapbook, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmptyRecordScrapbook = ivEmptyRecordScrapbook;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoScrapbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoScrapbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_scrapbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoScrapbookBinding bind(@NonNull View rootView) {
    // i always holds the id currently being looked up, so after a break it identifies the view
    // that was absent.
    int i;
    // Any failed lookup leaves this labeled block and falls through to the throw. Reaching the
    // return means every required view was found.
    missingId: {
      i = R.id.iv_empty_record_scrapbook;
      ImageView ivEmptyRecordScrapbook = rootView.findViewById(i);
      if (ivEmptyRecordScrapbook == null) {
        break missingId;
      }

      i = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(i);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new MarryLayoutNoScrapbookBinding((LinearLayout) rootView, ivEmptyRecordScrapbook,
          tvEmptyContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // ImageView is missing, the TextView is never looked up, and only the first failure is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
