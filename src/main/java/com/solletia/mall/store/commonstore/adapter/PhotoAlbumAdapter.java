/*
 * Binds master album info into full-width case rows with a cover image, photo count, album name
 * and a flow of attribute tags, and opens the album detail page with the album id when a row is
 * tapped. The row height is computed once in the constructor as the screen width less 40dp,
 * divided by the album-list scale for the industry, and that one LayoutParams object is shared by
 * every row. Each bind gives the tag flow a new inner tag adapter built on that album's attribute
 * list.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PhotoAlbumAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterAlbumInfoVo> {

    /**
     * Shared by all rows, so changing it after rows are laid out affects every row that holds it.
     */
    private LinearLayout.LayoutParams layoutParams;

    public PhotoAlbumAdapter(Context context, String industryId) {
        super(context, R.layout.mall_adapter_hotel_case_item);
        // Example: on a 1080px screen at density 3, 40dp is 120px, and a scale of 1.5 gives a row
        // height of 960 / 1.5 = 640px.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40f)) / ImgSizeHelper.getWidthHeightScale(industryId, "album_list")));
    }

    @Override
    protected void convert(ViewRecycleHolder helper, StoreDetailExtendVo.StoreMasterAlbumInfoVo data, int position) {
        SimpleDraweeView sdLogo = helper.getView(R.id.iv_logo);
        TextView tvPhotoCount = helper.getView(R.id.tv_photo_count);
        TextView tvCaseContent = helper.getView(R.id.tv_case_content);
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);
        TagFlowLayout mTagFlowLayout = helper.getView(R.id.tag_flow_layout);

        rlContainer.setLayoutParams(layoutParams);
        //logo
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdLogo)
                .setUrl(data.getShowImgUrl(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        tvPhotoCount.setText("" + data.getPicCount());

        // A null or empty album name clears the TextView, so a recycled row does not keep its
        // old text.
        if (!AbStringUtils.isNullOrEmpty(data.getAlbumName())) {
            tvCaseContent.setText(data.getAlbumName());
        } else {
            tvCaseContent.setText("");
        }
        //填充 case 标签
        if (AbPreconditions.checkNotEmptyList(data.getShowAlbumAttrs())) {
            // A new tag adapter is set on each bind, so a recycled row shows this album's tags;
            // with no tags the flow is hidden instead.
            CaseTagFlowAdapter caseTagFlowAdapter = new CaseTagFlowAdapter(data.getShowAlbumAttrs(), mTagFlowLayout);
            mTagFlowLayout.setAdapter(caseTagFlowAdapter);
            mTagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's data, so a tap on a
        // recycled row opens the album it now shows.
        AbViewUtils.setOnclickLis(helper.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到相册详情
                JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", "" + data.getAlbumId());
                // Reports the click to the Sensors Analytics auto-tracking helper after routing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    class CaseTagFlowAdapter extends TagAdapter<String> {
        List<String> datas;
        private ViewGroup mViewGroup;

        public CaseTagFlowAdapter(List<String> datas, ViewGroup viewGroup) {
            super(datas);
            this.datas = datas;
            mViewGroup = viewGroup;
        }

        private View inflateView(ViewGroup parent, int layoutId) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            return mInflater.inflate(layoutId, parent, false);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // The cast needs the tag layout's root to be a TextView; a new view is inflated for
            // every tag.
            TextView mTvCaseName = (TextView) inflateView(mViewGroup, R.layout.mall_adapter_case_tag_item);
            // Empty tags still get a view, but it is set to GONE.
            if (AbStringUtils.isNullOrEmpty(s)) {
                mTvCaseName.setVisibility(View.GONE);
            } else {
                mTvCaseName.setVisibility(View.VISIBLE);
                mTvCaseName.setText(s );
            }
            return mTvCaseName;
        }

    }
}
