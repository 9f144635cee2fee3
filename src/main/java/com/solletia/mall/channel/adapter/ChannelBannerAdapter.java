/*
 * Page adapter for the channel banner carousel, built on InfinitePagerAdapter. It takes its page
 * count from the model's list and builds each page as a new view. A page loads the entry's image
 * at a fixed aspect, and on click sends an analytics event and opens the entry's link. The context
 * must be a BaseActivity, because the click handler casts it.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * des : 频道banner
 */
public class ChannelBannerAdapter extends InfinitePagerAdapter{

    private ChannelModelVo mDataVos;
    private Context mContext;
    private String mIndustryCateId;

    public ChannelBannerAdapter(Context context, ChannelModelVo dataVos ,String industryCateId) {
        mDataVos = dataVos;
        mContext = context;
        mIndustryCateId = industryCateId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages. An empty list also gives zero.
        return mDataVos.getList() == null ? 0 : mDataVos.getList().size();
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup container) {
        // A new view is inflated on every call and convertView is not reused.
        View item_view = View.inflate(mContext,R.layout.mall_item_channel_banner,null);

        SimpleDraweeView sdv = (SimpleDraweeView) item_view.findViewById(R.id.sv_banner);
        sdv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is half of the screen width minus 30 dp, because 345/690 is 0.5. On a 1080 px
        // screen at density 3, (1080 - 90) * 345 / 690 = 495 px.
        sdv.getLayoutParams().height = (int)((PtrLocalDisplay.SCREEN_WIDTH_PIXELS - (int) PtrLocalDisplay.dp2px(30f) ) * 345 / 690f) ;
        // Only reached when the list has pages, since getItemCount returns 0 for a null list.
        final ChannelModelVo.ModelVo dataVo = mDataVos.getList().get(position);
        // A null entry gets no image. Its page still gets a click listener, which returns at once.
        if (dataVo != null) {
            String imgUrl = dataVo.getImgUrl();
            new FrescoLoaderUtils.FrescoBuilder(sdv).setUrl(imgUrl, ImgCropRuleEnum.RULE_750).builder();
        }

        AbViewUtils.setOnclickLis(item_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataVo == null) {
                    return;
                }
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("link", dataVo.getLink());
                // The block name is a fixed label for every banner page, unlike the per-entry link
                // and title.
                dataMap.put("blockName", "频道页banner");
                dataMap.put("itemName", dataVo.getTitle());
                dataMap.put("industryId", mIndustryCateId);
                // The event is sent under the cms type with the entry's position id before the
                // link opens.
                AnalysisUtils.getInstance().setBuryingPoint(v,"cms",dataMap,dataVo.getPosition_id());
                // The cast requires the adapter's context to be a BaseActivity, or the click
                // throws ClassCastException.
                CiwHelper.startActivity((BaseActivity) mContext, dataVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        return item_view;
    }

}
