/*
 * Presents album detail screens. Detail, paged album list and related goods go through an
 * AlbumDetailsModel built on the same activity, while flirt and demand-button data are fetched
 * straight from ApiManager. Each request uses an anonymous NetSubscriber whose onNext unwraps
 * HttpResult.getData() and forwards it to a matching View callback. Error handling differs per
 * call: some rely only on NetSubscriber's default, and others add a view step after super.onError.
 */
package com.solletia.mall.album.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.album.contract.AlbumDetailsContract;
import com.solletia.mall.album.model.AlbumDetailsModel;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.Direction;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.store.vo.FlirtVo;

import java.util.HashMap;
import java.util.List;

public class AlbumDetailsPresenter implements AlbumDetailsContract.Presenter {

    private AlbumDetailsContract.Model mModel;

    private AlbumDetailsContract.View mView;

    private BaseActivity mBaseActivity;

    public AlbumDetailsPresenter(BaseActivity baseActivity, AlbumDetailsContract.View view) {
        this.mBaseActivity = baseActivity;
        this.mView = view;
        // The model is created here rather than passed in, so presenter and model always share one
        // activity for lifecycle binding and request dialogs.
        mModel = new AlbumDetailsModel(baseActivity);
    }


    @Override
    public void getAlbumDetails(boolean isDialog, String albumCaseId) {
        // The view's dialog is shown only for dialog-backed loads, and this subscriber dismisses
        // it only in onError, after the base handling.
        if(isDialog) mView.showDialog();
        mModel.getAlbumDetails(isDialog, albumCaseId, new NetSubscriber<AlbumCaseDetailResult>(mBaseActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AlbumCaseDetailResult> result) {
                mView.onAlbumDetailsQuestSuccess(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissDialog();
            }
        });
    }

    @Override
    public void getStoreAlbumList(String albumId, String storeId, Direction direction, String referenceId, boolean isScorllQuest) {
        // This subscriber gets the activity's mRequestDialog field, while getAlbumDetails passes
        // getRequestDialog().
        mModel.getStoreAlbumList(albumId, storeId, direction, referenceId, new NetSubscriber<StoreAlbumPagerListResult>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<StoreAlbumPagerListResult> result) {
                // direction and isScorllQuest are handed back unchanged with the data, so the view
                // receives the same values this request was made with.
                mView.onPagerListRequstSuccess(result.getData(), direction, isScorllQuest);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Only an ApiException with code 1001 reaches onPagerListRequestFailed; any other
                // error ends after super.onError.
                if (throwable != null && throwable  instanceof ApiException){
                    if (((ApiException) throwable ).getCode() == 1001) {
                        mView.onPagerListRequestFailed();
                    }
                }
            }
        });
    }

    @Override
    public void getRelatedSetsData(String storeId, long cateId, List<String> spotList) {
        // No request dialog and no onError override, so failures get only NetSubscriber's default
        // handling and the view hears nothing.
        mModel.getRelatedSetsData(storeId, cateId, spotList, new NetSubscriber<GoodsListNewInfo>() {
            @Override
            public void onNext(HttpResult<GoodsListNewInfo> result) {
                mView.onQuestRelatDatasSuccsee(result.getData());
            }
        });
    }

    @Override
    public void getFlirt(HashMap<String, Object> map){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(map), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<FlirtVo>() {
            @Override
            public void onNext(HttpResult<FlirtVo> result) {
                mView.flirtSuccess(result.getData());
            }
        });
    }

    @Override
    public void getDemandButtonData(HashMap<String, Object> map, FlirtVo.MasterInfo masterInfo) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(map), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<DemandVo>() {
            @Override
            public void onNext(HttpResult<DemandVo> result) {
                // masterInfo is captured from the call and returned alongside the demand data, not
                // read from the response.
                mView.demandButtonSuccess(result.getData(), masterInfo);
            }
        });
    }
}
