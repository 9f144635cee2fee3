/*
 * Loads recommendation tabs, a page of recommended goods and an IM configuration through the API.
 * Each result goes to its own LiveData, alongside error and loading-dialog streams. The three
 * requests are independent and can be made in any order. Only getGoodsList touches the dialog and
 * error streams. The tab and IM-config requests report both missing data and failures as null on
 * their own streams.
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
import com.solletia.home.model.entity.RecommendTabVo;
import com.solletia.home.vo.ListVo;
import com.solletia.vo.IMConfigVo;

import java.util.HashMap;
import java.util.List;

public class RecommendGoodsViewModel extends AndroidViewModel {

    private MutableLiveData<RecommendTabVo> mTabLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ListVo>> mGoodsLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> mError = new MutableLiveData<>();
    private MutableLiveData<Boolean> mDialog = new MutableLiveData<>();
    private MutableLiveData<IMConfigVo> mImConfig = new MutableLiveData<>();

    public RecommendGoodsViewModel(@NonNull Application application) {
        super(application);
    }


    public void getTabData() {

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getRecommendTabData(), new NetSubscriber<RecommendTabVo>() {
            @Override
            public void onNext(HttpResult<RecommendTabVo> o) {
                if (null != o && o.getData() != null)
                    mTabLiveData.setValue(o.getData());
                else mTabLiveData.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure is published as null, the same as an empty response, so observers cannot
                // tell the two apart, and mError is not set.
                mTabLiveData.setValue(null);
            }
        });
    }

    /**
     * Requests one page of goods for a tab type. The caller tracks pageNum, and each result
     * replaces the previous stream value instead of being appended to it.
     */
    public void getGoodsList(String type, int pageNum, boolean showLoading) {
        mDialog.setValue(showLoading);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNum", pageNum);

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getRecommendListData(params), new NetSubscriber<GuessYouLikeProductListVo>() {
            @Override
            public void onNext(HttpResult<GuessYouLikeProductListVo> o) {
                // The dialog is cleared before the list is posted, so dialog observers are
                // notified before the list arrives.
                mDialog.setValue(false);
                // An empty list or missing data is posted as null, which observers must read as no
                // results.
                if (null != o && o.getData() != null && AbPreconditions.checkNotEmptyList(o.getData().getList()))
                    mGoodsLiveData.setValue(o.getData().getList());
                else mGoodsLiveData.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mDialog.setValue(false);
                mError.setValue(e);
            }
        });
    }


    public void getIMConfigMessage() {
        HashMap<String, Object> imAbParams = new HashMap<>();
        // The request always sends position 8 as its only parameter.
        imAbParams.put("position", 8);
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getIMConfig(imAbParams), new NetSubscriber<IMConfigVo>() {
            @Override
            public void onNext(HttpResult<IMConfigVo> imConfigVoHttpResult) {
                if (null != imConfigVoHttpResult && imConfigVoHttpResult.getData() != null)
                    mImConfig.setValue(imConfigVoHttpResult.getData());
                else mImConfig.setValue(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mImConfig.setValue(null);
            }
        });
    }


    public LiveData<RecommendTabVo> getTabLiveData() {
        return mTabLiveData;
    }

    public LiveData<List<ListVo>> getGoodsLiveData() {
        return mGoodsLiveData;
    }

    /**
     * The error, dialog and IM-config streams are returned as MutableLiveData, so callers can also
     * set them, unlike the tab and goods streams.
     */
    public MutableLiveData<Throwable> getError() {
        return mError;
    }

    public MutableLiveData<Boolean> getDialog() {
        return mDialog;
    }

    public MutableLiveData<IMConfigVo> getImConfig() {
        return mImConfig;
    }
}
