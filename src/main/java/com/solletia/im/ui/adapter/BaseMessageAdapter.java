/*
 * Base item delegate for chat message rows: convert fills the shared row layout (time label,
 * read-receipt label, avatar, sender name and badges, send status) and then hands the row to
 * bindHolder, where subclasses fill the content view they name through getContentResId. The side
 * of the row follows the message direction: incoming rows use the left avatar and name, outgoing
 * ones the right avatar plus sending and failed state. mType selects the receipt and name style,
 * with 0 taking one branch and any other value the other. Avatars, nicknames, progress and time
 * grouping come from the owning MessageListAdapter.
 */
package com.solletia.im.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.cache.TeamDataCache;
import com.solletia.im.ui.vo.ExtentionTeamInfoVo;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public abstract class BaseMessageAdapter implements ItemViewDelegate<IMMessage> {
  /**
   * Owning list adapter; supplies avatars, nicknames, progress, the event listener and store
   * details, and convert uses it mostly without null checks.
   */
  protected MessageListAdapter mMessageListAdapter;
  protected Context mContext;
  /**
   * Message of the row last passed to convert; getMessageDirection reads it, so it is meaningful
   * only once convert has set it.
   */
  protected IMMessage mMessage;
  /**
   * Row style: 0 takes the first branch for receipts and names, any other value the second; the
   * two-argument constructor leaves it at 0.
   */
  protected int mType;

  public BaseMessageAdapter(Context context, MessageListAdapter messageListAdapter, int type) {
    this.mContext = context;
    this.mMessageListAdapter = messageListAdapter;
    this.mType = type;
  }

  public BaseMessageAdapter(Context context, MessageListAdapter messageListAdapter) {
    this.mContext = context;
    this.mMessageListAdapter = messageListAdapter;
  }

  @Override
  public int getItemViewLayoutId() {
    return R.layout.im_adapter_base_message_item_view;
  }

  /**
   * Returns false for every message, so this delegate matches rows only where a subclass overrides
   * it.
   */
  @Override
  public boolean isForViewType(IMMessage item, int position) {
    return false;
  }

  @SuppressLint("CheckResult")
  @Override
  public void convert(ViewRecycleHolder holder, final IMMessage message, final int position) {
    mMessage = message;
    View view = holder.getConvertView();

    // 内容区域添加child view
    FrameLayout contentContainer = (FrameLayout) holder.getView(R.id.message_item_content);
    // Recycled rows keep their inflated content, so it is added only the first time a container is
    // used.
    if (contentContainer.getChildCount() == 0) {
      View.inflate(view.getContext(), getContentResId(), contentContainer);
    }
    holder.getView(R.id.sdv_avatar_left);
    // The long press is reported with the row position only when a listener is set; returning
    // false otherwise leaves the press unconsumed.
    contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (mMessageListAdapter.mEventListener == null) {
          return false;
        }
        mMessageListAdapter.mEventListener.onLongClickListener(v, position);
        return true;
      }
    });
    // 是否显示时间
    if (mMessageListAdapter.needShowTime(message)) {
      holder.setVisible(R.id.tv_time, true);
      // 背景
      GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
              .setCornerRadii(10)
              .setBackgroundColor(R.color.im_cl_e0e3e6)
              .build();
      holder.getView(R.id.tv_time).setBackground(gradientDrawable);
      holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
    } else {
      holder.setVisible(R.id.tv_time, false);
    }
    // 是否显示已读未读
    TextView tvReceiptStatus = (TextView) holder.getView(R.id.tv_receipt_status);
    // The receipt label appears only on outgoing messages and is hidden for incoming ones.
    if (getMessageDirection() == MsgDirectionEnum.Out) {
      if (message.needMsgAck()) {
        // Type 0 shows read as soon as one ack exists, e.g. ack count 1 gives read and 0 gives
        // unread.
        if (mType == 0) {
          if (message.getTeamMsgAckCount() > 0) {
            tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            tvReceiptStatus.setText(R.string.im_has_read);
          } else {
            tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
            tvReceiptStatus.setText(R.string.im_no_read);
          }
          tvReceiptStatus.setVisibility(View.VISIBLE);
        } else {
          // Other types show all read when no one is unread and at least one has read; otherwise
          // the unread count, e.g. 3 unread gives "3人未读", and if both counts are 0 the text
          // reverts to all read.
          if (message.getTeamMsgUnAckCount() == 0 && message.getTeamMsgAckCount() > 0) {
            tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            tvReceiptStatus.setText("全部已读");
            tvReceiptStatus.setVisibility(View.VISIBLE);
          } else {
            tvReceiptStatus.setVisibility(View.VISIBLE);
            tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
            tvReceiptStatus.setText(message.getTeamMsgUnAckCount() + "人未读");
            Log.e(">>>", "未读数===" + message.getTeamMsgUnAckCount() + "已读数==" + message.getTeamMsgAckCount());
            if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
              tvReceiptStatus.setText("全部已读");
              tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            }
          }

          // Tapping the label opens the unread list for this message.
          tvReceiptStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ARouter.getInstance()
                      .build("/cim/UnReadMessageActivity")
                      .withSerializable("message", message).navigation();
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
          });
        }
      } else {
        // Messages that request no ack always show as read.
        tvReceiptStatus.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
        tvReceiptStatus.setText(R.string.im_has_read);
        tvReceiptStatus.setVisibility(View.VISIBLE);
      }
    } else {
      tvReceiptStatus.setVisibility(View.GONE);
    }
    // The receipt label's params are edited in place; each branch removes the opposite alignment
    // first, because a recycled row keeps the rules set on earlier bindings.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvReceiptStatus.getLayoutParams();
    // 判断方向，来显示消息框
    LinearLayout bodyLayout = (LinearLayout) holder.getView(R.id.message_item_body);
    if (getMessageDirection() == MsgDirectionEnum.In) {
      // 接收来的消息
      holder.setVisible(R.id.sdv_avatar_left, true);
      holder.setInVisible(R.id.sdv_avatar_right);
      FrescoLoaderUtils.getInstance()
              .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar_left))
              .setUrl(mMessageListAdapter.getAvatar(message.getFromAccount()), null)
              .setRoundImage(true)
              .setStroke(R.color.service_cl_eeeeee, 1)
              .setPlaceHolder(R.drawable.im_ic_user_avatar_default)
              .builder();
      lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
      lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      lp.setMargins(AbDisplayUtil.dip2px(63), AbDisplayUtil.dip2px(4), 0, 0);
      bodyLayout.setGravity(Gravity.LEFT);
      // Incoming rows never show the left status area used for send state.
      holder.setVisible(R.id.rl_left, false);
      // The avatar opens the store page only when getGt() is non-zero and a store id is set.
      AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar_left), v -> {
        if (mMessageListAdapter != null) {
          if (mMessageListAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mMessageListAdapter.getStoreId())) {
            ARouter.getInstance()
                    .build("/hbh_mall/store/JumpStoreMiddleActivity")
                    .withString("store_id", mMessageListAdapter.getStoreId())
                    .navigation();
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
      // Tapping the name area forwards to the avatar's click handler.
      AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name), v -> {
        holder.getView(R.id.sdv_avatar_left).performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    } else {
      holder.setVisible(R.id.sdv_avatar_left, false);
      holder.setVisible(R.id.sdv_avatar_right, true);
      bodyLayout.setGravity(Gravity.RIGHT);
      // 显示用户头像
      FrescoLoaderUtils.getInstance()
              .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar_right))
              .setUrl(mMessageListAdapter.getAvatar(message.getFromAccount()), null)
              .setRoundImage(true)
              .setStroke(R.color.service_cl_eeeeee, 1)
              .setPlaceHolder(R.drawable.im_ic_user_avatar_default)
              .builder();
      // 消息状态显示
      lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
      lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      lp.setMargins(0, AbDisplayUtil.dip2px(4), AbDisplayUtil.dip2px(63), 0);
      // Send state is refreshed only for outgoing rows.
      refreshStatus(message, holder);
    }
    TextView leftName = (TextView) holder.getView(R.id.tv_name_left);
    TextView rightName = (TextView) holder.getView(R.id.tv_name_right);
    // The content frame is placed below whichever name view is visible; a new BELOW rule replaces
    // the earlier one.
    RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) ((FrameLayout) holder.getView(R.id.fl_container)).getLayoutParams();
    if (mType == 0) {
      if (getMessageDirection() == MsgDirectionEnum.In) {
        leftName.setVisibility(View.VISIBLE);
        rightName.setVisibility(View.GONE);
        mMessageListAdapter.setNickName(leftName, message);
        nameLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_name);
      } else {
        rightName.setVisibility(View.VISIBLE);
        leftName.setVisibility(View.GONE);
        mMessageListAdapter.setNickName(rightName, message);
        nameLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_name_right);
      }
    } else {
      if (getMessageDirection() == MsgDirectionEnum.In) {
        rightName.setVisibility(View.GONE);
        leftName.setVisibility(View.VISIBLE);
        mMessageListAdapter.setNickName(leftName, message);
        nameLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_name);

        // Badges are shown only for senders whose account starts with "u_" and whose team has ext
        // server JSON, which is parsed into ExtentionTeamInfoVo.
        if (message.getFromAccount().startsWith("u_")) {
          if (TeamDataCache.getInstance().getTeamById(message.getSessionId())!=null
                  &&TeamDataCache.getInstance().getTeamById(message.getSessionId()).getExtServer()!=null) {
            ExtentionTeamInfoVo extentionTeamInfoVo = AbJsonParseUtils.jsonToBean(TeamDataCache.getInstance().getTeamById(message.getSessionId()).getExtServer(), ExtentionTeamInfoVo.class);
            if(extentionTeamInfoVo!=null){
              // The invited icon shows when itag is non-empty.
              if (!AbStringUtils.isNullOrEmpty(extentionTeamInfoVo.getItag())) {
                holder.setVisible(R.id.iv_invited, true);
              } else {
                holder.setVisible(R.id.iv_invited, false);
              }
              // lv values 1 to 4 each pick their own badge drawable; any other value hides the
              // badge.
              switch (extentionTeamInfoVo.getLv()) {
                case 1:
                  holder.setVisible(R.id.iv_member, true);
                  holder.setImageDrawable(R.id.iv_member, mContext.getDrawable(R.drawable.im_new_member_icon));
                  break;
                case 2:
                  holder.setVisible(R.id.iv_member, true);
                  holder.setImageDrawable(R.id.iv_member, mContext.getDrawable(R.drawable.im_old_member_icon));
                  break;
                case 3:
                  holder.setVisible(R.id.iv_member, true);
                  holder.setImageDrawable(R.id.iv_member, mContext.getDrawable(R.drawable.im_vip_member_icon));
                  break;
                case 4:
                  holder.setVisible(R.id.iv_member, true);
                  holder.setImageDrawable(R.id.iv_member, mContext.getDrawable(R.drawable.im_gold_member_icon));
                  break;
                default:
                  holder.setVisible(R.id.iv_member, false);
                  break;
              }
            } else {
              // A parse that yields null hides both badges.
              holder.setVisible(R.id.iv_member, false);
              holder.setVisible(R.id.iv_invited, false);
            }

          } else {
            holder.setVisible(R.id.iv_member, false);
            holder.setVisible(R.id.iv_invited, false);
          }
        } else {
          holder.setVisible(R.id.iv_member, false);
          holder.setVisible(R.id.iv_invited, false);
        }

      } else {
        // Outgoing rows in this style never show badges.
        rightName.setVisibility(View.VISIBLE);
        leftName.setVisibility(View.GONE);
        mMessageListAdapter.setNickName(rightName, message);
        nameLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_name_right);
        holder.setVisible(R.id.iv_member, false);
        holder.setVisible(R.id.iv_invited, false);
      }
    }
    // Subclass binding runs last, after every shared part of the row is set.
    bindHolder(holder, message, position);
  }

  /**
   * Fills the content view inflated from getContentResId for this message.
   */
  protected abstract void bindHolder(ViewRecycleHolder holder, IMMessage message, int position);

  /**
   * Layout inflated once into the content frame of each new row.
   */
  protected abstract int getContentResId();

  /**
   * Reads mMessage, so before any convert call this throws a NullPointerException.
   */
  private MsgDirectionEnum getMessageDirection() {
    return mMessage.getDirect();
  }

  /**
   * 更新发送状态
   *
   * @param message
   */
  private void refreshStatus(IMMessage message, ViewRecycleHolder holder) {
    // Image and video rows use a mask with a percent label; other types use the progress view.
    if (message.getMsgType() == MsgTypeEnum.image || message.getMsgType() == MsgTypeEnum.video) {
      // Either a failed attachment or a failed send counts as failure.
      if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
        holder.setVisible(R.id.rl_left, true);
        holder.setVisible(R.id.iv_fail, true);
      } else {
        holder.setVisible(R.id.rl_left, false);
        holder.setVisible(R.id.iv_fail, false);
      }
      if (message.getStatus() == MsgStatusEnum.sending) {
        holder.setVisible(R.id.mask, true);
        holder.setVisible(R.id.rl_loading, true);
        //如果文件正在发送，则显示进度条
        holder.setText(R.id.tv_progress,
                String.format(Locale.US, "%d%%", (int) (mMessageListAdapter.getProgress(message) * 100)));
      } else {
        holder.setVisible(R.id.mask, false);
        holder.setVisible(R.id.rl_loading, false);
      }
    } else {
      // Failed shows the fail icon and sending shows the progress view, each inside rl_left.
      if (message.getStatus() == MsgStatusEnum.fail) {
        holder.setVisible(R.id.rl_left, true);
        holder.setVisible(R.id.message_item_progress, false);
        holder.setVisible(R.id.iv_fail, true);
      } else if (message.getStatus() == MsgStatusEnum.sending) {
        holder.setVisible(R.id.rl_left, true);
        holder.setVisible(R.id.message_item_progress, true);
        holder.setVisible(R.id.iv_fail, false);
      } else {
        // Only rl_left is hidden here; iv_fail and the progress view keep their last state inside
        // it.
        holder.setVisible(R.id.rl_left, false);
      }
    }

  }


  /**
   * Edits the view's existing params in place, so the view must sit in a FrameLayout or the cast
   * fails.
   */
  protected final void setGravity(View view, int gravity) {
    FrameLayout.LayoutParams framePrams = (FrameLayout.LayoutParams) view.getLayoutParams();
    framePrams.gravity = gravity;
  }
}
