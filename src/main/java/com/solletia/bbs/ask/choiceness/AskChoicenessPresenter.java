/*
 * Fetches one page of the choiceness topic list for an agree_id and passes the banner, blacklist
 * info and topics back to the view. The request is bound to the activity's destroy lifecycle and
 * shows the activity's request dialog. The PullRefreshHelper passed in supplies the page size and
 * the initial page number, which is used to tell a reset from a later page.
 */
package com.solletia.bbs.ask.choiceness;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.ask.vo.AskChoicenessVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.HashMap;

public class AskChoicenessPresenter {
    /**
     * The same activity is held twice: once as the owner of the lifecycle and dialog, and once as
     * the view that receives results.
     */
    private AskChoicenessActivity mContext;
    private AskChoicenessView mView;

    public AskChoicenessPresenter(AskChoicenessActivity activity) {
        mContext = activity;
        mView = activity;
    }

    public void questListData(String agree_id, final int pageIndex, final PullRefreshHelper mPullRefreshHelper) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNum", pageIndex);
        param.put("agree_id", agree_id);

        param.put("pageSize", mPullRefreshHelper.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAskChoicenessList(param).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<AskChoicenessVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<AskChoicenessVo> data) {
                        // A response with no body is ignored. The banner and black info are
                        // forwarded even when null, so the view hides the header or keeps the add
                        // button's plain editor route.
                        if (data != null && data.getData() != null) {
                            mView.layoutBannerData(data.getData().getBanner());
                            mView.onUserBlack(data.getData().getBlack());
                            // A null topic list sends nothing, so the view and refresh helper get
                            // no list update for that response.
                            if (data.getData().getTopic_lists() != null) {
                                // For example, if the helper's initial page number is 1, a request
                                // for page 1 resets the list and a request for page 2 is handed
                                // over with init false.
                                if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
                                    mView.notifyTopicList(data.getData().getTopic_lists(), true);
                                } else {
                                    mView.notifyTopicList(data.getData().getTopic_lists(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        // The base error handling runs first, then the view shows its error state.
                        super.commonCall(throwable);
                        mView.onQuestErr(throwable);
                    }
                });
    }

}
