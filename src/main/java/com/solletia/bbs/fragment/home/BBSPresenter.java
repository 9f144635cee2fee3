/*
 * Loads one page of home list data through ApiManager and hands it to a BBSView, optionally
 * showing a loading dialog first. The request runs through AbRxJavaUtils.toSubscribe with the
 * fragment's lifecycle binding. A successful response reaches showData only when both the result
 * and its data are non-null. Failures are reported through fail.
 */
package com.solletia.bbs.fragment.home;

import com.solletia.bbs.api.ApiManager;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class BBSPresenter {

    private BBSView view;
    private BaseFragment context;
    public BBSPresenter(BaseFragment context,BBSView view){
        this.view=view;
        this.context=context;
    }

    /**
     * pageNum goes into the request map unchanged, and showDialog decides only whether the dialog
     * opens here.
     */
    public void getList(int pageNum,boolean showDialog) {
        if (showDialog) {
            view.showDialog();
        }

        HashMap<String, Object> map = new HashMap<>();


        map.put("pageNum", pageNum);


        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGongLveHome(map),
                context.bindToLifecycle(), new NetSubscriber<GongLveHomeResult>() {
                    @Override
                    public void onNext(HttpResult<GongLveHomeResult> result) {
                        // The dialog is dismissed before the null check, so it closes even when an
                        // empty response skips showData.
                        view.dimissDialog();
                        if (result == null || result.getData() == null) {
                            return;
                        } else {
                            view.showData(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.fail(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Besides reporting the failure, this path also closes the dialog, which
                        // onError in this class does not do.
                        super.commonCall(e);
                        view.fail(e);
                        view.dimissDialog();
                    }

                });
    }
}
