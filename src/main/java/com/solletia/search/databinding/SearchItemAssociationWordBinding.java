/*
 * Binds the association-word layout, a ConstraintLayout root with an icon ImageView and a word
 * TextView. bind looks up iv_icon and then tv_word, and the first one missing ends the lookup with
 * a NullPointerException that names its ID. The inflate overloads create the view and pass it to
 * bind.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchItemAssociationWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWord;

  private SearchItemAssociationWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAssociationWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAssociationWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below; attachToParent true with a null parent throws
    // a NullPointerException at that call.
    View root = inflater.inflate(R.layout.search_item_association_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAssociationWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The lookup order decides the message: if both views are missing, iv_icon is the one
      // reported and tv_word is never looked up.
      id = R.id.iv_icon;
      // The result is cast to the declared type, so a view carrying this ID that is not an
      // ImageView throws ClassCastException instead of the missing-ID message.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last, so a root of another type fails here
      // only after both children were found.
      return new SearchItemAssociationWordBinding((ConstraintLayout) rootView, ivIcon, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
