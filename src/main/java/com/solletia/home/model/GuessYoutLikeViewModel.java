/*
 * Loads a product list through the API and publishes the outcome on three LiveData streams: the
 * list, any error, and whether a loading dialog should show. getProductList posts the requested
 * loading flag first. It posts false once the request ends, whether it succeeds or fails.
 */
package com.solletia.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.home.vo.ListVo;

import java.util.HashMap;
import java.util.List;

public class GuessYoutLikeViewModel extends AndroidViewModel {

    private MutableLiveData<List<ListVo>> mListVoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> mError = new MutableLiveData<>();
    private MutableLiveData<Boolean> mDialog = new MutableLiveData<>();

    public GuessYoutLikeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取商品列表
     *
     * @param params 请求参数
     * @param showLoading 是否显示加载框
     */
    public void getProductList(HashMap<String, Object> params, boolean showLoading) {
        // setValue must run on the main thread, so this method must be called from it.
        mDialog.setValue(showLoading);
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getProductList(params), new NetSubscriber<GuessYouLikeProductListVo>() {
            @Override
            public void onNext(HttpResult<GuessYouLikeProductListVo> o) {

                // A missing response, missing data or an empty list is published as null, so
                // observers must treat null as no results.
                if (null != o && o.getData() != null && AbPreconditions.checkNotEmptyList(o.getData().getList()))
                    mListVoMutableLiveData.setValue(o.getData().getList());
                else mListVoMutableLiveData.setValue(null);
                mDialog.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures go only to mError, so the list stream keeps its previous value.
                mError.setValue(e);
                mDialog.setValue(false);
            }
        });
    }

    public LiveData<List<ListVo>> getListVoMutableLiveData() {
        return mListVoMutableLiveData;
    }

    public MutableLiveData<Throwable> getError() {
        return mError;
    }

    public MutableLiveData<Boolean> getDialog() {
        return mDialog;
    }
}
