/*
 * Fills each reply row of a RecyclerView from a ReplyItemVo: the author's avatar and name, the
 * replied-to user, the content, a relative time and a reply-or-delete button. Taps on the button
 * go to an OnBottomBtnClickListener that the owner sets. Taps on the avatar open a store page or a
 * user page. Rows are recycled, so convert resets listeners, text and visibility before it applies
 * the item's values.
 */
package com.solletia.bbs.ask.answer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.ReplyItemVo;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;

public class AnswerReplyAdapter extends CommonRecyclerViewAdapter<ReplyItemVo> {

  public AnswerReplyAdapter(Context context) {
    super(context, R.layout.bbs_answer_reply_item);
  }

  /**
   * Must be set before any row button is tapped, because the button handlers call it directly.
   */
  private OnBottomBtnClickListener mOnBottomBtnClickListener;

  @Override
  protected void convert(ViewRecycleHolder viewRecycleHolder, ReplyItemVo vo, int position) {
    AvatarView user_image = viewRecycleHolder.getView(R.id.user_image);
    TextView tv_user_name = viewRecycleHolder.getView(R.id.tv_user_name);
    TextView tv_hui_fu = viewRecycleHolder.getView(R.id.tv_hui_fu);
    TextView tv_to_user_name = viewRecycleHolder.getView(R.id.tv_to_user_name);
    TextView reply_content = viewRecycleHolder.getView(R.id.reply_content);
    TextView reply_time = viewRecycleHolder.getView(R.id.reply_time);
    TextView reply_btn = viewRecycleHolder.getView(R.id.reply_btn);
    View time_spot = viewRecycleHolder.getView(R.id.time_spot);

    // A null item returns before any reset, so the row keeps its current content.
    if (vo == null) {
      return;
    }

    // Clears the previous row's avatar listener and name so they do not carry over when the holder
    // is reused.
    user_image.setOnClickListener(null);
    tv_user_name.setText("");
    if (vo.getUser() != null) {
      // A store id takes precedence over a user id for the avatar's click target. If neither is
      // present, the avatar is left without a listener.
      if (!TextUtils.isEmpty(vo.getUser().getStore_id())) {
        user_image.setOnClickListener(v -> {
          JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id",
              vo.getUser().getStore_id());
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
      } else if (vo.getUser().getUid() != null) {
        user_image.setOnClickListener(v -> {
          JHRoute.start("/bbs/BbsMineActivity", "user_id",
              vo.getUser().getUid());
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
      }

      if (vo.getUser().getImg_url() != null) {
        user_image.setAvatarUrl(vo.getUser().getImg_url());
      }
      // Only an official_flag of exactly 1 marks the avatar; any other value clears the mark.
      user_image.isVest(vo.getUser().getOfficial_flag() == 1);

      if (!TextUtils.isEmpty(vo.getUser().getUname())) {
        tv_user_name.setText(vo.getUser().getUname());
      }
    }

    // Both views are hidden by default and shown only when to_user has a non-empty name.
    tv_hui_fu.setVisibility(View.GONE);
    tv_to_user_name.setVisibility(View.GONE);
    if (vo.getTo_user() != null && !TextUtils.isEmpty(vo.getTo_user().getUname())) {
      tv_hui_fu.setVisibility(View.VISIBLE);
      tv_to_user_name.setVisibility(View.VISIBLE);
      tv_to_user_name.setText(vo.getTo_user().getUname());
    }

    if (vo.getInfo() != null) {
      reply_content.setText(vo.getInfo().getContent());

      // create_time is in seconds; a value of 0 hides the time and its separator dot.
      long create_time = vo.getInfo().getCreate_time();
      if (create_time != 0) {
        reply_time.setVisibility(View.VISIBLE);
        time_spot.setVisibility(View.VISIBLE);
        try {
          // Seconds are turned into milliseconds (1600000000 becomes 1600000000000), formatted as
          // a date string and passed to getSpecialTime, which can throw ParseException.
          reply_time
              .setText(AbDateTimeUtils.getSpecialTime(AbDateTimeUtils.getStringByFormat(create_time * 1000L, "yyyy-MM-dd HH:mm:ss")));
        } catch (ParseException e) {
          // On a parse failure, both the time and the dot are hidden, the same as for a zero time.
          e.printStackTrace();
          reply_time.setVisibility(View.GONE);
          time_spot.setVisibility(View.GONE);
        }
      } else {
        reply_time.setVisibility(View.GONE);
        time_spot.setVisibility(View.GONE);
      }

      if (vo.getInfo().getIs_delete() != null) {
        // An is_delete of "1" turns the button into delete; any other non-null value makes it
        // reply. A null value clears the button's text and listener.
        if (vo.getInfo().getIs_delete().equals("1")) {
          reply_btn.setText("删除");
          reply_btn.setOnClickListener(v -> {
            // position is the bind-time index passed to convert, not looked up at click time.
            mOnBottomBtnClickListener.onDelete(vo.getInfo().getReply_id(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
        } else {
          reply_btn.setText("回复");
          reply_btn.setOnClickListener(v -> {
            // vo.getUser() is read at click time; a missing user passes an empty name.
            mOnBottomBtnClickListener.onReply(vo.getInfo().getReply_id(),
                vo.getUser() != null ? vo.getUser().getUname() : "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
        }
      } else {
        reply_btn.setText("");
        reply_btn.setOnClickListener(null);
      }
    }
  }

  public void setOnBottomBtnClickListener(OnBottomBtnClickListener listener) {
    this.mOnBottomBtnClickListener = listener;
  }

  public interface OnBottomBtnClickListener {
    // 点击回复
    void onReply(String reply_id, String uname);

    // 点击删除
    void onDelete(String reply_id, int position);
  }
}
