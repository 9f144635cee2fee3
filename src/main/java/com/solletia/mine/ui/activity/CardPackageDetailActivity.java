/*
 * Shows one voucher's detail: header logo, title, store, a QR code built from the voucher code,
 * branch text, a collapsible list of record times, and the voucher number and expiry date.
 * initViews sets up the presenter and an optional QR service. initData asks the presenter for the
 * detail of mUserVoucherId, and the result arrives in onGetPointCouponDetailSuccess, which fills
 * the views. A nonzero invalid code switches the card to its selected, faded look. Two header rows
 * toggle their sections open and shut.
 */
package com.solletia.mine.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.utils.ViewUtils;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.PointCouponDetailVo;
import com.solletia.mine.presenter.VoucherPresenter;
import com.solletia.mine.ui.view.IPointCouponDetailView;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.List;

public class CardPackageDetailActivity extends JHBaseTitleActivity implements IPointCouponDetailView{

    @BindView(com.solletia.mine.ui.activity.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.iv_header)
    SimpleDraweeView mIvHeader;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_used)
    TextView mTvUsed;
    @BindView(R.id.iv_bottom_line)
    ImageView mIvBottomLine;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_available_address_title)
    TextView mTvAvailableAddressTitle;
    @BindView(R.id.rl_available_address)
    RelativeLayout mRlAvailableAddress;
    @BindView(R.id.tv_available_address)
    TextView mTvAvailableAddress;
    @BindView(R.id.tv_expenses_record_title)
    TextView mTvExpensesRecordTitle;
    @BindView(R.id.rl_expenses_record)
    RelativeLayout mRlExpensesRecord;
    @BindView(R.id.rv_expenses_record)
    RecyclerView mRvExpensesRecord;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.tv_coupon_date)
    TextView mTvCouponDate;
    @BindView(R.id.iv_bg_top)
    ImageView mIvBgTop;
    @BindView(R.id.ll_available_address_wrap)
    LinearLayout mLlAvailableAddressWrap;
    @BindView(R.id.ll_expenses_record_wrap)
    LinearLayout mLlExpensesRecordWrap;
    @BindView(R.id.cl_card_detail_top)
    ConstraintLayout mClCardDetailTop;
    /**
     * Voucher id passed to getVoucherDetail, set from the KEY_USER_VOUCHER_ID extra.
     */
    long mUserVoucherId;
    private VoucherPresenter mVoucherPresenter;
    private QrCodeService mQrCodeService;
    private BottomMenuAdapter mDataAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        // The QR service is looked up by its simple class name. When none is registered,
        // mQrCodeService stays null and no QR image is drawn.
        Object object = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        if (object != null) {
            mQrCodeService = (QrCodeService) object;
        }
        mVoucherPresenter = new VoucherPresenter();
        mTitleBar.setTitle(R.string.service_details_detail);
    }

    @Override
    public void initData() {
        mVoucherPresenter.getVoucherDetail(mUserVoucherId, this);
    }

    @OnClick({R.id.rl_available_address, R.id.rl_expenses_record})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each row flips its own selected state and toggles its section between VISIBLE and GONE,
        // independently of the other row.
        if (id == R.id.rl_available_address) {
            mRlAvailableAddress.setSelected(!mRlAvailableAddress.isSelected());
            if (!ViewUtils.isVisible(mTvAvailableAddress)) {
                mTvAvailableAddress.setVisibility(View.VISIBLE);
            } else {
                mTvAvailableAddress.setVisibility(View.GONE);
            }
        } else if (id == R.id.rl_expenses_record) {
            mRlExpensesRecord.setSelected(!mRlExpensesRecord.isSelected());
            if (!ViewUtils.isVisible(mRvExpensesRecord)) {
                mRvExpensesRecord.setVisibility(View.VISIBLE);
            } else {
                mRvExpensesRecord.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetPointCouponDetailSuccess(HttpResult<PointCouponDetailVo> result) {
        // A null result or null data returns early and leaves the layout unfilled.
        if (result == null || result.getData() == null) {
            return;
        }
        PointCouponDetailVo voucherDetailVo = result.getData();
        mIvBgTop.setBackground(mContext.getResources().getDrawable(R.drawable.bg_card_package_detail_top_selector));
        // A nonzero invalid code switches the top background, bottom line and used label to their
        // other state, and it fades the QR to 10% opacity.
        mIvBgTop.setSelected(voucherDetailVo.getInvalidCode() != 0);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvHeader)
                .setUrl(voucherDetailVo.getLogo(), AbDisplayUtil.dip2px(42.5F), AbDisplayUtil.dip2px(42.5F))
                .setPlaceHolder(com.solletia.mine.ui.activity.R.color.service_cl_ffffff)
                .setRoundImage(true).builder();

        setText(mTvDesc, voucherDetailVo.getProductTitle());
        setText(mTvDate, voucherDetailVo.getStoreName());
        mTvUsed.setVisibility(voucherDetailVo.getInvalidCode() != 0 ? View.VISIBLE : View.GONE);
        // Codes 1, 2 and 3 pick the label text. Any other nonzero code shows the label with
        // whatever text it already has.
        if (voucherDetailVo.getInvalidCode() == 1){
            mTvUsed.setText(mContext.getString(R.string.coupon_sale_handling));
        }else if (voucherDetailVo.getInvalidCode() == 2){
            mTvUsed.setText(mContext.getString(R.string.coupon_sale_finish));
        }else if (voucherDetailVo.getInvalidCode() == 3){
            mTvUsed.setText(mContext.getString(R.string.coupon_finished));
        }
        mIvQrCode.setAlpha(voucherDetailVo.getInvalidCode() != 0 ? 0.1F : 1.0F);
        // The QR is rendered 300 by 300 from the user voucher code. A null bitmap, or no service,
        // leaves the image view unchanged.
        Bitmap qrCodeBit = mQrCodeService == null ? null : mQrCodeService.getQrcodeBitmap(voucherDetailVo.getUserVoucherCode(), 300, 300, null);
        if (qrCodeBit != null) {
            mIvQrCode.setImageBitmap(qrCodeBit);
        }
        setText(mTvAvailableAddress, voucherDetailVo.getStoreBranchList());
        handleBottomMenu(voucherDetailVo.getVoucherRecordList());
        setText(mTvCouponNum, getString(R.string.ticket_number_num, voucherDetailVo.getUserVoucherNumber()));
        // The end time is formatted as yyyy.MM.dd before it is placed into the valid-until string.
        setText(mTvCouponDate, getString(R.string.valid_until_date, AbDateTimeUtils.getStringByFormat(voucherDetailVo.getVoucherEndTime(),"yyyy.MM.dd")));
        mIvBottomLine.setImageResource(R.drawable.bg_card_package_bottom_line_selector);
        mIvBottomLine.setSelected(voucherDetailVo.getInvalidCode() != 0);
    }

    @Override
    public void onGetPointCouponDetailFailure(Throwable e) {

    }

    private void handleBottomMenu(List<Long> businessCardStoreBranchVos) {
        // The adapter is built only when the RecyclerView has none, with a linear layout manager
        // and nested scrolling turned off.
        if (mRvExpensesRecord.getAdapter() == null) {
            mDataAdapter = (BottomMenuAdapter) new UniversalWrap.Builder().bindAdapter(new BottomMenuAdapter(), mRvExpensesRecord).setLinearLayoutManager().setNestedScrollingEnabled(false).build().getAdapter();
        }
        // A null or empty list returns before clear, so rows from an earlier call stay on screen.
        if (CollectionUtils.isEmpty(businessCardStoreBranchVos)) {
            return;
        }
        mDataAdapter.clear();
        mDataAdapter.addAll(businessCardStoreBranchVos);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_card_package_detail;
    }

    /**
     * Each item is a Long time value shown as yyyy.MM.dd HH:mm in the item_card_package_record
     * layout, and null entries are skipped without setting text.
     */
    private class BottomMenuAdapter extends ListBasedAdapterWrap<Long, ViewHolderHelper> {
        BottomMenuAdapter() {
            addItemLayout(R.layout.item_card_package_record);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, Long expensesRecordVo, int position) {
            if (expensesRecordVo == null) {
                return;
            }
            TextView textView = helper.getView(R.id.tv_record);
            textView.setText(AbDateTimeUtils.getStringByFormat(expensesRecordVo, "yyyy.MM.dd HH:mm"));
        }
    }
}
