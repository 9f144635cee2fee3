/*
 * Lays out product cards of a fixed size, each with a cover image, a title, prices and tags. The
 * card size comes from the screen width and is worked out once per adapter. A second, blurred copy
 * of the cover sits on the card and is clipped so that only its bottom band shows. Prices carry
 * the product's currency, and the original price is struck through and shown only when present.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.vo.RecommendProductVo;

public class RecommendWedDressAdapter extends CommonRecyclerViewAdapter<RecommendProductVo.Product> {
    /**
     * Half of the screen width left after 42dp is taken off, e.g. a 1080px screen at density 3
     * gives (1080 - 126) / 2 = 477px.
     */
    private int width = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(42)) / 2f);
    /**
     * Keeps a 3:4 width to height ratio, e.g. 477 * 4 / 3 = 636px.
     */
    private int height = (int) (width * 4 / 3f);
    private GradientDrawable mGradientDrawable = new AbDrawableUtil(mContext)
            .setStroke(1, R.color.service_cl_e1e1e1)
            .setBackgroundColor(R.color.service_cl_ffffff)
            .setCornerRadii(6)
            .build();

    public RecommendWedDressAdapter(Context context) {
        super(context, R.layout.mall_adapter_authorized_good_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, RecommendProductVo.Product product, int position) {
        SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
        SimpleDraweeView sdvImageWrap = (SimpleDraweeView) holder.getView(R.id.sdv_image_wrap);
        // The blurred view, its image container and the card all get the same width, so the two
        // images line up exactly.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdvImageWrap.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.getView(R.id.rl_img).getLayoutParams().width = width;
        holder.getView(R.id.rl_img).getLayoutParams().height = height;
        holder.getView(R.id.ll_container).setBackground(mGradientDrawable);
        holder.getView(R.id.ll_container).getLayoutParams().width = width;
        // Only the width is fixed; the card grows in height to fit the title, prices and tags
        // below the image.
        holder.getView(R.id.ll_container).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(product.getProductCoverUrl(), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();
        showUrlBlur(sdvImageWrap, product.getProductCoverUrl(), 10);
        // Only the bottom strip of the blurred copy stays visible
        sdvImageWrap.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // With the sizes above and 51dp = 153px, the visible rect runs from y = 636 - 153
                // = 483 down to 636, the full width.
                outline.setRect(0, height - AbDisplayUtil.dip2px(51), width, height);
            }
        });
        sdvImageWrap.setClipToOutline(true);

        holder.setText(R.id.tv_name, product.getProductTitle());
        holder.setText(R.id.tv_current_price, AbStringUtils.nullOrString(product.getCurrency()) + product.getProductSellPrice());
        if (!AbStringUtils.isNullOrEmpty(product.getProductOriginalPrice())) {
            TextView view = (TextView) holder.getView(R.id.tv_original_price);
            // ORs in the strike-through flag and keeps the paint's other flags; applying it again
            // on a recycled view changes nothing.
            view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            view.setText(AbStringUtils.nullOrString(product.getCurrency()) + product.getProductOriginalPrice());
            holder.setVisible(R.id.tv_original_price, true);
        } else {
            // GONE removes the price from the layout, so a card without an original price takes no
            // space for it.
            holder.setVisible(R.id.tv_original_price, false);
        }
        holder.setText(R.id.tv_tag, product.getTags());
    }

    /**
     * Blurs with 6 box-blur passes at the given radius. If building the request fails, for example
     * on a null url, the error is printed and the view's controller is cleared.
     */
    private void showUrlBlur(SimpleDraweeView simpleDraweeView, String url, int radius) {
        try {
            // The blur runs as a Fresco postprocessor on the decoded image, so the cover is
            // fetched again for this view without crop rules.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(6, radius))
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.getController())
                    .setImageRequest(request)
                    .build();
            simpleDraweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            simpleDraweeView.setController(null);
        }
    }
}
