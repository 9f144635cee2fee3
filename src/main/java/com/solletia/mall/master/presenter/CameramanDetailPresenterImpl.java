/*
 * Fetches the data a cameraman detail screen shows and passes each result to a view. Three loaders
 * read their request parameters from mView and can tie a request dialog to the call. Each reports
 * success through onDataSuccess1 to 3, or failure through onDataError with its own error code.
 * getStoreAccidId instead takes its own callback view and builds its request map from its
 * arguments. postIMClick sends a report whose reply is ignored and whose call is bound to the
 * activity lifecycle.
 */
package com.solletia.mall.master.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.master.view.ICameramanDetailView;

import java.util.HashMap;

public class CameramanDetailPresenterImpl implements CameramanDetailPresenter {
    /**
     * Not final: the activity-only constructor leaves it null, which works for getStoreAccidId and
     * postIMClick because neither reads it.
     */
    private ICameramanDetailView mView;
    private final BaseActivity mActivity;

    public CameramanDetailPresenterImpl(BaseActivity activity, ICameramanDetailView view) {
        this.mView = view;
        this.mActivity = activity;
    }

    public CameramanDetailPresenterImpl(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getCameramanDetail(Boolean showDialog) {
        // showDialog is unboxed, so it must not be null. When it is true, the same
        // getRequestDialog object is attached with doOnSubscribe and handed to the NetSubscriber.
        // When it is false, the subscriber gets null and no hook is added. The request is disposed
        // with mView's destroy lifecycle.
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance().getCamermanDetail(mView.getParams1()).doOnSubscribe(mView.getRequestDialog()) : ApiManager.getInstance().getCamermanDetail(mView.getParams1()), mView.getLifecycleDestroy(), new NetSubscriber<CamermanDetailVo>(showDialog ? mView.getRequestDialog() : null) {
            @Override
            public void onNext(HttpResult<CamermanDetailVo> t) {
                mView.onDataSuccess1(t);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs the shared NetSubscriber handling first. The view then gets
                // ERROR_CAMERMAN_DETAIL so it can tell this failure apart from the album and
                // button ones.
                super.onError(e);
                mView.onDataError(ICameramanDetailView.ERROR_CAMERMAN_DETAIL, e);
            }
        });
    }

    @Override
    public void getCameramanAlbum(Boolean showDialog) {
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance().getCamermanAlbum(mView.getParams2()).doOnSubscribe(mView.getRequestDialog()) : ApiManager.getInstance().getCamermanAlbum(mView.getParams2()), mView.getLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(showDialog ? mView.getRequestDialog() : null) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> t) {
                mView.onDataSuccess2(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onDataError(ICameramanDetailView.ERROR_CAMERMAN_ALBUM, e);
            }
        });
    }

    @Override
    public void getBottomButtonInfo(Boolean showDialog) {
        // With no parameters there is no request and no callback, so the view gets neither a
        // success nor an error.
        if (mView.getParams3() == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance().getDemandButton(mView.getParams3()).doOnSubscribe(mView.getRequestDialog()) : ApiManager.getInstance().getDemandButton(mView.getParams3()), mView.getLifecycleDestroy(), new NetSubscriber<DemandButtonVo>(showDialog ? mView.getRequestDialog() : null) {
            @Override
            public void onNext(HttpResult<DemandButtonVo> t) {
                mView.onDataSuccess3(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onDataError(ICameramanDetailView.ERROR_CAMERMAN_BOTTOM_BUTTON, e);
            }
        });
    }

    @Override
    public void getStoreAccidId(int type, String storeId, String storeMasterId, ICameramanDetailView.GetStoreAccid view) {
        /**
         * 201	MASTER_CAMERA	摄影大师详情私信发送
         * 202	MASTER_DRESS	礼服大师详情私信发送
         * 203	MASTER_SCHEME	礼服文案详情私信发送
         */
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        // Maps the screen type to invitationType: 201 becomes 3, 202 becomes 4, 203 becomes 5. Any
        // other type sends no invitationType key.
        if (ICameramanDetailView.TYPE_MASTER_CAMERA == type) {
            map.put("invitationType", 3);
        } else if (ICameramanDetailView.TYPE_MASTER_DRESS == type) {
            map.put("invitationType", 4);
        } else if (ICameramanDetailView.TYPE_MASTER_SCHEME == type) {
            map.put("invitationType", 5);
        }
        // storeMasterId is sent only when non-empty, so callers without one may pass null or an
        // empty string.
        if (!AbStringUtils.isNullOrEmpty(storeMasterId)) {
            map.put("storeMasterId", storeMasterId);
        }
        // The lifecycle comes from the callback passed in, not from mView, so this works with the
        // activity-only constructor.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAccId(map), view.getLifecycleDestroy(), new NetSubscriber<AccIdVo>() {
            @Override
            public void onNext(HttpResult<AccIdVo> o) {
                // A reply with no data is reported under the same error code as a request failure,
                // with a locally built exception.
                if (o.getData() != null) {
                    view.onDataSuccess5(o.getData());
                } else {
                    view.onDataError(ICameramanDetailView.ERROR_CAMERMAN_IM_STORE_ACCID_ID, new Exception("getStoreAccidId is null"));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(ICameramanDetailView.ERROR_CAMERMAN_IM_STORE_ACCID_ID, e);
            }
        });
    }

    @Override
    public void postIMClick(long storeId, long invitationId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        // The storeMasterId field carries the invitationId argument.
        map.put("storeMasterId", invitationId);
        map.put("type", type);
        // The response is ignored. Errors get only NetSubscriber's default handling, and the call
        // is disposed with mActivity's lifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postIMClick(map), mActivity.bindToLifecycle(), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> o) {

            }
        });
    }
}
