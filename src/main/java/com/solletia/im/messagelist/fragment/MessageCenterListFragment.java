package com.solletia.im.messagelist.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.api.ApiManager;
import com.solletia.im.messagelist.model.MessageCenterItemInfo;
import com.solletia.im.messagelist.model.MessageCenterListResult;
import com.solletia.im.messagelist.model.OfficialNoticesVo;
import com.solletia.im.ui.util.MessageTypeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心列表：顶部是官方通知，下面是各消息分类（含 im 会话入口）。
 * 分类有新消息时显示红点；im 入口的红点和摘要取云信的未读数和最近一条消息，收到新消息时刷新。
 */
public class MessageCenterListFragment extends JHBaseFragment {

    private RecyclerView mRecyclerView;
    private CenterAdapter mAdapter;
    private RecentContact mLastRecent;

    private final Observer<List<RecentContact>> mRecentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (recentContacts != null && !recentContacts.isEmpty()) {
                mLastRecent = recentContacts.get(recentContacts.size() - 1);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public View layoutView() {
        mRecyclerView = new RecyclerView(mContext);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return mRecyclerView;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new CenterAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentObserver, true);
    }

    @Override
    public void initData() {
        getCenterList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从分类列表返回后刷新已读状态
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            getCenterList();
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentObserver, false);
        super.onDestroyView();
    }

    private void getCenterList() {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCenterList(params), getLifecycleDestroy(),
                new NetSubscriber<MessageCenterListResult>() {
                    @Override
                    public void onNext(HttpResult<MessageCenterListResult> result) {
                        List<Object> items = new ArrayList<>();
                        if (result != null && result.getData() != null) {
                            if (result.getData().getOfficial_notices() != null) {
                                items.addAll(result.getData().getOfficial_notices());
                            }
                            if (result.getData().getList() != null) {
                                items.addAll(result.getData().getList());
                            }
                        }
                        mAdapter.setData(items);
                    }
                });
    }

    private int imUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * 一行：图标、标题、摘要、时间、红点
     */
    private class CenterAdapter extends CommonRecyclerViewAdapter<Object> {

        CenterAdapter(Context context) {
            super(context, R.layout.message_item_message_center);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, Object item, int position) {
            if (item instanceof OfficialNoticesVo) {
                convertNotice(holder, (OfficialNoticesVo) item);
            } else if (item instanceof MessageCenterItemInfo) {
                convertCategory(holder, (MessageCenterItemInfo) item);
            }
        }

        private void convertNotice(ViewRecycleHolder holder, final OfficialNoticesVo notice) {
            TextView title = holder.getView(R.id.title);
            title.setText(notice.getTitle());
            title.setTextColor(parseColor(notice.getTitle_color(), R.color.service_cl_333333));
            TextView content = holder.getView(R.id.content);
            content.setVisibility(TextUtils.isEmpty(notice.getText()) ? View.GONE : View.VISIBLE);
            content.setText(notice.getText());
            content.setTextColor(parseColor(notice.getText_color(), R.color.cl_999999));
            loadIcon(holder, notice.getIcon());
            holder.setVisible(R.id.time, false);
            holder.setVisible(R.id.has_message_icon, false);
            holder.getConvertView().setOnClickListener(v -> {
                if (!TextUtils.isEmpty(notice.getLink())) {
                    CiwHelper.startActivity(notice.getLink());
                }
            });
        }

        private void convertCategory(ViewRecycleHolder holder, final MessageCenterItemInfo info) {
            holder.setText(R.id.title, info.getNcate_name());
            ((TextView) holder.getView(R.id.title)).setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
            loadIcon(holder, info.getIcon());

            String desc = info.getDesc();
            long timeMillis = info.getCreate_time() * 1000;
            boolean hasNew = info.getUnread_num() > 0;
            if (info.is_im()) {
                // im 入口：摘要和时间取最近一条会话消息，红点取云信未读数
                if (mLastRecent != null) {
                    desc = MessageTypeUtils.getMessageContent(mLastRecent);
                    timeMillis = mLastRecent.getTime();
                }
                hasNew = hasNew || imUnreadCount() > 0;
            }
            TextView content = holder.getView(R.id.content);
            content.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            content.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            content.setText(desc);
            if (timeMillis > 0) {
                holder.setVisible(R.id.time, true);
                holder.setText(R.id.time, AbDateTimeUtils.getSpecialTime(new Date(timeMillis)));
            } else {
                holder.setVisible(R.id.time, false);
            }
            holder.setVisible(R.id.has_message_icon, hasNew);

            holder.getConvertView().setOnClickListener(v -> {
                if (info.is_im()) {
                    if (!TextUtils.isEmpty(info.getMessage_core_link())) {
                        CiwHelper.startActivity(info.getMessage_core_link());
                    }
                } else if (!TextUtils.isEmpty(info.getNcate_id())) {
                    ARouter.getInstance().build("/messageInfo/messageListActivity")
                            .withString("ncate_id", info.getNcate_id())
                            .withString("ncate_title", info.getNcate_name())
                            .withString("related_ids", info.getRelated_ids())
                            .navigation(mContext);
                }
            });
        }

        private void loadIcon(ViewRecycleHolder holder, String url) {
            SimpleDraweeView icon = holder.getView(R.id.icon);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(icon)
                    .setUrl(url, AbDisplayUtil.dip2px(36), AbDisplayUtil.dip2px(36))
                    .setPlaceHolder(R.color.service_cl_e9e9e9).setRoundImage(true)
                    .builder();
        }

        private int parseColor(String color, int defaultColorRes) {
            if (!TextUtils.isEmpty(color)) {
                try {
                    return Color.parseColor(color.startsWith("#") ? color : "#" + color);
                } catch (IllegalArgumentException ignored) {
                    // 颜色格式不对时用默认色
                }
            }
            return mContext.getResources().getColor(defaultColorRes);
        }
    }
}
