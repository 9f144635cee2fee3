/*
 * Declares the requests a cameraman detail screen makes: profile detail, album, bottom buttons, a
 * store IM account id, and an IM click report.
 */
package com.solletia.mall.master.presenter;

import com.solletia.mall.master.view.ICameramanDetailView;

public interface CameramanDetailPresenter {

    void getCameramanDetail(Boolean showDialog);

    void getCameramanAlbum(Boolean showDialog);

    void getBottomButtonInfo(Boolean showDialog);

    void getStoreAccidId(int type, String storeId, String storeMasterId, ICameramanDetailView.GetStoreAccid view);

    void postIMClick(long storeId,long invitationId,int type);
}
