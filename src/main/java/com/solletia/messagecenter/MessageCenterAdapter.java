/*
 * Fills each message-center row of a RecyclerView from a MessageCenterItemInfo. convert sets the
 * category name and loads a round icon. It also shows or hides the description, the time and the
 * new-message marker. It then sets a row click listener. A click on an IM item records an
 * analytics event and opens the item's core link. A click on any other item starts
 * MessageListActivity with the category id and name.
 */
package com.solletia.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.messagecenter.messagelist.MessageListActivity;
import com.solletia.messagecenter.vo.MessageCenterItemInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessageCenterAdapter extends CommonRecyclerViewAdapter<MessageCenterItemInfo> {

    public MessageCenterAdapter(Context context) {
        // The base adapter inflates this row layout, and convert looks up the row's views by ID
        // through the holder.
        super(context, R.layout.message_item_message_center);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final MessageCenterItemInfo itemInfoVo, int position) {
        TextView title= holder.getView(R.id.title);
        title.setText(itemInfoVo.getNcate_name());

        SimpleDraweeView icon= holder.getView(R.id.icon);
        // The icon is requested at 36dp square, converted to pixels, with a grey placeholder color
        // shown while it loads.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(icon)
                .setUrl(itemInfoVo.getIcon(),AbDisplayUtil.dip2px(36),AbDisplayUtil.dip2px(36))
                .setPlaceHolder(R.color.service_cl_e9e9e9).setRoundImage(true)
                .builder();

        TextView time= holder.getView(R.id.time);
        TextView content= holder.getView(R.id.content);

        // Visibility is set in both branches because holders are recycled; leaving it unset would
        // keep a previous row's state.
        if(!TextUtils.isEmpty(itemInfoVo.getDesc())){
            content.setVisibility(View.VISIBLE);
            content.setText(itemInfoVo.getDesc());
        }else{
            content.setVisibility(View.GONE);
        }
        // create_time is treated as seconds and multiplied by 1000 in long arithmetic for Date.
        // For example, 1,700,000,000 becomes 1,700,000,000,000 milliseconds. A zero value hides
        // the time.
        if(itemInfoVo.getCreate_time()!=0){
            time.setVisibility(View.VISIBLE);
            time.setText(AbDateTimeUtils.getSpecialTime(new Date(itemInfoVo.getCreate_time() * 1000))) ;
        }else{
            time.setVisibility(View.GONE);
        }

        View hasMessage= holder.getView(R.id.has_message_icon);
        if(itemInfoVo.isHave_new()){
            hasMessage.setVisibility(View.VISIBLE);
        }else{
            hasMessage.setVisibility(View.GONE);
        }
        // A row without a category id gets a null listener, so a recycled view drops the listener
        // left by an earlier row.
        if(!TextUtils.isEmpty(itemInfoVo.getNcate_id())){
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For IM items the analytics event is sent even when the link is empty;
                    // navigation happens only when the link is non-empty.
                    if(itemInfoVo.is_im()){
                        Map<String, String> stringStringMap = new HashMap<>();
                        stringStringMap.put("link", itemInfoVo.getMessage_core_link());
                        AnalysisUtils.getInstance().setBuryingPoint(v,"im_mdk",stringStringMap);
                        if(!AbStringUtils.isNullOrEmpty(itemInfoVo.getMessage_core_link())){
                            CiwHelper.startActivity(itemInfoVo.getMessage_core_link());
                        }
                    } else{
                        // Non-IM items open the list screen, passing the category id and name as
                        // the ncate_id and ncate_title extras.
                        Intent intent = new Intent(mContext, MessageListActivity.class);
                        intent.putExtra("ncate_id", itemInfoVo.getNcate_id());
                        intent.putExtra("ncate_title", itemInfoVo.getNcate_name());
                        mContext.startActivity(intent);
                    }
                }
            });
        }else{
            holder.getConvertView().setOnClickListener(null);
        }
    }
}
