/*
 * RecyclerView adapter for the staggered two-column post list on the bulletin-board home screen.
 * It registers a post layout and a footer layout, chooses between them from each item's own view
 * type, and binds each post's title, author, view count, type icon and cover image. A post with a
 * community link opens that link on tap and reports the tap to two analytics services.
 */
package com.solletia.bbs.fragment.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class NewBBSListAdapter extends ListBasedAdapterWrap<NewBBSListVo.ListsBean, ViewHolderHelper> {

    public NewBBSListAdapter() {
        // The post layout is registered without an explicit view type.
        addItemLayout(R.layout.bbs_new_fragment_listitem_layout);
        // The footer is tied to INewBBS.TYPE_NO_MORE, so an item reporting that type is drawn with
        // the end-of-page layout.
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.bbs_page_end_view, INewBBS.TYPE_NO_MORE));
    }

    @Override
    public int getItemViewType(int position) {
        NewBBSListVo.ListsBean item = get(position);
        // A null item falls back to view type 0.
        if (item == null) return 0;
        return item.getItemViewType();
    }

    @Override
    public void onBindViewHolder(final ViewHolderHelper helper, final NewBBSListVo.ListsBean item, final int position) {
        if (item == null) return;
        if (item.getItemViewType() == INewBBS.TYPE_NO_MORE) {
            // The footer is made full-span so it stretches across both staggered columns. This
            // cast requires the list to use a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            helper.itemView.setLayoutParams(layoutParams);

            TextView tv_no_more = helper.itemView.findViewById(R.id.tv_no_more);
            tv_no_more.setText("和你一起，走到世界的尽头");
        } else {
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getTitle() == null ? "" : item.getTitle());

            TextView tv_username = helper.getView(R.id.tv_username);
            NewBBSListVo.ListsBean.UserInfoBean user_info = item.getUser_info();
            if (user_info != null) {
                tv_username.setText(TextUtils.isEmpty(user_info.getUname()) ? "" : user_info.getUname());
                SimpleDraweeView iv_mugshot = helper.getView(R.id.iv_mugshot);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(iv_mugshot)
                        .setUrl(user_info.getUser_img(), ImgCropRuleEnum.RULE_150)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setRoundImage(true)
                        .builder();
            }
            // Posts without a community URL get their listener cleared, so a recycled row cannot
            // keep a previous post's click action.
            if (!TextUtils.isEmpty(item.getCommunity_url())) {
                AbViewUtils.setOnclickLis(helper.itemView, v -> {
                    HashMap<String, String> extra = new HashMap<>(2);
                    // The reported index is the adapter position captured when the row was bound.
                    extra.put("itemIndex", String.valueOf(position));
                    extra.put("link", item.getCommunity_url());
                    AnalysisUtils.getInstance().setBuryingPoint(helper.itemView, "bbs_home_list", extra);
                    CiwHelper.startActivity((BaseActivity) helper.getContext(), item.getCommunity_url());
                    // Reports the click to Sensors Data explicitly from inside the lambda.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
            TextView tv_view = helper.getView(R.id.tv_view);
            tv_view.setText(TextUtils.isEmpty(item.getView_num()) ? "" : item.getView_num());

            SimpleDraweeView iv_image = helper.getView(R.id.iv_image);
            SimpleDraweeView imageView = helper.getView(R.id.iv_icon);
            // icon_type 1, 2 and 3 each pick a different badge drawable. Any other value clears
            // the background so a recycled row shows no stale badge.
            if (item.getIcon_type() == 1) {
                imageView.setBackground(helper.getContext().getResources().getDrawable(R.drawable.bbs_icon_play));
            } else if (item.getIcon_type() == 2) {
                imageView.setBackground(helper.getContext().getResources().getDrawable(R.drawable.bbs_icon_wenzhang));
            } else if (item.getIcon_type() == 3) {
                imageView.setBackground(helper.getContext().getResources().getDrawable(R.drawable.bbs_icon_huati));
            } else {
                imageView.setBackground(null);
            }
            if (!TextUtils.isEmpty(item.getImg_url())) {
                iv_image.setVisibility(View.VISIBLE);
                // Each column gets half of the width returned by
                // AbDisplayUtil.getDisplayWidth(32).
                float width = AbDisplayUtil.getDisplayWidth(32) / 2;
                RelativeLayout.LayoutParams parm = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
                // Height keeps the image's own proportions. A 500 px column with a 400x600 image
                // gives 500 / 400 * 600 = 750 px. A zero image width is replaced by 1 so the
                // divisor is never zero.
                parm.height = (int) (width / (item.getImg_width() == 0 ? 1 : item.getImg_width()) * item.getImg_height());
                parm.width = (int) width;
                iv_image.setLayoutParams(parm);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(iv_image)
                        .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_750, parm.width, parm.height)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
            } else {
                // Rows without an image URL hide the image view entirely, so the row shrinks to
                // its text.
                iv_image.setVisibility(View.GONE);
            }

        }
    }
}
