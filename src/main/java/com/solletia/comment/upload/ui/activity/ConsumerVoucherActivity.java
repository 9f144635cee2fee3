/*
 * Shows an uploaded proof of purchase for one order refund. initViews injects the refund id from
 * the route, sets the title and builds two lists: a three-column photo grid and a vertical
 * key/value list. initData asks the presenter for the voucher by that id and passes this activity
 * as the callback view. On success, the store name, the picture URLs and the payment rows are
 * filled into those views and adapters. The id must be injected before initData reads it, and both
 * adapters must exist before the success callback adds items.
 */
package com.solletia.comment.upload.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.presenter.ConsumerVoucherPresenter;
import com.solletia.comment.upload.view.IConsumerVoucherView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.component.widgets.recycleview.itemdecorator.GridDividerItemDecoration;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费凭证
 */
public class ConsumerVoucherActivity extends JHBaseTitleActivity implements IConsumerVoucherView {
    @BindView(R2.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R2.id.rv_texts)
    RecyclerView mRvTexts;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    /**
     * Not private so the route injector can assign it; it stays 0 unless the Intent carries
     * "order_refund_id".
     */
    long mOrderRefundId;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;

    private ConsumerVoucherPresenter mConsumerVoucherPresenter;
    private ListBasedAdapterWrap mImageAdapter;
    private ListBasedAdapterWrap mTextAdapter;

    @Override
    public int layoutId() {
        return R.layout.comment_activity_consumer_voucher;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Must run before initData, which sends mOrderRefundId to the presenter.
        JHRoute.inject(this);
        mTitleBar.setTitle(R.string.comment_my_uploaded_consumer_certificate);
        mConsumerVoucherPresenter = new ConsumerVoucherPresenter();
        // ImageAdapter reads mRvPhotos padding in its constructor, so this needs the bound views.
        mImageAdapter = new UniversalWrap.Builder<>()
                .bindAdapter(new ImageAdapter(), mRvPhotos)
                .setGridLayoutManager(3)
                .addItemDecoration(new GridDividerItemDecoration(getCompatDrawable(this, R.drawable.service_div_white_15dp_shape)))
                .setNestedScrollingEnabled(false)
                .build().getAdapter();

        mTextAdapter = new UniversalWrap.Builder<>()
                .bindAdapter(new TextAdapter(), mRvTexts)
                .setLinearLayoutManager()
                .addItemDecoration(new DividerItemDecoration(mContext, R.drawable.service_div_common_shape, false, false))
                .setNestedScrollingEnabled(false)
                .build().getAdapter();
    }

    @Override
    public void initData() {
        // The reply comes back through onGetConsumerVoucherSuccess or onGetConsumerVoucherFailure
        // on this activity.
        mConsumerVoucherPresenter.getConsumerVoucher(mOrderRefundId, this);
    }

    @Override
    public void onGetConsumerVoucherSuccess(HttpResult<ConsumerVoucherVo> result) {
        ConsumerVoucherVo consumerVoucherVo = result.getData();
        /*凭证*/
        setText(mTvTitle, getString(R.string.comment_my_uploaded_order_proof));
        /*门店名*/
        setText(mTvStoreName, consumerVoucherVo.getStoreName());
        /*图片集合*/
        mImageAdapter.addAll(consumerVoucherVo.getPics());
        /*文本集合*/
        List texts = new ArrayList();
        // A payType of 1 is shown as full payment ("全款"); any other value is shown as a deposit
        // ("定金").
        texts.add(new Text("您已支付", consumerVoucherVo.getPayType() == 1 ? "全款" : "定金"));
        // The deposit amount row is added only for non-full payments that have a non-empty
        // deposit. For example, payType 2 with frontMoney "200" gives three rows: paid deposit,
        // ¥200 deposit, and the total.
        if (!TextUtils.isEmpty(consumerVoucherVo.getFrontMoney()) && consumerVoucherVo.getPayType() != 1) {
            texts.add(new Text("定金金额", "¥" + consumerVoucherVo.getFrontMoney()));
        }
        // The total row is always added; the amount is prefixed with ¥ as returned.
        texts.add(new Text("消费总金额", "¥" + consumerVoucherVo.getTotalAmount()));
        mTextAdapter.addAll(texts);
    }


    @Override
    public void onGetConsumerVoucherFailure(Throwable e) {

    }


    class ImageAdapter extends ListBasedAdapterWrap<String, ViewHolderHelper> {

        private int mWidth = 0;

        ImageAdapter() {
            addItemLayout(R.layout.comment_item_consumer_voucher_image);
            // The cell side is the screen width minus 30dp and twice the left padding, split into
            // three and truncated. For example, a 1080px screen with 30dp = 90px and 45px padding
            // gives (1080 − 90 − 90) / 3 = 300.
            mWidth = (int) ((PtrLocalDisplay.SCREEN_WIDTH_PIXELS - PtrLocalDisplay.dp2px(30) - mRvPhotos.getPaddingLeft() * 2) / 3d);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderHelper helper, String s, int position) {
            // Width and height both get the same value, so every photo cell is a square sized to
            // fit three per row.
            helper.itemView.getLayoutParams().width = mWidth;
            helper.itemView.getLayoutParams().height = mWidth;
            SimpleDraweeView svImage = helper.getView(R.id.sv_image);
            // Each item is an image URL, loaded with the RULE_330 crop rule and a flat placeholder
            // colour until it arrives.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(svImage)
                    .setUrl(s, ImgCropRuleEnum.RULE_330)
                    .setPlaceHolder(R.color.service_cl_F5F8FA)
                    .builder();
        }
    }

    class TextAdapter extends ListBasedAdapterWrap<Text, ViewHolderHelper> {

        TextAdapter() {
            addItemLayout(R.layout.comment_item_consumer_voucher_text);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderHelper helper, Text text, int position) {
            TextView tvKey = helper.getView(R.id.tv_key);
            TextView mTvValue = helper.getView(R.id.tv_value);
            setText(tvKey, text.mKey);
            setText(mTvValue, text.mValue);

            // Values are tinted with the current skin's main colour on every bind, while keys keep
            // the layout's colour.
            mTvValue.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        }
    }

    /**
     * A plain label/value pair; each instance becomes one row in the text list.
     */
    public static class Text {
        public String mKey;
        public String mValue;

        public Text(String key, String value) {
            mKey = key;
            mValue = value;
        }
    }
}
