/*
 * Shows one tab of search results in a refreshable list, using the type tag, keyword and hot
 * keywords from its arguments. initViews sets up the pull-refresh helper and adapter and asks
 * SearchResultPersenter for the first page, and refresh and load-more ask again with the helper's
 * page numbers. The presenter answers through showList with the page number it asked for: a first
 * page replaces the list, a later page is appended, and an empty first page shows hot-keyword
 * chips instead. Tapping a chip posts its title on EventBus for the host screen to search again.
 */
package com.solletia.bbs.searchresult;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.bbs.search.FlowLayout;
import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BbsSearchResultFragment extends JHBaseFragment implements IPullRefreshLister, SearchResultView {
    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.rf_layout)
    JHPullLayout rf_layout;
    @BindView(R.id.hot_search_flow_layout)
    LinearLayout mHotSearchFlowLayout;
    @BindView(R.id.view_no_search_result_layout)
    LinearLayout mLlContainer;
    private BBSAdapter adapter;
    /**
     * Backing list owned by this fragment and passed to BBSAdapter; it is changed in place and
     * then the adapter is notified.
     */
    private List<BbsItemResult.BbsItem> lists = new ArrayList<>();
    private List<BbsItemResult.BbsItem> currentlist;
    private String keyword = "";
    private ArrayList<KeyWordResult.Keyword> keywords;
    private PullRefreshHelper mPullRefreshHelper;
    private SearchResultPersenter persenter;
    /**
     * Stays 1 when there are no arguments; the results activity sends 1, 2 or 4.
     */
    private int type = 1;

    @Override
    public int layoutId() {
        return R.layout.bbs_search_result_fragment_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Built before any request, because every page number passed to the presenter comes from
        // this helper.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "tag" is absent, so a bundle without it sends type 0.
            type = bundle.getInt("tag");
            keyword = bundle.getString("keyword");
            keywords = (ArrayList<KeyWordResult.Keyword>) bundle.getSerializable("keywords");
        }
        adapter = new BBSAdapter(mContext, lists);
        new RecyclerBuild(rcl)
                .bindAdapter(adapter, true)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(0));

        persenter = new SearchResultPersenter(this, this);
        // Loads the first page as soon as the views exist.
        persenter.getList(keyword, mPullRefreshHelper.getInitPageNum(), type);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore() {
        persenter.getList(keyword, mPullRefreshHelper.getLoadMorePageNum(), type);

    }

    @Override
    public void onRefresh() {
        persenter.getList(keyword, mPullRefreshHelper.getInitPageNum(), type);

    }

    /**
     * pageNUm is the page that was requested, which tells a refresh apart from a load-more, since
     * the result itself carries no page number.
     */
    @Override
    public void showList(HttpResult<SearchResult> result, int pageNUm) {
        if (result != null && result.getData() != null) {
            // A null result, null data or null topic list falls through every branch and changes
            // nothing on screen.
            if (result.getData().getTopic_lists() != null && result.getData().getTopic_lists().getLists() != null
                    && result.getData().getTopic_lists().getLists().size() > 0) {
                // Example: if the init page number is 1, a reply for page 1 clears and refills the
                // list, while a reply for page 2 is added to the end.
                if (pageNUm == mPullRefreshHelper.getInitPageNum()) {
                    // Cleared before the addAll below so a pull-to-refresh does not duplicate the
                    // items already shown.
                    lists.clear();
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getTopic_lists().getLists(), rf_layout);
                } else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getTopic_lists().getLists(), rf_layout);
                }
                if (result.getData().getTopic_lists().getLists() != null) {
                    lists.addAll(result.getData().getTopic_lists().getLists());
                }
                adapter.notifyDataSetChanged();
            } else if (pageNUm != mPullRefreshHelper.getInitPageNum()) {
                // An empty later page leaves lists unchanged and only reports an empty page to the
                // helper.
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, new ArrayList<BbsItemResult.BbsItem>(), rf_layout);
            } else {
                // no results: show the hot keywords instead
                mLlContainer.setVisibility(View.VISIBLE);
                if (keywords != null && keywords.size() > 0) {
                    // Old chips are removed so that another empty first page, for example after a
                    // refresh, does not stack a second FlowLayout.
                    mHotSearchFlowLayout.removeAllViews();
                    FlowLayout flowLayout = new FlowLayout(getActivity());
                    flowLayout.setVerticalSpacing(AbDisplayUtil.dip2px(10));
                    flowLayout.setHorizontalSpacing(AbDisplayUtil.dip2px(10));
                    for (int i = 0; i < keywords.size(); i++) {
                        KeyWordResult.Keyword temp = keywords.get(i);
                        TextView textView = new TextView(getActivity());
                        textView.setBackgroundResource(R.drawable.bbs_shape_white_corner);
                        textView.setPadding(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(7),
                                AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(7));
                        textView.setGravity(Gravity.CENTER);
                        // TruncateAt.valueOf("END") gives TruncateAt.END, so a long title is cut
                        // with an ellipsis on its single line.
                        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                        textView.setText(temp.getTitle());
                        textView.setMaxLines(1);
                        textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        flowLayout.addView(textView);
                        // Each chip gets its own listener that holds its keyword, so the tap posts
                        // that chip's title.
                        textView.setOnClickListener(new wordsListener(keywords.get(i)));
                    }
                    mHotSearchFlowLayout.addView(flowLayout);
                } else {
                    // With no hot keywords only the flow area is hidden, while the no-result
                    // container above stays visible.
                    mHotSearchFlowLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Click handler for one hot-keyword chip that keeps the keyword it was built with.
     */
    class wordsListener implements View.OnClickListener {

        private KeyWordResult.Keyword result;

        private wordsListener(KeyWordResult.Keyword result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            // The title is posted as a plain String, so it reaches String subscribers such as the
            // results activity, which rebuilds its tabs with it.
            EventBus.getDefault().post(result.getTitle());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
