/*
 * Shows a closable dialog that lists, ten per page, the people who helped on one theme, numbering
 * the rows from 01. initViews injects the theme id, wires the close button, adapter and
 * pull-to-refresh listener, and then builds the RefreshHelper; initData triggers the first
 * refresh. Each refresh or load-more calls getAssistList, which sends themeId, pageNum and
 * pageSize. The result comes back to this fragment through onDataSuccess1 or onDataError, and the
 * RefreshHelper then fills the rows that ItemAdapter binds.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IAssistInfoView;
import com.solletia.mv.vo.AssistVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.IRefresh;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.ATimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/**
 * 描述:助力列表
 */
@PageName("invitation_helpers_list")
public class BoostListFragment extends JHBaseDialogFragment implements IAssistInfoView.AssistList {

    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Tracks the paging state and list contents for the refresh listener and getAssistList. It is
     * assigned only at the end of initViews.
     */
    private RefreshHelper<AssistVo.AssistItem, ViewHolderHelper> mRefreshHelper;

    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;

    @Override
    public int layoutId() {
        return R.layout.mv_boost_list_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before any request, since getParams1 reads the mThemeId that this call sets.
        ARouter.getInstance().inject(this);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    dismissAllowingStateLoss();
                }
            }
        };
        mIvClose.setOnClickListener(listener);


        ItemAdapter itemAdapter = new UniversalBind.Builder<>(mRecyclerView, new ItemAdapter()).setLinearLayoutManager().build().getAdapter();
        // The listener reads mRefreshHelper when a refresh fires, not when it is registered.
        // Creating the helper a few lines later therefore works, as long as no refresh starts in
        // between.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                getAssistList(true, mRefreshHelper, BoostListFragment.this);
            }

            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                getAssistList(false, mRefreshHelper, BoostListFragment.this);
            }
        });
        // Page size 10 is what getAssistList sends as pageSize on every request.
        mRefreshHelper = new RefreshHelper<>(10, mRefreshLayout, itemAdapter);

    }

    @Override
    public void initData() {
        // Starts the first load by firing onRefresh, which reaches getAssistList with isRefresh
        // true.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取助力列表
     */
    public void getAssistList(boolean isRefresh, IRefresh iRefresh, IAssistInfoView.AssistList iAssistList) {
        // A refresh starts again from the first page; load-more keeps the helper's current page
        // number.
        if (isRefresh) {
            iRefresh.resetPageNum();
        }
        int tag = iAssistList.hashCode();
        RequestDialogInterface requestDialogInterface = iAssistList.getRequestDialog();
        requestDialogInterface.setTag(tag);
        HashMap<String, Object> params1 = iAssistList.getParams1();
        // A null map stops the request before it is sent. This fragment's getParams1 always
        // returns a new map, so here the request always proceeds.
        if (params1 == null) {
            return;
        }
        // Paging values are added to the caller's map at send time; for example, page 2 at size 10
        // sends pageNum 2 and pageSize 10.
        params1.put("pageNum", iRefresh.getCurrentPageNum());
        params1.put("pageSize", iRefresh.getPageSize());
        // The subscription is tied to the view's destroy lifecycle, and NetSubscriber receives the
        // request dialog that was tagged above.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAssistList(params1), iAssistList.getLifecycleDestroy(), new NetSubscriber<PageVo<AssistVo.AssistItem>>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<PageVo<AssistVo.AssistItem>> result) {
                // Stops the refresh or load-more indicator as successful, then passes the page,
                // which may be null, to the view.
                iRefresh.finishRefreshOrLoadMore(true);
                iAssistList.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                // super runs NetSubscriber's own error handling first. The indicator then stops as
                // failed, and the error goes to the view with request code 94. getTag() returns an
                // int here, so it is the subscriber's tag, not the fragment's String tag.
                super.onError(e);
                iRefresh.finishRefreshOrLoadMore(false);
                iAssistList.onDataError(94, e, getTag());
            }
        });
    }

    @Override public HashMap<String, Object> getParams1() {
        // A new map is built on each call, so the paging keys added in getAssistList never carry
        // over between requests.
        HashMap<String, Object> params = new HashMap<>();
        params.put("themeId", mThemeId);
        return params;
    }

    @Override public void onDataSuccess1(PageVo<AssistVo.AssistItem> pageVo) {
        // A null page is treated as an empty last page: no further load-more and a null list.
        if (pageVo == null) {
            mRefreshHelper.handleData(false, null);
        } else {
            mRefreshHelper.handleData(pageVo.isHasNextPage(), pageVo.getList());
        }
    }

    /**
     * Does nothing; the indicator was already stopped in getAssistList's onError.
     */
    @Override public void onDataError(int reqCode, Throwable t, int tag) {

    }

    /**
     * Pads row numbers to two digits: 7 gives "07", 10 gives "10", and 123 gives "123". The caller
     * passes position + 1, so the input is at least 1.
     */
    private String append0(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    /**
     * Binds each AssistItem to one mv_boost_list_item row; the RefreshHelper built in initViews
     * feeds it the list.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<AssistVo.AssistItem, ViewHolderHelper> {

        private ItemAdapter() {
            addItemLayout(R.layout.mv_boost_list_item);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, AssistVo.AssistItem item, int position) {
            if (item == null) {
                return;
            }
            // Alternates row colours by position: index 0 is white, index 1 is the light tint, and
            // index 2 is white again.
            holder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.service_cl_fff1f1);
            TextView tvNum = (TextView) holder.getView(R.id.tv_num);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            // The time text sits under the id iv_time. It is cast to TextView, so the view in the
            // layout must be one.
            TextView tvTime = (TextView) holder.getView(R.id.iv_time);
            SimpleDraweeView svHeader = (SimpleDraweeView) holder.getView(R.id.sv_header);
            // Passes eight corner values with only the first two set to 12.
            tvNum.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{12, 12, 0, 0, 0, 0, 0, 0}));
            // Position 0 shows "01"; position 9 shows "10".
            setText(tvNum, append0(position + 1));
            new FrescoLoaderUtils.FrescoBuilder(svHeader)
                    .setPlaceHolder(R.drawable.mv_bg_boost_header_default)
                    .setUrl(item.getHeadImgUrl(), ImgCropRuleEnum.RULE_150)
                    .builder();
            setText(tvName, item.getNickname());
            // createdAt is read as milliseconds and shown without the year, in MM-dd HH:mm form.
            setText(tvTime, ATimeUtils.millisecondsToString("MM-dd HH:mm", item.getCreatedAt()));
        }
    }
}
