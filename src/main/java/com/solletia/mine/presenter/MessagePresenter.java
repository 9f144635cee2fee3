/*
 * Marks one notice as read on the server and only logs the outcome. No view is involved, and the
 * subscription uses toSubscribe without a lifecycle transformer.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.vo.NoticeReadVo;

import java.util.HashMap;

import timber.log.Timber;

public class MessagePresenter {

    public void noticeRead(final String noticeId){
        HashMap<String, Object> param = new HashMap<>();
        param.put("notice_id", noticeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().noticeRead(param),
                new NetSubscriber<NoticeReadVo>() {
                    @Override
                    public void onNext(HttpResult<NoticeReadVo> httpResult) {
                        if(httpResult != null && httpResult.getData() != null){
                            // An affected_rows count of exactly 1 is logged as read; any other
                            // count, such as 0, is logged as unread.
                            Timber.i("消息"+noticeId + (httpResult.getData().getAffected_rows() == 1 ? "消息已读" : "消息未读"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
