/*
 * Shows one category's messages as a paged list with pull-to-refresh and load-more. Every load
 * goes through questCommentListData, which posts ncate_id, related_ids, the user id and minId as
 * max_id. The first load starts with minId at -1, and refresh and the error-view retry reset it to
 * -1, while load-more keeps it so the next page follows the last one. On success the reply's
 * min_id becomes the new cursor, the adapter contents are replaced or appended, and the footer is
 * shown or hidden. On failure the empty-view helper receives the items loaded so far.
 */
package com.solletia.messagecenter.messagelist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.messagecenter.R;
import com.solletia.messagecenter.R2;
import com.solletia.messagecenter.api.ApiManager;
import com.solletia.messagecenter.vo.MessageListItemVo;
import com.solletia.messagecenter.vo.MessageListVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息列表界面
 */
@PageName("my_message_detail")
public class MessageListActivity extends JHBaseTitleActivity implements IPullRefreshLister {

    @Autowired(name = "ncate_id")
    String ncateId;
    @Autowired(name = "ncate_title")
    String ncateTitle;
    @Autowired(name = "related_ids")
    String relatedIds;


    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.message_list)
    RecyclerView mMessageList;
    private AbEmptyViewHelper abEmptyViewHelper;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Paging cursor. -1 asks for the first page and makes onNext replace the list; for example, a
     * first reply with min_id 100 means the next load-more sends max_id 100.
     */
    private long minId = -1;
    /**
     * Running copy of every item loaded since the last first-page load, handed to endRefresh when
     * a request fails.
     */
    private List<MessageListItemVo> datas = new ArrayList<>();
    private TextView mFootText;
    private MessageListAdapter mAdapter;

    @Override
    public void getIntentData(Intent intent) {
        // Fills ncateId, ncateTitle and relatedIds from the intent extras; ncateTitle becomes the
        // title bar text in initViews.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.message_activity_message_list;
    }

    @Override
    public void initViews(Bundle bundle) {
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);
        mTitleBar.setTitle(ncateTitle);
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout,this);
        abEmptyViewHelper.setEmptyViewData("暂无消息",R.drawable.message_no_message_icon);
        mPullRefreshHelper = new PullRefreshHelper(20,1,this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Footer row added below the list; its text view is hidden or shown after each successful
        // load.
        View noMoreView = LayoutInflater.from(this).inflate(R.layout.message_no_more_footer,null);
        mFootText =  noMoreView.findViewById(R.id.tv_foot_text);
        mAdapter = new MessageListAdapter(this);
        new RecyclerBuild(mMessageList).setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(15))
                .bindAdapter(mAdapter,true)
                .addFootView(noMoreView);
    }

    @Override
    public void initData() {
        questCommentListData();
        // The retry resets the cursor so the reload starts again from the first page.
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            minId = -1;
            questCommentListData();
        });
    }

    @Override
    public void onLoadMore() {
        // Leaves minId unchanged so the request continues after the last page received.
        questCommentListData();
    }

    @Override
    public void onRefresh() {
        minId = -1;
        questCommentListData();
    }

    public void questCommentListData(){
        HashMap<String,Object> param = new HashMap<>();
        param.put("ncate_id",ncateId);
        param.put("related_ids",relatedIds);
        param.put("uid", UserInfoPreference.getInstance().getUserId());
        param.put("max_id",minId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMessageList(param).doOnSubscribe(MessageListActivity.this),
                bindToLifecycleDestroy(),new NetSubscriber<MessageListVo>(mRequestDialog){
                    @Override
                    public void onNext(HttpResult<MessageListVo> messageListVoHttpResult) {
                        // A cursor still at -1 means a first-page load, so datas is cleared and
                        // the adapter contents are replaced; otherwise items are appended. The
                        // first argument to listViewNotifyDataSetChanged tells the helper which of
                        // the two cases this is.
                        if(minId == -1){
                            datas.clear();
                            mAdapter.replacData(messageListVoHttpResult.getData().getData());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true,messageListVoHttpResult.getData().getData(), mRfLayout);
                        }else{
                            mAdapter.addData(messageListVoHttpResult.getData().getData());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(false,messageListVoHttpResult.getData().getData(), mRfLayout);
                        }
                        datas.addAll(messageListVoHttpResult.getData().getData());
                        // Stored after the adapter update, so the branch above saw the cursor this
                        // request was sent with.
                        minId = messageListVoHttpResult.getData().getMin_id();
                        // The footer text is hidden only on the last page when fewer than five
                        // rows are listed: is_end with 3 items hides it, while is_end with 12
                        // items, or any page that is not the last, shows it.
                        if(messageListVoHttpResult.getData().is_end() && mAdapter.getItemCount() < 5){
                            mFootText.setVisibility(View.GONE);
                        }else{
                            mFootText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Base handling runs first; then endRefresh gets the items already loaded,
                        // which may be an empty list.
                        super.commonCall(e);
                        abEmptyViewHelper.endRefresh(datas,e,null);
                    }
                });
    }
}
