/*
 * Shows product tiles, each with a sharp cover image and a blurred copy of the same image clipped
 * to a 51dp band along its bottom. Each tile also has an optional tag, a title, tags, the current
 * price and a struck-through original price, and an expired label. replaceAll fills the list that
 * onBindViewHolder reads by position, and the tile size is fixed once per adapter from the screen
 * width. showUrlBlur builds the blurred copy with a Fresco post-processor, and setBg picks the tag
 * background from the tag type. Tapping a tile opens product details with the product id and the
 * industry id passed at construction.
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

import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.adapter.base.BaseDelegateAdapter;
import com.solletia.mall.brand.adapter.base.BaseViewHolder;
import com.solletia.mall.brand.vo.RecommendProductVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthorizedGoodsAdapter extends BaseDelegateAdapter {
    private GradientDrawable mGradientDrawable;

    /**
     * Tile width is half of the screen width less 42dp; e.g. (1080 - 126) / 2 = 477 on a 1080px
     * screen at density 3.
     */
    private int width = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(42)) / 2.0f);

    /**
     * Depends on width being declared and set above it, since field initializers run in order;
     * e.g. 477 gives 636.
     */
    private int height = (int) (width * 4.0f / 3.0f);
    private List<RecommendProductVo.Product> mList;
    private long mIndustryId;

    public List<RecommendProductVo.Product> getList() {
        return mList;
    }

    public AuthorizedGoodsAdapter(Context context, LayoutHelper layoutHelper, int leftPadding, int rightPadding, long industryId) {
        super(context, layoutHelper, R.layout.mall_adapter_authorized_good_item, leftPadding, rightPadding);
        mGradientDrawable = new AbDrawableUtil(mContext)
                .setStroke(2, R.color.cl_e1e1e1)
                .setBackgroundColor(R.color.service_cl_ffffff)
                .setCornerRadii(6)
                .build();
        mList = new ArrayList<>();
        // Passed unchanged to CiwHelper.startProductDetails on every tile click.
        this.mIndustryId = industryId;
    }

    /**
     * Null or empty input leaves the current products in place, but notifyDataSetChanged still
     * runs.
     */
    public void replaceAll(List<RecommendProductVo.Product> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // A null entry stops binding right after the base class's work.
        final RecommendProductVo.Product itemVo = mList.get(position);
        if (itemVo == null) {
            return;
        }

        SimpleDraweeView sdvImg = holder.getView(R.id.sdv_image);
        SimpleDraweeView sdvImgWrap = holder.getView(R.id.sdv_image_wrap);
        // The blurred overlay and its parent rl_img get the same width and height, so the overlay
        // covers the whole image area.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdvImgWrap.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        holder.getView(R.id.rl_img).getLayoutParams().width = width;
        holder.getView(R.id.rl_img).getLayoutParams().height = height;

        holder.getView(R.id.ll_container).setBackground(mGradientDrawable);

        // 容器宽度与图片一致，高度随内容自适应
        ViewGroup.LayoutParams containerParams = holder.getView(R.id.ll_container).getLayoutParams();
        containerParams.width = width;
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.getView(R.id.ll_container).setLayoutParams(containerParams);

        // The tag shows only for non-empty text. Its background is built again on every bind
        // because its colour depends on getTagType.
        if (!AbStringUtils.isNullOrEmpty(itemVo.getProductTags())) {
            holder.getView(R.id.tv_main_tag).setBackground(setBg(itemVo.getTagType()));
            holder.setText(R.id.tv_main_tag, itemVo.getProductTags());
            holder.setVisible(R.id.tv_main_tag, true);
        } else {
            holder.setVisible(R.id.tv_main_tag, false);
        }

        // The decode size given to the loader matches the tile. Only the first four radius values
        // are non-zero, so two corners are rounded.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImg).
                setUrl(itemVo.getProductCoverUrl(), width, (int) (width * 4.0f / 3.0f)).
                setPlaceHolder(R.color.service_cl_eeeeee).
                setCornerRadii(new float[]{6, 6, 6, 6, 0, 0, 0, 0})
                .builder();

        // Ten blur iterations over the same cover URL; this load and the sharp one above are
        // separate requests into two views.
        showUrlBlur(sdvImgWrap, itemVo.getProductCoverUrl(), 10);

        // Clips the blurred view to a rect over only its bottom 51dp; e.g. a height of 636 with
        // 51dp = 153px keeps rows 483 to 636, so only that band of the blur is visible.
        sdvImgWrap.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRect(0, height - AbDisplayUtil.dip2px(51), width, height);
            }
        });
        // Without this the outline would not clip drawing, and the whole blurred image would show.
        sdvImgWrap.setClipToOutline(true);

        holder.setText(R.id.tv_name, AbStringUtils.nullOrString(itemVo.getProductTitle()));
        holder.setText(R.id.tv_tag, AbStringUtils.nullOrString(itemVo.getTags()));
        // The currency is placed directly before the price, with null parts replaced through
        // nullOrString.
        holder.setText(R.id.tv_current_price, AbStringUtils.nullOrString(itemVo.getCurrency()) + AbStringUtils.nullOrString(itemVo.getProductSellPrice()));
        if (!AbStringUtils.isNullOrEmpty(itemVo.getProductOriginalPrice())) {
            TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
            // OR-ing in the strike-through flag keeps the flags the paint already has.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(AbStringUtils.nullOrString(itemVo.getCurrency()) + itemVo.getProductOriginalPrice());
            holder.setVisible(R.id.tv_original_price, true);
        } else {
            holder.setVisible(R.id.tv_original_price, false);
        }

        // Any non-zero authorize value shows the expired label.
        holder.setVisible(R.id.tv_expired, itemVo.getAuthorize() == 0 ? false : true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startProductDetails(itemVo.getProductId(), mIndustryId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 图片设置模糊效果
     */
    private void showUrlBlur(SimpleDraweeView draweeView, String uri, int iterations) {
        try {
            // The first post-processor argument is the iteration count and the second, 6, is the
            // blur radius. Uri.parse throws on a null URI, and the catch then clears the
            // controller, leaving the overlay empty.
            ImageRequest request = ImageRequestBuilder.
                    newBuilderWithSource(Uri.parse(uri)).
                    setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, 6)).
                    build();
            // Passing the old controller lets Fresco reuse it when the view is bound again instead
            // of building a new one.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController());
            DraweeController controller = builder.setImageRequest(request)
                    .build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
            draweeView.setController(null);
        }
    }


    /**
     * Types 1 and 3 each get their own colour; every other value, 0 and unknown types included,
     * falls through to the third colour. All three share the same radii, rounding only the first
     * corner pair.
     */
    private GradientDrawable setBg(int type) {
        if (type == 1) {
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16, 16, 0, 0, 0, 0, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8FF6E42)
                    .build();
        } else if (type == 3) {
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(new float[]{16, 16, 0, 0, 0, 0, 0, 0})
                    .setBackgroundColor(R.color.service_cl_C8333333)
                    .build();
        }
        return new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{16, 16, 0, 0, 0, 0, 0, 0})
                .setBackgroundColor(R.color.service_cl_C8FF2F2F)
                .build();
    }
}
