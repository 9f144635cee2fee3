/*
 * Binds a layout whose top view is a RelativeLayout and exposes a TextView and four LinearLayouts.
 * Two of the LinearLayouts use the suffixed ids tags_layout1 and topic_layout1. Callers inflate
 * through either overload or bind a tree they already have; bind resolves each child by id and
 * fails on the first missing one.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbsTopicNext;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Resolved through its own id, tags_layout1, separately from tagsLayout, so the layout must
   * contain both views for bind to succeed.
   */
  @NonNull
  public final LinearLayout tagsLayout1;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final LinearLayout topicLayout1;

  private BbsActivityTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bbsTopicNext, @NonNull LinearLayout tagsLayout,
      @NonNull LinearLayout tagsLayout1, @NonNull LinearLayout topicLayout,
      @NonNull LinearLayout topicLayout1) {
    this.rootView = rootView;
    this.bbsTopicNext = bbsTopicNext;
    this.tagsLayout = tagsLayout;
    this.tagsLayout1 = tagsLayout1;
    this.topicLayout = topicLayout;
    this.topicLayout1 = topicLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here; attaching is done below, and only on
    // request.
    View root = inflater.inflate(R.layout.bbs_activity_topic_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityTopicLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go bbs_topic_next, tags_layout, tags_layout1, topic_layout, topic_layout1, and the
    // first null breaks out. If topic_layout and topic_layout1 are both missing, the message names
    // topic_layout.
    missingId: {
      id = R.id.bbs_topic_next;
      TextView bbsTopicNext = (TextView) rootView.findViewById(id);
      if (bbsTopicNext == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = (LinearLayout) rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout1;
      LinearLayout tagsLayout1 = (LinearLayout) rootView.findViewById(id);
      if (tagsLayout1 == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = (LinearLayout) rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_layout1;
      LinearLayout topicLayout1 = (LinearLayout) rootView.findViewById(id);
      if (topicLayout1 == null) {
        break missingId;
      }

      // The root cast requires the top view to be a RelativeLayout; a different type raises
      // ClassCastException rather than the missing-id message.
      return new BbsActivityTopicLayoutBinding((RelativeLayout) rootView, bbsTopicNext, tagsLayout,
          tagsLayout1, topicLayout, topicLayout1);
    }
    // id still holds the resource whose lookup failed, and getResourceName expands it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
