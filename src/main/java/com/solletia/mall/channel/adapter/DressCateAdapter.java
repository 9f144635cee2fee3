/*
 * Shows the entries of one category group either as picture tiles or as text rows, and turns a tap
 * on an entry into an analytics event plus navigation to the entry's link. The constructor stores
 * the recommend flag, display type, industry id and category name, then registers two view
 * delegates. The display type alone picks the delegate, so every entry in one adapter shares a
 * layout. Both delegates send the same analytics keys on click, and the picture tile also builds
 * its caption from the price range.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressCateVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressCateAdapter extends
        MultiItemTypeRecyclerAdapter<DressCateVo.CateDataVo> {

    private boolean mIsRecommend;
    private int mShowType;
    private long mIndustryCateId;
    private String mCateName;

    /**
     * The stored values are read later, whenever a row binds or is tapped, so what is passed here
     * applies to every entry in this adapter.
     */
    public DressCateAdapter(Context context, boolean isRecommend, int showType, long industryCateId, String cateName) {
        super(context);
        this.mIsRecommend = isRecommend;
        this.mShowType = showType;
        this.mIndustryCateId = industryCateId;
        this.mCateName = cateName;
        addItemImageView();
        addTextView();
    }

    /**
     * 图片样子
     */
    private void addItemImageView() {
        // This delegate and the one added next never both match, since each checks a different
        // display type.
        addItemViewDelegate(new ItemViewDelegate<DressCateVo.CateDataVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_dress_cate_list;
            }

            @Override
            public boolean isForViewType(DressCateVo.CateDataVo item, int position) {
                // This delegate is picked only when the display type is 1. The item and position
                // are not consulted.
                return mShowType == 1;
            }

            @Override
            public void convert(ViewRecycleHolder holder,
                                final DressCateVo.CateDataVo t, int position) {
                // The row is resized on each bind. Recommended tiles are half of
                // getDisplayWidth(142) wide with a 117:75 width-to-height shape, so a width of 200
                // gives a height of 15000 / 117f, cut to 128. Other tiles are square, half of
                // getDisplayWidth(196) wide, with wider margins.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
                if (mIsRecommend) {
                    params.width = AbDisplayUtil.getDisplayWidth(142) / 2;
                    params.height = (int) (params.width * 75 / 117f);
                    params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                } else {
                    params.width = AbDisplayUtil.getDisplayWidth(196) / 2;
                    params.height = params.width;
                    params.setMargins(AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(12));
                }

                holder.getView(R.id.iv_mask).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8,  R.color.service_cl_4d000000));

                SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.sdv_image);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(img).setUrl(t.getImg(), null)
                        .setCornerRadii(8).setPlaceHolder(R.color.service_cl_eeeeee).builder();
                // The caption comes from the price fields. With both present it has three lines:
                // the minimum, a tilde, then the maximum. With only one present it is that value.
                // With neither, the string stays empty and the entry name is shown instead.
                String showName = "";
                if (!AbStringUtils.isNullOrEmpty(t.getMin_price()) && !AbStringUtils.isNullOrEmpty(t.getMax_price())) {
                    showName = t.getMin_price() + "\n" + "~\n" + t.getMax_price();
                } else if (!AbStringUtils.isNullOrEmpty(t.getMin_price()) && AbStringUtils.isNullOrEmpty(t.getMax_price())) {
                    showName = t.getMin_price();
                } else if (AbStringUtils.isNullOrEmpty(t.getMin_price()) && !AbStringUtils.isNullOrEmpty(t.getMax_price())) {
                    showName = t.getMax_price();
                }
                if (AbStringUtils.isNullOrEmpty(showName)) {
                    holder.setText(R.id.tv_name, t.getName());
                } else {
                    holder.setText(R.id.tv_name, showName);
                }

                // On tap, the item name is read back from the caption view, so it holds the price
                // text whenever a price was shown. The event is recorded under "cms" before the
                // link is opened, and the auto-track call comes last.
                AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", "分类");
                    map.put("cateName", mCateName);
                    map.put("itemName", ((TextView)holder.getView(R.id.tv_name)).getText().toString());
                    map.put("industryId", mIndustryCateId + "");
                    map.put("link", t.getClink());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
                    CiwHelper.startActivity(t.getClink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        });
    }

    /**
     * 列表样式
     */
    private void addTextView() {
        addItemViewDelegate(new ItemViewDelegate<DressCateVo.CateDataVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_dress_brand;
            }

            @Override
            public boolean isForViewType(DressCateVo.CateDataVo item, int position) {
                // This delegate is picked only when the display type is 2.
                return mShowType == 2;
            }

            @Override
            public void convert(ViewRecycleHolder holder,
                                final DressCateVo.CateDataVo t, int position) {
                // Rows alternate backgrounds by position. Even positions (0, 2, 4) get the eeeeee
                // colour resource and odd ones get the F6F6F6 resource.
                if (position%2 == 0) {
                    holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.service_cl_eeeeee));
                } else {
                    holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.service_cl_F6F6F6));
                }
                holder.setText(R.id.tv_brand_name, t.getName());

                // This sends the same event keys as the picture tile, but here the item name is
                // always the entry name.
                AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", "分类");
                    map.put("cateName", mCateName);
                    map.put("itemName", t.getName());
                    map.put("industryId", mIndustryCateId + "");
                    map.put("link", t.getClink());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
                    CiwHelper.startActivity(t.getClink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

}
