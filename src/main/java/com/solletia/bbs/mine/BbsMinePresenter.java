/*
 * Loads profile data for either the activity or one tab fragment, and routes the reply back to
 * whichever created the presenter. Each constructor records one view and sets isActivity, which
 * later decides both where results go and which view gets a failure. questPersonalData builds the
 * request parameters and subscribes through AbRxJavaUtils, bound to the activity's destroy
 * lifecycle. It then unpacks the reply: the activity receives user_info, and the fragment receives
 * topic_lists.
 */
package com.solletia.bbs.mine;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.mine.vo.BbsMineInfoData;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;
import java.util.Map;

public class BbsMinePresenter{

    private BaseActivity mContext;
    private BbsMineFragmentView mFragmentView;
    private BbsMineActivityView mActivityView;
    private boolean isActivity;

    public BbsMinePresenter(BbsMineItemFragment view) {
        // The host activity must be a BaseActivity or this cast throws; getActivity() is null
        // unless the fragment is attached.
        this.mContext = (BaseActivity) view.getActivity();
        this.mFragmentView = view;
        isActivity = false;
    }

    public BbsMinePresenter(BbsMineActivity view) {
        this.mContext = view;
        this.mActivityView = view;
        isActivity = true;
    }


    /**
     * @param pageNum                       第几页
     * @param userId                        用户Id
     */
    public void questPersonalData(int pageNum, String userId, int type, boolean isInitPage) {
        // type is a zero-based index sent one higher: the fragments' positions 0 to 3 become 1 to
        // 4, and the activity's 1 becomes 2.
        HashMap<String, Object> params = new HashMap<>();
        if (userId != null) {
            params.put("from_uid", userId);
        }
        params.put("type", type + 1);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // The activity's requests and first-page loads subscribe through doOnSubscribe(mContext);
        // refresh and load-more do not.
        AbRxJavaUtils.toSubscribe(isActivity || isInitPage ? ApiManager.getInstance().getBbsMineData(params).doOnSubscribe(mContext) :
                        ApiManager.getInstance().getBbsMineData(params),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<BbsMineInfoData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<BbsMineInfoData> result) {
                        // A null result or null data drops the reply without calling any view.
                        if (result != null && result.getData() != null) {
                            if (isActivity) {
                                mActivityView.layoutUserInfoData(result.getData().getUser_info());
                            } else {
                                // On page 1, a missing or empty list calls onNoData instead of
                                // layoutList. Later pages go straight to layoutList with isRefresh
                                // false.
                                if (pageNum == 1) {
                                    if (result.getData().getTopic_lists() == null || result.getData().getTopic_lists().getLists() == null || result.getData().getTopic_lists().getLists().size() == 0) {
                                        mFragmentView.onNoData();
                                        return;
                                    }
                                    mFragmentView.layoutList(result.getData().getTopic_lists(), true);
                                } else {
                                    mFragmentView.layoutList(result.getData().getTopic_lists(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        // A failure reaches only the view that created this presenter.
                        if (isActivity) {
                            mActivityView.onCommonCall(throwable);
                        } else {
                            mFragmentView.onCommonCall(throwable);
                        }
                    }
                });
    }
}
