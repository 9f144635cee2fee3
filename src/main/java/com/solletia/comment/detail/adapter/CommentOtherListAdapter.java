/*
 * Binds each CommentReplyVo to a reply row showing an avatar, name, content and time. The avatar
 * goes through ImgLoadHelper and Fresco. Tapping the avatar or the name routes to the replying
 * user's page.
 */
package com.solletia.comment.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.detail.model.entity.CommentReplyVo;
import com.solletia.comment.detail.model.entity.UserVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommentOtherListAdapter extends CommonRecyclerViewAdapter<CommentReplyVo> {

    public CommentOtherListAdapter(Context context) {
        super(context, R.layout.comment_adapter_other_comment_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, CommentReplyVo item, int position) {
        // Views come from the row layout given to the super constructor, so these ids must exist
        // in comment_adapter_other_comment_list.
        SimpleDraweeView avatar = holder.getView(R.id.giv_other_avater);
        TextView name = holder.getView(R.id.tv_other_name);
        TextView time = holder.getView(R.id.tv_other_time);
        TextView content = holder.getView(R.id.tv_other_content);
        // A reply may arrive without a user, so the user is checked before use.
        final UserVo userVo = item.getUser();
        if (userVo != null) {
            String faceId = userVo.getFace_id();
            // The face id is rewritten through ImgLoadHelper with RULE_60, then loaded at 30dp by
            // 30dp as a round image, with the default avatar as placeholder.
            faceId = ImgLoadHelper.loadImg(faceId, ImgCropRuleEnum.RULE_60);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(avatar).setUrl(faceId,
                    AbDisplayUtil.dip2px(30), AbDisplayUtil.dip2px(30))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder();
        } else {
            // Clearing the image stops a recycled row from showing the avatar of the reply it held
            // before.
            avatar.setImageURI((String) null);
        }
        // Empty values clear whatever text a recycled row already held.
        if (userVo != null && !TextUtils.isEmpty(userVo.getName())) {
            name.setText(userVo.getName());
        } else {
            name.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            content.setText(item.getContent());
        } else {
            content.setText("");
        }
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            time.setText(item.getCreate_time());
        } else {
            time.setText("");
        }
        // The listener is set again on every bind, so it always captures this row's userVo. With
        // no user it only records the click and opens nothing.
        avatar.setOnClickListener((v)->{
            if (userVo != null) {
                JHRoute.start("/bbs/BbsMineActivity", "user_id", userVo.getUid());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The name delegates to the avatar through performClick, so both share one route. A name
        // tap also records a second click for the avatar.
        name.setOnClickListener((v)->{
            avatar.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
