/*
 * Supplies a FlowLayout with one promotional icon per AppActivity. Each tag is a SimpleDraweeView
 * inflated from its own layout and loaded through the Fresco helper with the 750 crop rule, a
 * 2-unit corner radius and a white placeholder.
 */
package com.solletia.common.search.searchresult.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.AppActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsActivityAdapter extends TagAdapter<AppActivity> {
    private Context mContext;
    private ViewGroup mViewGroup;
    /**
     * Same list given to the superclass, kept here so that getView can index it by position.
     */
    List<AppActivity> datas ;

    public GoodsActivityAdapter(List<AppActivity> datas, ViewGroup mViewGroup, Context mContext) {
        super(datas);
        this.mViewGroup = mViewGroup;
        this.datas = datas;
        this.mContext = mContext;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the
     * FlowLayout adds the view itself.
     */
    private View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, AppActivity activity) {
        // Inflates against the container passed to the constructor, not the FlowLayout argument;
        // the layout's root must be a SimpleDraweeView or the cast fails.
        SimpleDraweeView tag = (SimpleDraweeView) inflateView(mViewGroup,R.layout.adapter_goods_list_activity);
        // The icon URL is read from datas by position rather than from the activity argument.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(tag).setUrl(datas.get(position).getActivityIconUrl(), ImgCropRuleEnum.RULE_750)
                .setCornerRadii(2)
                .setPlaceHolder(R.color.white)
                .builder();
        return tag;
    }

}
