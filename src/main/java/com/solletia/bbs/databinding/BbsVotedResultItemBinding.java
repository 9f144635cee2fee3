/*
 * Binds the views of bbs_voted_result_item: two TextViews and a FanChartView under a LinearLayout
 * root. Inflating and binding an existing view both end in bind. bind resolves the three ids in
 * order and reports the first missing one by name; otherwise it returns an instance holding the
 * root and the three views.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.bbs.subject.widget.FanChartView;

public final class BbsVotedResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvVoteDesc;

  /**
   * Declared with its concrete type, so the view found under this id must be a FanChartView.
   * Because findViewById's return is generic, a view of another type fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final FanChartView vFanChart;

  private BbsVotedResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBi,
      @NonNull TextView tvVoteDesc, @NonNull FanChartView vFanChart) {
    this.rootView = rootView;
    this.tvBi = tvBi;
    this.tvVoteDesc = tvVoteDesc;
    this.vFanChart = vFanChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsVotedResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsVotedResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, if requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_voted_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsVotedResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_vote_desc;
      TextView tvVoteDesc = rootView.findViewById(id);
      if (tvVoteDesc == null) {
        break missingId;
      }

      id = R.id.v_fanChart;
      FanChartView vFanChart = rootView.findViewById(id);
      if (vFanChart == null) {
        break missingId;
      }

      return new BbsVotedResultItemBinding((LinearLayout) rootView, tvBi, tvVoteDesc, vFanChart);
    }
    // id holds the value from the last assignment before the break. For example, it is
    // R.id.v_fanChart when both text views were found but the chart was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
