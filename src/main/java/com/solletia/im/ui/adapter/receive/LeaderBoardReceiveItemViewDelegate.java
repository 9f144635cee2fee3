/*
 * Renders incoming custom messages whose attachment type code is 7 as a leaderboard card, inside
 * the layout given by getContentResId. The card has a title, a rounded logo, a gradient "view"
 * button, and a tap that opens a leaderboard page. bindHolder fills the card from the
 * LeaderboardAttachment, styles its backgrounds, and wires the tap. The tap builds the URL, opens
 * it, and posts an analytics event unless the uid is the excluded literal.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.LeaderboardAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.BaseMessageAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class LeaderBoardReceiveItemViewDelegate extends BaseMessageAdapter {
  public LeaderBoardReceiveItemViewDelegate(
          Context context, MessageListAdapter adapter,int type) {
    super(context, adapter,type);
  }

  @Override
  protected int getContentResId() {
    // Only the card's content layout is given here; the surrounding row comes from
    // BaseMessageAdapter.
    return R.layout.im_adapter_topic_message_item;
  }

  @Override
  protected void bindHolder(ViewRecycleHolder holder, IMMessage message, int position) {
    LeaderboardAttachment leaderboardAttachment =
            (LeaderboardAttachment) message.getAttachment();
    holder.setText(R.id.tv_store_title,leaderboardAttachment.getTitle());
    GradientDrawable gradientDrawableStore = new AbDrawableUtil(mContext)
            .setCornerRadii(8f).setBackgroundColor(R.color.service_cl_F9F9F9).build();

    holder.getView(R.id.rl_store).setBackground(gradientDrawableStore);

    GradientDrawable gradientDrawable1 = new AbDrawableUtil(mContext)
            .setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 8, 8}).setBackgroundColor(R.color.cl_ffffff).build();
    holder.getView(R.id.ll_container).setBackground(gradientDrawable1);

    FrescoLoaderUtils.getInstance()
            .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_store_logo))
            .setCornerRadii(8)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setStroke(R.color.service_cl_eeeeee,1)
            .setUrl(leaderboardAttachment.getImg(), null)
            .builder();
    // The two color resources form a left-to-right gradient with radius 12 for the forward button.
    int[] colors =  {mContext.getResources().getColor(R.color.service_cl_aaFF3B50) ,
            mContext.getResources().getColor(R.color.service_cl_ff5542)};
    GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT,colors).setCornerRadii(12f).build();
    holder.getView(R.id.tv_forward).setBackground(gradientDrawable);
    holder.setText(R.id.tv_forward,"查看榜单");

    AbViewUtils.setOnclickLis(holder.getView(R.id.ll_container), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The URL is the configured top prefix, then the target id, then a uid query. For example,
        // prefix P, target 42 and uid 9 give "P42?uid=9".
        String url = UserInfoPreference.getInstance().getUrlConf().getTop()  + leaderboardAttachment.getTargetId() + "?uid=" + leaderboardAttachment.getUid();
        // The attachment title passes through nullOrString before becoming the page title.
        CiwHelper.startActivity(
                null,
                url,
                AbStringUtils.nullOrString(leaderboardAttachment.getTitle()));
        // Analytics are skipped when the uid equals the literal shown; every other uid posts
        // blockName, the title as itemName, topId, the link and chatFrom.
        if (!leaderboardAttachment.getUid().equals("IM_1d1")) {
          HashMap<String, String> properties = new HashMap<>();
          properties.put("blockName", "IM消息区");
          properties.put("itemName", leaderboardAttachment.getTitle());
          properties.put("topId", leaderboardAttachment.getTargetId());
          properties.put("link", url);
          properties.put(
                  "chatFrom",
                  message.getRemoteExtension() == null || message.getRemoteExtension().get("chatFrom") == null
                          ? null
                          : message.getRemoteExtension().get("chatFrom").toString());
          AnalysisUtils.getInstance().postBuryingPoint("IM", properties);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
  }

  @Override
  public boolean isForViewType(IMMessage message, int position) {
    // The attachment null check comes before the CustomAttachment cast, so messages without an
    // attachment are rejected before the cast can run.
    return  message.getDirect() == MsgDirectionEnum.In
            && message.getMsgType() == MsgTypeEnum.custom
            && message.getAttachment() != null
            && ((CustomAttachment) message.getAttachment()).getType()
            == 7;
  }
}
