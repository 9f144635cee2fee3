/*
 * Binds brand story entries, each an optional text paragraph followed by an optional image. The
 * image is sized to the screen width less 30dp, and its height follows the image's own aspect
 * ratio. An image is shown only when it has a URL and its width and height are non-empty integer
 * strings. Otherwise the image is cleared and hidden. The text view is shown or hidden in both
 * branches, so recycled rows don't keep stale content.
 */
package com.solletia.mall.store.travelstoredetail.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.BrandIntroduceVo;

public class TravelBrandStoryAdapter extends CommonRecyclerViewAdapter<BrandIntroduceVo.Brand> {

    public TravelBrandStoryAdapter(Context context) {
        super(context, R.layout.mall_adapter_brand_story_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, BrandIntroduceVo.Brand bean, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sd_img);
        if (!AbStringUtils.isNullOrEmpty(bean.getDesc())) {
            holder.setText(R.id.tv_content, bean.getDesc());
            holder.setVisible(R.id.tv_content, true);
        } else {
            holder.setVisible(R.id.tv_content, false);
        }

        // canParseInt rejects decimal strings such as "1.5", even though Float.valueOf below could
        // read them.
        if (bean.getImg() != null
                && !AbStringUtils.isNullOrEmpty(bean.getImg().getHeight())
                && !AbStringUtils.isNullOrEmpty(bean.getImg().getWidth())
                && !AbStringUtils.isNullOrEmpty(bean.getImg().getUrl())
                && canParseInt(bean.getImg().getWidth())
                && canParseInt(bean.getImg().getHeight())) {

            Float imgH = Float.valueOf(bean.getImg().getHeight());
            Float imgW = Float.valueOf(bean.getImg().getWidth());
            // Aspect ratio, e.g. an 800x600 image gives 0.75. On a 1080px screen at density 3,
            // 30dp is 90px, so the view is 990px wide and (int) 742.5 = 742px tall.
            float proportion = imgH / imgW;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30f), (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30f)) * proportion));
            linearParams.setMargins(0, AbDisplayUtil.dip2px(20f), 0, 0);
            simpleDraweeView.setLayoutParams(linearParams);
            holder.setVisible(R.id.sd_img, true);
            // The same target size is passed to the loader, so the requested crop matches the
            // view's size.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                    .setUrl(bean.getImg().getUrl(), ImgCropRuleEnum.RULE_500,
                            AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30f),
                            (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(30f)) * proportion))
                    .builder();
        } else {
            // Clears the image so a recycled row does not still show the previous entry's picture.
            simpleDraweeView.setImageURI((String) null);
            holder.setVisible(R.id.sd_img, false);
        }
    }

    //判断是否为Int型数据
    private boolean canParseInt(String value) {
        // Returns true only when the whole string parses as an int; leading signs are accepted.
        try {
            Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
