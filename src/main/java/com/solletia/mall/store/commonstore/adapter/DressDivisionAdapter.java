/*
 * Binds a store's master profiles into rows that use one of two layouts, single or multi, picked
 * once by the constructor flag. Both delegates end in setDataView, which fills the avatar, name,
 * title line, tag flow and consult button, and sets up tracking and clicks. The multi layout first
 * sizes each row from the item count so that two or three rows share the display width. The
 * tracker page and industry id are read on each bind, so set them before rows are bound. A row tap
 * opens the master page, and a consult tap goes to the adapter listener.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class DressDivisionAdapter extends MultiItemTypeRecyclerAdapter<StoreDetailExtendVo.StoreMasterInfoVo> {

    /**
     * Fixed at construction. It decides whether the consult button is shown and styled on every
     * bound row.
     */
    private boolean mIsShowConsult;
    /**
     * Used for the exposure and tap tracking built in setDataView. It is read at bind time, so
     * rows bound before setITrackerPage carry a null page.
     */
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * Passed to the tracking builder on each bind. It stays null until setIndustryId is called.
     */
    private String mIndustryId;

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    /**
     * Registers both delegates. Each one answers isForViewType from the same constructor flag and
     * ignores the item, so exactly one delegate matches every item and the whole list shares one
     * layout.
     */
    public DressDivisionAdapter(Context context, boolean isSingle, boolean isShowConsult) {
        super(context);
        mIsShowConsult = isShowConsult;
        addSingleDressDivision(isSingle);
        addMultiDressDivision(isSingle);
    }

    private void addSingleDressDivision(boolean isSingle) {
        addItemViewDelegate(new ItemViewDelegate<StoreDetailExtendVo.StoreMasterInfoVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_single_dress_divition;
            }

            @Override
            public boolean isForViewType(StoreDetailExtendVo.StoreMasterInfoVo item, int pos) {
                return isSingle;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterInfoVo storeMasterInfoVo, int position) {
                setDataView(holder, storeMasterInfoVo, position);
            }
        });
    }

    private void addMultiDressDivision(boolean isSingle) {
        addItemViewDelegate(new ItemViewDelegate<StoreDetailExtendVo.StoreMasterInfoVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_multi_dress_division;
            }

            @Override
            public boolean isForViewType(StoreDetailExtendVo.StoreMasterInfoVo item, int pos) {
                return !isSingle;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterInfoVo storeMasterInfoVo, int position) {

                // Row width comes from the item count: more than two items split
                // getDisplayWidth(54) into three, otherwise getDisplayWidth(47) into two, and 2 px
                // is taken off either way. For example, if the call returns 1000, three or more
                // items give (int)(1000 / 3.0f) - 2 = 331.
                int itemWidth ;
                if (getItemCount()>2) {
                    itemWidth  = (int) (AbDisplayUtil.getDisplayWidth(54) / 3.0f)-2;
                }else {
                    itemWidth  = (int) (AbDisplayUtil.getDisplayWidth(47) / 2.0f)-2;
                }

                // The params are cast to RecyclerView.LayoutParams, so ll_dress must be the item's
                // root view inside the RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) (holder.getView(R.id.ll_dress).getLayoutParams());
                layoutParams.width = itemWidth;
                // Only the last row drops its right margin, so the 7dp gap falls between rows.
                // With three items, positions 0 and 1 get 7dp and position 2 gets 0.
                if (position == getItemCount()-1) {
                    layoutParams.rightMargin = 0;
                }else {
                    layoutParams.rightMargin = AbDisplayUtil.dip2px(7);
                }

                holder.getView(R.id.ll_dress).setLayoutParams(layoutParams);

                // Builds a new white drawable with a 6 corner radius and a 1 stroke on every bind.
                // It is set on ll_dress, the row whose width was just set.
                GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                        .setBackgroundColor(R.color.white)
                        .setCornerRadii(6)
                        .setStroke(1, R.color.service_cl_e1e1e1)
                        .build();
                holder.getView(R.id.ll_dress).setBackground(gradientDrawable);

                LinearLayout.LayoutParams layoutParamsImage = (LinearLayout.LayoutParams) (holder.getView(R.id.sdv_avatar).getLayoutParams());
                // The avatar stays square. With more than two items it shrinks with the row (331
                // px wide minus dip2px(32) in the example above); with one or two items it is a
                // fixed 75dp.
                if (getItemCount()>2) {
                    layoutParamsImage.width  = itemWidth - AbDisplayUtil.dip2px(32);
                }else {
                    layoutParamsImage.width  = AbDisplayUtil.dip2px(75);
                }
                layoutParamsImage.height = layoutParamsImage.width;
                holder.getView(R.id.sdv_avatar).setLayoutParams(layoutParamsImage);

                setDataView(holder, storeMasterInfoVo, position);
            }
        });
    }

    /**
     * Fills the views shared by both layouts and sets up tracking and clicks. Position is used
     * both as the tracking index and as the exposure key.
     */
    private void setDataView(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterInfoVo storeMasterInfoVo, int position) {

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar)).setUrl(storeMasterInfoVo.getHeadUrl(), null).setRoundImage(true).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        holder.setText(R.id.tv_name, storeMasterInfoVo.getName());

        // If either part is empty, the two parts are joined with no separator, so a title of
        // "Senior" and an empty experience shows "Senior". Only when both are present does a slash
        // go between them, as in "Senior/5 years".
        if (AbStringUtils.isNullOrEmpty(storeMasterInfoVo.getProfessionalTitle()) || AbStringUtils.isNullOrEmpty(storeMasterInfoVo.getExperience())) {
            holder.setText(R.id.tv_work_age, AbStringUtils.nullOrString(storeMasterInfoVo.getProfessionalTitle()) + AbStringUtils.nullOrString(storeMasterInfoVo.getExperience()));
        } else {
            holder.setText(R.id.tv_work_age, AbStringUtils.nullOrString(storeMasterInfoVo.getProfessionalTitle()) + "/" + storeMasterInfoVo.getExperience());
        }

        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tfl_tag);
        String industryName = storeMasterInfoVo.getName();
        // A new tag adapter is made for each bind from the item's own list, so recycled rows never
        // show another item's tags.
        if (AbPreconditions.checkNotEmptyList(storeMasterInfoVo.getTags())) {
            String firstTag = storeMasterInfoVo.getTags().get(0);
            CaseTagFlowAdapter caseTagFlowAdapter = new CaseTagFlowAdapter(storeMasterInfoVo.getTags(), tagFlowLayout);
            tagFlowLayout.setAdapter(caseTagFlowAdapter);
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag area's space, so rows with and without tags
            // keep the same height.
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }

        // Visibility is set in both branches because recycled holders keep whatever state they had
        // before.
        if (mIsShowConsult){
            holder.setVisible(R.id.tv_consult, true);
            holder.getView(R.id.tv_consult).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,15));
        }else{
            holder.setVisible(R.id.tv_consult, false);
        }

        // The content type and link are left empty. The store id is turned into a string and the
        // index is the adapter position.
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                .setBlockName("三师").setContentTypeName("")
                .setItemIndex(String.valueOf(position))
                .setItemName(storeMasterInfoVo.getName())
                .setLink("")
                .setStoreId(String.valueOf(storeMasterInfoVo.getStoreId()))
                .setIndustryId(mIndustryId);
        businessMapBuilder.trackListExposure(mITrackerPage,holder.getConvertView(), "shop_page_element_show", String.valueOf(position));

        // A tap on the whole row records the tap against the tracker page, sends a burying point
        // with store and master ids, and routes to the master page with the master id and type as
        // strings.
        AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
            businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            HashMap<String, String> map = new HashMap<>();
            map.put("storeId", "" + storeMasterInfoVo.getStoreId());
            map.put("storeMasterId", "" + storeMasterInfoVo.getStoreMasterId());
            AnalysisUtils.getInstance().setBuryingPoint(v, "dresser", map);
            ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                    .withString("store_master_id", "" + storeMasterInfoVo.getStoreMasterId())
                    .withString("store_master_type", "" + storeMasterInfoVo.getType())
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The consult tap logs its own burying point and then passes the view id and holder to the
        // adapter listener, which decides what happens next.
        AbViewUtils.setOnclickLis(holder.getView(R.id.tv_consult), v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("storeId", "" + storeMasterInfoVo.getStoreId());
            map.put("storeMasterId", "" + storeMasterInfoVo.getStoreMasterId());
            AnalysisUtils.getInstance().setBuryingPoint(v, "consult_im", map);
            getAdapterListener().onclick(R.id.tv_consult, holder);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Turns each tag string into a bordered TextView for the TagFlowLayout. It is an inner class,
     * so it uses the outer adapter's mContext to build drawables.
     */
    class CaseTagFlowAdapter extends TagAdapter<String> {
        private ViewGroup mViewGroup;
        List<String> datas;

        public CaseTagFlowAdapter(List<String> datas, ViewGroup viewGroup) {
            super(datas);
            this.datas = datas;
            this.mViewGroup = viewGroup;
        }

        /**
         * Inflates against the given parent without attaching, so the view gets layout params from
         * that parent while the flow layout stays in charge of adding it.
         */
        private View inflateView(ViewGroup viewGroup, int layoutId) {
            return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            // Inflates and styles a new view each call, with a 1.5 corner radius, white fill and a
            // 1 stroke. Nothing is reused between tags.
            TextView textView = (TextView) inflateView(mViewGroup, R.layout.mall_item_tag_dress_division);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setCornerRadii(1.5f).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_979797).build();
            textView.setBackground(gradientDrawable);
            // An empty or null tag is set GONE, so it takes no space in the flow.
            if (AbStringUtils.isNullOrEmpty(tag)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(tag);
            }
            return textView;
        }
    }
}
