/*
 * Shows a single list of the user's activities. initViews sets up a linear RecyclerView with the
 * private ListAdapter and an empty-view helper, and initData starts requestList. The request fills
 * the adapter only when the result is non-empty. On failure it hands the throwable to
 * AbEmptyViewHelper along with a retry that calls requestList again. Each row loads an icon and a
 * title, appends the count when it is non-zero, and opens the row's link through CiwHelper when
 * there is one.
 */
package com.solletia.mine.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.vo.MyActivityListItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyActActivity extends JHBaseTitleActivity {

    @BindView(com.solletia.R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    private ListAdapter mAdapter;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(com.solletia.R.string.my_activity);
        mAdapter = new ListAdapter(this);
        new RecyclerBuild(rvRecyclerView)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);

        mAbEmptyViewHelper = new AbEmptyViewHelper(rvRecyclerView, this);
    }

    @Override
    public void initData() {
        requestList();
        // The network-error retry repeats the same request as the first load.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void requestList() {
        // The request carries no parameters and has no paging, so each call asks for the same
        // list.
        HashMap<String, Object> rowVo = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMyActivityList(rowVo).doOnSubscribe(this), bindToLifecycleDestroy(), new NetSubscriber<List<MyActivityListItemVo>>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<List<MyActivityListItemVo>> listHttpResult) {
                // A null or empty result leaves the adapter as it was, so a retry that returns
                // nothing keeps the earlier rows on screen.
                if (listHttpResult != null && listHttpResult.getData() != null && listHttpResult.getData().size() > 0) {
                    mAdapter.replaceAll(listHttpResult.getData());
                }
            }

            @Override
            public void commonCall(Throwable throwable) {
                // After the base handling, the throwable goes to the empty-view helper, which gets
                // its own retry listener that calls requestList.
                super.commonCall(throwable);
                mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    @Override
    public int layoutId() {
        return com.solletia.R.layout.activity_my_act;
    }

    private class ListAdapter extends CommonRecyclerViewAdapter<MyActivityListItemVo> {

        public ListAdapter(Context context) {
            super(context, com.solletia.R.layout.item_my_activity_list);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, MyActivityListItemVo model, int position) {
            SimpleDraweeView sdvIcon = holder.getView(com.solletia.R.id.sdv_icon);
            TextView tvTitle = holder.getView(com.solletia.R.id.tv_title);
            // A null model leaves the recycled row's views untouched, so the row shows whatever it
            // held last.
            if (model != null) {
                //icon
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                        .setUrl(model.getImg_url(), ImgCropRuleEnum.RULE_60)
                        .setPlaceHolder(com.solletia.R.color.service_cl_eeeeee)
                        .builder();

                tvTitle.setText(model.getTitle());
                // A count of 0 shows the title alone; for example, title "Quiz" with num 3 shows
                // "Quiz 3".
                if (model.getNum() != 0) {
                    tvTitle.setText(model.getTitle() + " " + Integer.valueOf(model.getNum()));
                }

                if (!TextUtils.isEmpty(model.getLink())) {
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CiwHelper.startActivity(mBaseActivity, model.getLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Holders are reused, so rows without a link clear the listener; otherwise a
                    // recycled row would keep opening an earlier item's link.
                    holder.getConvertView().setOnClickListener(null);
                }
            }

        }
    }
}
