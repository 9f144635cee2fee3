/*
 * Binds the views of the live_end_data_view layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by resource id in a fixed order and only then calls the private constructor,
 * so a returned binding never holds a null field. A missing child stops binding at once with a
 * NullPointerException naming that id.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveEndDataViewBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind sets it to the very view it
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from here down are descendants of the root, each found under its own id; their
   * order matches the constructor parameters one to one.
   */
  @NonNull
  public final LinearLayout llAdvisoryPeople;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llKeZiPeople;

  @NonNull
  public final LinearLayout llLikePeople;

  @NonNull
  public final LinearLayout llMaxPeople;

  @NonNull
  public final LinearLayout llTotalPeople;

  @NonNull
  public final SimpleDraweeView sdvEndViewBg;

  @NonNull
  public final TextView tvDefineBtn;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndSubTitle;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvKeZiNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvZiXunNum;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LiveEndDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdvisoryPeople, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llKeZiPeople, @NonNull LinearLayout llLikePeople,
      @NonNull LinearLayout llMaxPeople, @NonNull LinearLayout llTotalPeople,
      @NonNull SimpleDraweeView sdvEndViewBg, @NonNull TextView tvDefineBtn,
      @NonNull TextView tvDuration, @NonNull TextView tvEndSubTitle, @NonNull TextView tvEndTitle,
      @NonNull TextView tvKeZiNum, @NonNull TextView tvLikeNum, @NonNull TextView tvMaxNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvZiXunNum) {
    this.rootView = rootView;
    this.llAdvisoryPeople = llAdvisoryPeople;
    this.llDuration = llDuration;
    this.llKeZiPeople = llKeZiPeople;
    this.llLikePeople = llLikePeople;
    this.llMaxPeople = llMaxPeople;
    this.llTotalPeople = llTotalPeople;
    this.sdvEndViewBg = sdvEndViewBg;
    this.tvDefineBtn = tvDefineBtn;
    this.tvDuration = tvDuration;
    this.tvEndSubTitle = tvEndSubTitle;
    this.tvEndTitle = tvEndTitle;
    this.tvKeZiNum = tvKeZiNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMaxNum = tvMaxNum;
    this.tvTotalNum = tvTotalNum;
    this.tvZiXunNum = tvZiXunNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, with no new lookup.
    return rootView;
  }

  @NonNull
  public static LiveEndDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params during inflation and the view
    // is attached by hand below; when attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.live_end_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveEndDataViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, and reaching the
    // return means all sixteen children were found. Only the first missing id in this order is
    // reported: if ll_duration and tv_max_num are both absent, the message names ll_duration.
    missingId: {
      id = R.id.ll_advisory_people;
      LinearLayout llAdvisoryPeople = rootView.findViewById(id);
      if (llAdvisoryPeople == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_ke_zi_people;
      LinearLayout llKeZiPeople = rootView.findViewById(id);
      if (llKeZiPeople == null) {
        break missingId;
      }

      id = R.id.ll_like_people;
      LinearLayout llLikePeople = rootView.findViewById(id);
      if (llLikePeople == null) {
        break missingId;
      }

      id = R.id.ll_max_people;
      LinearLayout llMaxPeople = rootView.findViewById(id);
      if (llMaxPeople == null) {
        break missingId;
      }

      id = R.id.ll_total_people;
      LinearLayout llTotalPeople = rootView.findViewById(id);
      if (llTotalPeople == null) {
        break missingId;
      }

      id = R.id.sdv_end_view_bg;
      SimpleDraweeView sdvEndViewBg = rootView.findViewById(id);
      if (sdvEndViewBg == null) {
        break missingId;
      }

      id = R.id.tv_define_btn;
      TextView tvDefineBtn = rootView.findViewById(id);
      if (tvDefineBtn == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_sub_title;
      TextView tvEndSubTitle = rootView.findViewById(id);
      if (tvEndSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = rootView.findViewById(id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_ke_zi_num;
      TextView tvKeZiNum = rootView.findViewById(id);
      if (tvKeZiNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_zi_xun_num;
      TextView tvZiXunNum = rootView.findViewById(id);
      if (tvZiXunNum == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all lookups succeed, not with the missing-id message.
      return new LiveEndDataViewBinding((ConstraintLayout) rootView, llAdvisoryPeople, llDuration,
          llKeZiPeople, llLikePeople, llMaxPeople, llTotalPeople, sdvEndViewBg, tvDefineBtn,
          tvDuration, tvEndSubTitle, tvEndTitle, tvKeZiNum, tvLikeNum, tvMaxNum, tvTotalNum,
          tvZiXunNum);
    }
    // id still holds the lookup that failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
