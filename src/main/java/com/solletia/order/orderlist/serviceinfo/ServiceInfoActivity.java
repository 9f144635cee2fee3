/*
 * Loads one after-sale record by the "orderProductId" intent extra and fills the screen with a
 * product card, the request rows, a proof image grid and the store and platform reply blocks.
 * initViews reads the extra and prepares the 4-column grid. initData sends the request through
 * ApiManager, bound to this activity's lifecycle, and passes any non-null result data to setData.
 * Each row shows only when its text is non-empty, and each reply block's divider shows if any of
 * its rows does.
 */
package com.solletia.order.orderlist.serviceinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.solletia.order.api.ApiManager;
import com.solletia.order.databinding.OrderActivityServiceInfoBinding;
import com.solletia.order.databinding.OrderItemPicServiceBinding;
import com.solletia.order.orderlist.OrderProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 售后信息：订单详情里点"售后信息"进入，按 orderProductId 查询申请内容和处理进度
 */
public class ServiceInfoActivity extends JHBaseTitleActivity<OrderActivityServiceInfoBinding> {

    /**
     * Set from the intent in initViews and sent by initData; null if the extra is absent.
     */
    private String mOrderProductId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("售后信息");
        mOrderProductId = getIntent().getStringExtra("orderProductId");
        // Four images per row; nested scrolling is off so the enclosing page handles scrolling.
        mViewBinder.rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBinder.rvImages.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderProductId", AbStringUtils.nullOrString(mOrderProductId));
        // bindToLifecycle() ties the subscription to this activity's lifecycle, and NetSubscriber
        // is given mRequestDialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAfterInfo(params).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<ServiceInfoResult>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<ServiceInfoResult> result) {
                        // A null result or null data leaves the screen unfilled.
                        if (result != null && result.getData() != null) {
                            setData(result.getData());
                        }
                    }
                });
    }

    /**
     * Fills every section from one result; a second call replaces the product card, rows and
     * images.
     */
    private void setData(ServiceInfoResult info) {
        setProduct(info.getOrderProduct());
        setRow(mViewBinder.llApplicationTime, mViewBinder.tvApplicationTime, info.getOrderProductAfterCreatedAt());
        setRow(mViewBinder.llReason, mViewBinder.tvReason, info.getOrderProductAfterReason());
        setRow(mViewBinder.llRemark, mViewBinder.tvRemark, info.getOrderProductAfterRemark());

        // Splits the comma list, trims each piece and drops empty ones. For example, " a.jpg,
        // ,b.jpg" gives [a.jpg, b.jpg]. A null or empty proof gives an empty list, which hides the
        // grid.
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(info.getOrderProductAfterProof())) {
            for (String url : info.getOrderProductAfterProof().split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    images.add(url.trim());
                }
            }
        }
        mViewBinder.rvImages.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set even for an empty list, so images from an earlier result cannot
        // remain.
        mViewBinder.rvImages.setAdapter(new ImageAdapter(images));

        // 商家、平台的处理意见：没有处理时间也没有意见时整段隐藏
        boolean hasStore = setRow(mViewBinder.llStoreTime, mViewBinder.tvStoreTime, info.getOrderProductAfterStoreAt())
                | setRow(mViewBinder.llStoreRemark, mViewBinder.tvStoreRemark, info.getOrderProductAfterStoreRemark());
        // The divider follows hasStore; for example, an empty store time and a remark of "ok" give
        // true and show it.
        mViewBinder.vStoreLine.setVisibility(hasStore ? View.VISIBLE : View.GONE);
        // As in the store block, | rather than || makes both setRow calls run. A visible time row
        // therefore cannot leave the remark row holding old text or the wrong visibility.
        boolean hasPlatform = setRow(mViewBinder.llPlatformTime, mViewBinder.tvPlatformTime, info.getOrderProductAfterPlatformAt())
                | setRow(mViewBinder.llPlatformRemake, mViewBinder.tvPlatformRemake, info.getOrderProductAfterPlatformRemark());
        mViewBinder.vPlatformLine.setVisibility(hasPlatform ? View.VISIBLE : View.GONE);
    }

    /**
     * 有值时显示该行并填入文字，返回是否显示
     */
    private boolean setRow(View row, TextView textView, String value) {
        // Both null and "" count as empty.
        boolean show = !TextUtils.isEmpty(value);
        row.setVisibility(show ? View.VISIBLE : View.GONE);
        // Text is set even on hidden rows, so a later result cannot leave old text behind.
        textView.setText(AbStringUtils.nullOrString(value));
        return show;
    }

    /**
     * 商品卡片，与申请售后页相同的样式
     */
    private void setProduct(OrderProduct orderProduct) {
        LinearLayout layout = mViewBinder.llProductLayout;
        // Clears the previous card first, so repeated setData calls never stack cards.
        layout.removeAllViews();
        // A null product hides the whole card container.
        if (orderProduct == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // Inflated with the container as parent for its layout params, but attached only by the
        // addView below.
        View productLayout = LayoutInflater.from(this).inflate(R.layout.order_detail_item_layout, layout, false);
        TextView name = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductName);
        TextView desc = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductDesc);
        TextView num = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductNum);
        TextView money = (TextView) AbViewUtils.findView(productLayout, R.id.tv_money);
        SimpleDraweeView logo = (SimpleDraweeView) AbViewUtils.findView(productLayout, R.id.sdv_order_img);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(logo)
                .setCornerRadii(4)
                .setUrl(AbStringUtils.nullOrString(orderProduct.getProductLogo()), ImgCropRuleEnum.RULE_90).builder();
        name.setText(orderProduct.getProductName());
        desc.setText(orderProduct.getProductSkuDesc());
        money.setText(AbStringUtils.nullOrString(orderProduct.getOrderProductUnit()));
        // The quantity is prefixed with "x"; for example, 2 shows as "x2".
        num.setText("x" + orderProduct.getOrderProductQty());
        layout.addView(productLayout);
    }

    /**
     * 凭证图片
     */
    private static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
        /**
         * Keeps the list passed in; setData builds a new list for each adapter it creates.
         */
        private final List<String> mImages;

        ImageAdapter(List<String> images) {
            mImages = images;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(OrderItemPicServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // Uses the RULE_150 crop rule and 4 corner radii, with a color placeholder while
            // loading.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mBinding.img)
                    .setCornerRadii(4)
                    .setUrl(mImages.get(position), ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }

        @Override
        public int getItemCount() {
            return mImages.size();
        }

        static class ImageHolder extends RecyclerView.ViewHolder {
            final OrderItemPicServiceBinding mBinding;

            ImageHolder(OrderItemPicServiceBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
