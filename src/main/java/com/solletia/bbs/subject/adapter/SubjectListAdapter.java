/*
 * Binds subject cards in a recycler list, each with a cover picture, a title, a row of up to five
 * member avatars and a member count; a tap opens the subject's detail screen. setData swaps in a
 * new list and redraws every row, while convert fills one recycled row view from one item. Because
 * row views are recycled, each avatar slot's visibility is set on every bind, so nothing carries
 * over from the item the view showed before.
 */
package com.solletia.bbs.subject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.subject.detail.SubjectDetailActivity;
import com.solletia.bbs.subject.vo.SubjectItemVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SubjectListAdapter extends CommonRecyclerViewAdapter<SubjectItemVo> {

    public SubjectListAdapter(Context context) {
        super(context, R.layout.bbs_subject_list_item_layout);
    }

    /**
     * A null list is ignored and the current data stays on screen. Otherwise the given list object
     * itself becomes the backing data and all rows redraw.
     */
    @Override
    public void setData(List<SubjectItemVo> mDatas) {
        if (mDatas != null) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SubjectItemVo item, int position) {
        SimpleDraweeView ivPhoto = (SimpleDraweeView) holder.getView(R.id.sdv_photo);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        // Five fixed avatar slots, filled in order from the item's user list.
        ImageView[] images = new ImageView[5];
        images[0] = (ImageView) holder.getView(R.id.iv_user1);
        images[1] = (ImageView) holder.getView(R.id.iv_user2);
        images[2] = (ImageView) holder.getView(R.id.iv_user3);
        images[3] = (ImageView) holder.getView(R.id.iv_user4);
        images[4] = (ImageView) holder.getView(R.id.iv_user5);
        TextView tvUserNum = (TextView) holder.getView(R.id.tv_usernum);

        // Fixes the width-to-height ratio, so the cover's height follows its laid-out width.
        ivPhoto.setAspectRatio(1.5022422f);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivPhoto)
                .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_750)
                .setCornerRadii(new float[]{10, 10, 10, 10, 0, 0, 0, 0})
                .setPlaceHolder(R.color.service_cl_e9e9e9)
                .builder();
        tvTitle.setText(item.getTitle());
        // Slots past the end of the user list are hidden, as are all five when the list is null.
        // With three users, slots 0 to 2 show and slots 3 and 4 are gone.
        for (int i = 0; i < 5; ++i) {
            if (item.getUsers() == null || i >= item.getUsers().size()) {
                images[i].setVisibility(View.GONE);
                continue;
            }
            images[i].setVisibility(View.VISIBLE);
            // The fifth slot never shows a user's own picture. When at least five users exist it
            // gets a fixed drawable instead, so with seven users slots 0 to 3 show avatars and
            // slot 4 shows the drawable.
            if (i == 4) {
                GlideImageLoader.create(images[i]).loadCircleImage(R.drawable.bbs_quanquan, R.drawable.bbs_quanquan);
            } else {
                // Each avatar URL is preprocessed to a 22dp by 22dp size in pixels for the small
                // circle, with the default avatar drawable passed as the second image argument.
                GlideImageLoader.create(images[i]).loadCircleImage(
                        ImgLoadHelper.preprocessImageUrl(item.getUsers().get(i).getImg_url(), ImgCropRuleEnum.RULE_60,
                            AbDisplayUtil.dip2px(22), AbDisplayUtil.dip2px(22)), R.drawable.service_icon_default_avatar);
            }
        }
        // The count comes from user_num rather than the size of the user list, so it can exceed
        // the five avatars shown.
        tvUserNum.setText(String.format(mContext.getResources().getString(R.string.bbs_subject_list_item_user_num), item.getUser_num()));
        holder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SubjectDetailActivity.class);
            // The subject is passed under the "community_id" key, and the receiving screen must
            // read that same key.
            intent.putExtra("community_id", item.getCommunity_id());
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
