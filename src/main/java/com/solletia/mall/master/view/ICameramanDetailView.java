/*
 * Defines the callbacks the cameraman detail presenter uses to hand results to its screen, plus
 * error and screen-type codes.
 */
package com.solletia.mall.master.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;

public interface ICameramanDetailView extends JHBaseView3<HttpResult<CamermanDetailVo>, HttpResult<AlbumCaseResult>,HttpResult<DemandButtonVo>> {
    /**
     * Passed as errorType to onDataError so one handler can tell which request failed.
     */
    public static final int ERROR_CAMERMAN_DETAIL = 101;
    public static final int ERROR_CAMERMAN_ALBUM = 102;
    public static final int ERROR_CAMERMAN_BOTTOM_BUTTON = 103;
    public static final int ERROR_CAMERMAN_IM = 104;
    public static final int ERROR_CAMERMAN_IM_STORE_ACCID_ID = 105;

    /**
     * Screen types for getStoreAccidId, which maps them to invitationType 3, 4 and 5.
     */
    public static final int TYPE_MASTER_CAMERA = 201;
    public static final int TYPE_MASTER_DRESS = 202;
    public static final int TYPE_MASTER_SCHEME = 203;

    /**
     * Callback for the store IM account lookup. getStoreAccidId also takes the lifecycle for its
     * request from it.
     */
    interface GetStoreAccid extends JHCommonBaseView {
        void onDataSuccess4(String iMifno);
        void onDataSuccess5(AccIdVo iMifno);
        void onDataError(int errorType, Throwable e);
    }
}
