/*
 * Builds an Activity with a PtrFrameLayout around a RecyclerView and wires a PullRefreshHelper
 * whose load-more and refresh callbacks both go through load. load records each page number it is
 * asked for and fetches coupons through ApiManager. On success it clears rows only for the first
 * page, appends the names, and hands the page to the helper, which sets the footer and the next
 * page number. helper and layout must be assigned before the first load, since load reads the page
 * size from helper and passes layout to it.
 */
package com.solletia.component.widgets.pullrefresh;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.vo.SearchVo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The paging list as the cash-coupon list (CouponSubListFragment) drives it: the first page replaces the rows, scrolling to
 * the end loads and appends the next page, a short page ends it with the footer's "no more", a refresh starts again from the first page — two per page here, against
 * the stand-in's three coupons of the city.
 */
public class PagingListTest extends JobTestBase {

    /**
     * Coupon names the adapter shows, replaced by the first page and extended by every later one.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Every page number load was asked for, in order, so the test can see that a scroll past the
     * last page asks for nothing.
     */
    private final List<Integer> requested = new ArrayList<>();
    private PullRefreshHelper helper;
    private PtrFrameLayout layout;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Fixed 400-pixel rows, so scrolling by 5000 passes the last row of any page loaded
            // here.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    private void load(int pageNum) {
        requested.add(pageNum);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", helper.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getFragmentCouponList(params), new NetSubscriber<PageVo<SearchVo.CouponList>>() {
            @Override
            public void onNext(HttpResult<PageVo<SearchVo.CouponList>> result) {
                // Page 1 is the initial page here, so both the first load and a refresh replace
                // the rows instead of appending to them.
                boolean first = pageNum == helper.getInitPageNum();
                if (first) {
                    rows.clear();
                }
                for (SearchVo.CouponList coupon : result.getData().getList()) {
                    rows.add(coupon.getMarketingCouponName());
                }
                adapter.notifyDataSetChanged();
                // With page size 2, page 1 returns two coupons and leaves more to load, while page
                // 2 returns one, a short page that ends paging and shows the footer's no-more
                // text.
                helper.listViewNotifyDataSetChanged(first, result.getData().getList(), layout);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request hands the throwable to the helper in place of a page and leaves
                // rows as they were.
                helper.listViewNotifyDataSetChanged(e, layout);
            }
        });
        // Lets the asynchronous request and its callback finish before load returns, so the
        // assertions after each call see the new rows.
        settle();
    }

    @Test
    public void firstPageThenScrollingAppendsPagesUntilTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new PtrFrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout.addView(list);
        activity.setContentView(layout);
        // Page size 2 and initial page 1, so requests start at 1 and the first page fills two
        // rows.
        helper = new PullRefreshHelper(2, 1, new IPullRefreshLister() {
            @Override
            public void onLoadMore() {
                load(helper.getLoadMorePageNum());
            }

            @Override
            public void onRefresh() {
                load(helper.getInitPageNum());
            }
        });
        helper.initRefreshView(layout);

        load(helper.getInitPageNum());
        assertEquals(2, rows.size());

        // Reaching the end calls onLoadMore, which asks for page 2, whose single coupon makes
        // three rows.
        list.scrollBy(0, 5000);
        settle();
        assertEquals(List.of(1, 2), requested);
        assertEquals(3, rows.size());
        TextView footer = layout.findViewById(R.id.load_more_default_footer_tv);
        assertEquals("没有更多了", footer.getText().toString());
        assertEquals(android.view.View.VISIBLE, ((android.view.View) footer.getParent()).getVisibility());

        // A second scroll past the end asks for nothing, because the short page already ended
        // paging.
        list.scrollBy(0, 5000);
        settle();
        assertEquals(List.of(1, 2), requested);

        // A refresh asks for page 1 again, which brings the rows back to two and resets the next
        // load-more page to 2.
        layout.autoRefresh();
        settle();
        assertEquals(List.of(1, 2, 1), requested);
        assertEquals(2, rows.size());
        assertEquals(2, helper.getLoadMorePageNum());
    }
}
