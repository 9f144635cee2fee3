/*
 * On click, sends a report request with no parameters to the join-exhibition endpoint. A fixed
 * toast message is shown when a result arrives.
 */
package com.solletia.im.ui.actions;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.im.R;
import com.solletia.im.api.ApiManager;

import java.util.HashMap;

public class JoinExhibitionGiftAction extends BaseAction {
    private BaseActivity mActivity;

    /**
     * Both the title text and its resource id go to BaseAction.
     */
    public JoinExhibitionGiftAction(String title, int titleResId, BaseActivity activity) {
        super(R.drawable.im_ic_gift, title, titleResId);
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        getReportEntranceList();
    }

    private void getReportEntranceList() {
        HashMap<String, Object> params = new HashMap<>();
        // The subscription is tied to the activity's destroy lifecycle, so a result after the
        // activity is gone is not delivered.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportJoinExhibition(params), mActivity.getLifecycleDestroy(), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
                AbToast.show("报备成功");
            }

            @Override
            public void onError(Throwable e) {
                // Errors fall through to NetSubscriber's default handling, and no toast is shown.
                super.onError(e);
            }
        });
    }
}
