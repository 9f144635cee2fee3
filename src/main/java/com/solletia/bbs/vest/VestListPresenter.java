/*
 * Sends the vest list and switch requests for VestListActivity and turns their responses into
 * VestListView callbacks. Both requests add the saved main_user_id when it is non-empty. Each list
 * response writes that key from the uid of any row whose identity is 1, so a value found on one
 * page is sent by later list and switch requests. Each request is bound to the activity's destroy
 * lifecycle and given its request dialog.
 */
package com.solletia.bbs.vest;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.UserInfo;
import com.solletia.bbs.vest.vo.ChangeUserResult;
import com.solletia.bbs.vest.vo.VestListVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.HashMap;

/**
 * Description : 马甲切换
 */

public class VestListPresenter {
    /**
     * Both fields point to the same activity. mView receives results, while mContext supplies the
     * lifecycle binding, the request dialog and the doOnSubscribe consumer.
     */
    private VestListView mView;
    private VestListActivity mContext;

    public VestListPresenter(VestListActivity context) {
        mView = context;
        mContext = context;
    }

    /**
     * 获取马甲列表
     */
    public void questVestListData(int pageNumber, PullRefreshHelper mPullRefreshHelper, boolean isShowLoading) {
        // Page size comes from the helper, so it matches what the helper uses to judge whether
        // more pages exist.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNumber);
        map.put("pageSize", mPullRefreshHelper.getPageSize());
        // The key is omitted until some earlier list response has stored a non-empty main_user_id.
        if (!AbStringUtils.isNullOrEmpty(AbSharedPreferencesUtil.getString("main_user_id", ""))){
            map.put("main_user_id", AbSharedPreferencesUtil.getString("main_user_id", ""));
        }

        AbRxJavaUtils.toSubscribe(isShowLoading
                        ? ApiManager.getInstance().getVestListData(map)
                        : ApiManager.getInstance().getVestListData(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<VestListVo>(mContext.getRequestDialog()) {

                    @Override
                    public void onNext(HttpResult<VestListVo> baseResult) {
                        // A null result or null data is dropped with no view callback, so the list
                        // stays as it was.
                        if (null != baseResult && null != baseResult.getData()) {
                            // The request's own pageNumber is compared with the helper's initial
                            // page number. For example, with an initial page of 1, pageNumber 1
                            // replaces the list and pageNumber 2 appends to it.
                            if (pageNumber == mPullRefreshHelper.getInitPageNum()) {
                                mView.notifyVestList(baseResult.getData(), true);
                            } else {
                                mView.notifyVestList(baseResult.getData(), false);
                            }
                            if (AbPreconditions.checkNotEmptyArray(baseResult.getData().getLists())) {
                                for (UserInfo userInfo : baseResult.getData().getLists()) {
                                    // Every identity-1 row overwrites the saved value, so if a
                                    // page has several such rows, the last one wins.
                                    if (userInfo.getIdentity() == 1){
                                        AbSharedPreferencesUtil.putString("main_user_id", userInfo.getUid());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Base handling runs first; then the view is told, so it can show the
                        // failure view with a retry.
                        super.commonCall(e);
                        mView.onCommonCall(e);
                    }
                });

    }


    /**
     * Sends the chosen user_id, plus main_user_id when one is saved. A response with data goes to
     * onChangeSuccess. Because there is no commonCall override here, failures never reach the
     * view's onCommonCall.
     */
    public void changeVest(String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        if (!AbStringUtils.isNullOrEmpty(AbSharedPreferencesUtil.getString("main_user_id", ""))){
            map.put("main_user_id", AbSharedPreferencesUtil.getString("main_user_id", ""));
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().changeVestQuest(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<ChangeUserResult>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<ChangeUserResult> baseResult) {
                        if (null != baseResult && null != baseResult.getData()) {
                            mView.onChangeSuccess(baseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }
}
