/*
 * Typed view binding for the item_marriage_node_list layout: it holds the ConstraintLayout root
 * and two TextViews. inflate() creates the layout and passes it to bind(), which looks up each
 * child by id. bind() throws if any of them is missing, so a binding that is returned always has
 * all of its fields set.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ItemMarriageNodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvUnRecord;

  private ItemMarriageNodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNodeName, @NonNull TextView tvUnRecord) {
    this.rootView = rootView;
    this.tvNodeName = tvNodeName;
    this.tvUnRecord = tvUnRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarriageNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarriageNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent by hand afterwards.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marriage_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarriageNodeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, so the error below names the first missing view.
    missingId: {
      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_un_record;
      TextView tvUnRecord = rootView.findViewById(id);
      if (tvUnRecord == null) {
        break missingId;
      }

      // Casts the root without a check, so bind() expects a view whose root is a ConstraintLayout.
      return new ItemMarriageNodeListBinding((ConstraintLayout) rootView, tvNodeName, tvUnRecord);
    }
    // Turns the numeric id into its resource name, so the exception message reads as the layout id
    // and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
