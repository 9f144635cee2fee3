/*
 * Shows the user's vouchers in a pull-to-refresh list. initViews creates the presenter, a linear
 * RecyclerView adapter and a RefreshHelper that joins the refresh layout to that adapter. initData
 * starts an automatic refresh, whose onRefresh callback asks VoucherPresenter for the list and
 * passes this activity as the view. On success the not-used group and then the finished group are
 * merged into one list and handed to RefreshHelper, and the StateLayout then decides whether to
 * show its empty view. Load-more is switched off, so fresh data comes only through the refresh
 * path.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.MyPointCouponVo;
import com.solletia.mine.model.PointCouponVo;
import com.solletia.mine.presenter.VoucherPresenter;
import com.solletia.mine.ui.view.IPointCouponListView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCardPackageActivity extends JHBaseTitleActivity implements IPointCouponListView {
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * The listeners read this field when a callback fires, not when they are registered, so
     * assigning it after the listener is set works as long as no refresh fires before initViews
     * finishes.
     */
    private RefreshHelper mRefreshHelper;

    @Override
    public int layoutId() {
        return R.layout.activity_my_card_package;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter is created first because both refresh callbacks call it.
        mVoucherPresenter = new VoucherPresenter();
        mTitleBar.setTitle(R.string.my_card_package);
        // Wraps a DataAdapter around mRvData with a linear layout manager; the returned wrapper is
        // the adapter that RefreshHelper later fills.
        ListBasedAdapterWrap adapter = new UniversalWrap.Builder<>()
                .bindAdapter(new DataAdapter(), mRvData)
                .setLinearLayoutManager().build().getAdapter();
        // true asks the presenter for a fresh first load, and false asks for the next chunk; both
        // calls pass the helper so the presenter can feed results and refresh state back through
        // it.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mVoucherPresenter.getVoucherList(false, mRefreshHelper, MyCardPackageActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mVoucherPresenter.getVoucherList(true, mRefreshHelper, MyCardPackageActivity.this);
            }
        }).setEnableLoadMore(false);
        mRefreshHelper = new RefreshHelper(mRefreshLayout, adapter);
    }

    @Override
    public void initData() {
        // autoRefresh triggers onRefresh, so the first load goes through the same path as a manual
        // pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * One row layout per voucher, showing store logo, title, validity range and usage counts.
     */
    class DataAdapter extends ListBasedAdapterWrap<PointCouponVo, ViewHolderHelper> {

        DataAdapter() {
            addItemLayout(R.layout.item_card);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final PointCouponVo pointCouponVo, int position) {
            // A null entry returns early and leaves the row with whatever it showed before.
            if (pointCouponVo == null) {
                return;
            }
            // The debouncing listener ignores rapid repeat taps, so one tap opens the detail
            // screen once, keyed by the voucher's user voucher id.
            helper.setOnItemClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    JHRoute.start("/hbh_app/mine/CardPackageDetailActivity", "KEY_USER_VOUCHER_ID", pointCouponVo.getUserVoucherId());
                }
            });
            SimpleDraweeView sdvHead = ((SimpleDraweeView) helper.getView(R.id.iv_header));
            // Loads the store logo as a round image sized 42.5dp square in pixels, with a white
            // colour placeholder until it arrives.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHead)
                    .setUrl(pointCouponVo.getStoreLogo(),
                            AbDisplayUtil.dip2px(42.5f), AbDisplayUtil.dip2px(42.5f))
                    .setPlaceHolder(R.color.service_cl_ffffff)
                    .setRoundImage(true)
                    .builder();

            // Any non-zero invalid code marks the row root as selected so its drawables can style
            // it as unusable; a code of 0 leaves it unselected.
            helper.setSelected(R.id.rl_root, pointCouponVo.getInvalidCode() != 0);
            helper.setText(R.id.tv_desc, pointCouponVo.getProductTitle());
            // Both ends use the pattern yyyy.MM.dd and are joined by a hyphen to form one validity
            // range.
            helper.setText(R.id.tv_date,
                    AbDateTimeUtils.getStringByFormat(pointCouponVo.getVoucherBeginTime(), "yyyy.MM.dd")
                            + "-" + AbDateTimeUtils.getStringByFormat(pointCouponVo.getVoucherEndTime(), "yyyy.MM.dd"));
            // Appending an empty string turns each numeric count into text before it is set.
            helper.setText(R.id.tv_all_count, pointCouponVo.getVoucherTimes() + "");
            helper.setText(R.id.tv_has_write_off, pointCouponVo.getVoucherUseTimes() + "");
            helper.setText(R.id.tv_wait_write_off, pointCouponVo.getNotUseVoucherTimes() + "");

        }
    }

    /**
     * Created in initViews and used by both refresh callbacks.
     */
    private VoucherPresenter mVoucherPresenter;

    @Override
    public void onGetPointCouponListFailure(Throwable e) {

    }

    @Override
    public void onGetPointCouponListSuccess(HttpResult<MyPointCouponVo> pointCouponPageVoHttpResult) {
        // A null result or null payload skips the merge but still updates the empty view, so a
        // failed parse still shows the empty state.
        if (pointCouponPageVoHttpResult != null && pointCouponPageVoHttpResult.getData() != null) {
            MyPointCouponVo myPointCouponVo = pointCouponPageVoHttpResult.getData();
            // A new list per response keeps the not-used vouchers ahead of the finished ones; a
            // null or empty group adds nothing.
            List<PointCouponVo> listData = new ArrayList<>();
            if (!CollectionUtils.isEmpty(myPointCouponVo.getNotUsed())) {
                listData.addAll(myPointCouponVo.getNotUsed());
            }

            if (!CollectionUtils.isEmpty(myPointCouponVo.getFinished())) {
                listData.addAll(myPointCouponVo.getFinished());
            }

            mRefreshHelper.addAll(listData);
            // Checked after the data is handed over, so an empty merged list leaves the adapter
            // empty and lets the StateLayout show its empty view.
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
            return;
        }
        mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }
}
