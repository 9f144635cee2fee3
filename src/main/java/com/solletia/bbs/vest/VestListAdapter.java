/*
 * Binds each UserInfo row of the vest list: name, a 40dp round avatar, a level badge, a type label
 * and a switch button. The button's state comes from the row's type, where "1" marks the user in
 * use. A tap on it hands the row's uid to the listener installed by the owning screen.
 */
package com.solletia.bbs.vest;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.UserInfo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VestListAdapter extends CommonRecyclerViewAdapter<UserInfo> {
    /**
     * Must be set before any button is tapped, since onClick calls it without a null check.
     * VestListActivity sets it in initViews.
     */
    private OnClickChangeBtnListener onClickChangeBtnListener;

    public VestListAdapter(Context mContext) {
        super(mContext, R.layout.bbs_item_vest_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, UserInfo userInfo, int position) {
        TextView tvName = holder.getView(R.id.user_name);
        tvName.setText(userInfo.getUname());

        SimpleDraweeView simpleDraweeView = holder.getView(R.id.user_image);
        // The 40dp request size is converted to pixels for the current display, and the default
        // avatar drawable is used as the placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                .setUrl(userInfo.getImg_url(), AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder();

        ImageView userLevel = holder.getView(R.id.user_level);
        // Visibility is set on every branch because holders are reused: a badge hidden for one row
        // would otherwise stay hidden, or stay shown, for the next row bound to that holder. Only
        // old, new, vip and gold get an icon; null or any other value hides it.
        if (userInfo.getUlevel() != null) {
            userLevel.setVisibility(View.VISIBLE);
            switch (userInfo.getUlevel()) {
                case "old":
                    //老用户
                    userLevel.setImageResource(R.drawable.bbs_user_level_old_icon);
                    break;
                case "new":
                    //新用户
                    userLevel.setImageResource(R.drawable.bbs_user_level_new_icon);
                    break;
                case "vip":
                    userLevel.setImageResource(R.drawable.bbs_user_level_vip_icon);
                    break;
                case "gold":
                    userLevel.setImageResource(R.drawable.bbs_user_level_gold_icon);
                    break;
                default:
                    userLevel.setVisibility(View.GONE);
                    break;
            }
        }else {
            userLevel.setVisibility(View.GONE);
        }

        TextView tvSwitch = holder.getView(R.id.switch_btn);
        // Type "1" gives a disabled 使用中 button. Any other value, including null, gives an enabled
        // 切换 button.
        if (userInfo.getType()!=null && "1".equals(userInfo.getType())){
            tvSwitch.setEnabled(false);
            tvSwitch.setText("使用中");
        }else {
            tvSwitch.setEnabled(true);
            tvSwitch.setText("切换");
        }

        TextView tvType = holder.getView(R.id.type);
        tvType.setText(userInfo.getType_name());

        // A new listener is attached on every bind. It replaces the one from the holder's previous
        // row, so a tap always sends the uid of the row currently shown.
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickChangeBtnListener.onChangeClick(userInfo.getUid());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnClickChangeBtnListener(OnClickChangeBtnListener onClickChangeBtnListener) {
        this.onClickChangeBtnListener = onClickChangeBtnListener;
    }

    public interface OnClickChangeBtnListener {
        void onChangeClick(String userId);
    }
}
