/*
 * Wraps a layout whose top view is a LinearLayout and exposes two required children as typed
 * fields: a JHPullLayout and a RecyclerView. Both inflate overloads end in bind, and bind can also
 * be called directly on a tree that is already inflated; it resolves each child once and throws if
 * one is absent.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivitySubjectListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvSubject;

  private BbsActivitySubjectListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvSubject) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvSubject = rvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivitySubjectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivitySubjectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the next step.
    View root = inflater.inflate(R.layout.bbs_activity_subject_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivitySubjectListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = (JHPullLayout) rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = (RecyclerView) rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails with
      // ClassCastException instead of the missing-view message.
      return new BbsActivitySubjectListLayoutBinding((LinearLayout) rootView, rfLayout, rvSubject);
    }
    // Reached only through a break, so id names the view that came back null; e.g. with rf_layout
    // found and rv_subject absent, id still holds R.id.rv_subject, and getResourceName gives its
    // full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
