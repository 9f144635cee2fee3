/*
 * Binds brand image URLs into fixed-size image cells. The show type given at construction picks a
 * large or a small cell size, and the first image is marked with an authorization tag.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;

public class BrandImageAdapter extends CommonRecyclerViewAdapter<String> {

    private int mShowType = 0;

    public BrandImageAdapter(Context context, int showType) {
        super(context, R.layout.mall_adapter_brand_image_item);
        mShowType = showType;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String item, int position) {
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rl_container).getLayoutParams();
        // Type 0 gives a 199x254dp cell and any other value 139x176dp; the same sizes go to the
        // loader as the decode size.
        if (mShowType == 0) {
            layoutParams.height = AbDisplayUtil.dip2px(254);
            layoutParams.width = AbDisplayUtil.dip2px(199);
        } else {
            layoutParams.height = AbDisplayUtil.dip2px(176);
            layoutParams.width = AbDisplayUtil.dip2px(139);
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_img)).
                setUrl(item, mShowType == 0 ? AbDisplayUtil.dip2px(199) : AbDisplayUtil.dip2px(139),
                        mShowType == 0 ? AbDisplayUtil.dip2px(254) : AbDisplayUtil.dip2px(176)).
                setPlaceHolder(R.color.service_cl_eeeeee).builder();
        // Position 0 is where BrandListAdapter puts the authorization image, so only that cell
        // shows the tag. The else branch hides the tag again on recycled cells.
        if (position == 0) {
            holder.setVisible(R.id.tv_authorization_tag, true);
        } else {
            holder.setVisible(R.id.tv_authorization_tag, false);
        }
    }
}
