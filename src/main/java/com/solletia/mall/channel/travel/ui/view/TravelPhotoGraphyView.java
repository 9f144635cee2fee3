/*
 * Callbacks a travel screen implements so its loader can toggle a progress dialog, hand over page,
 * dialog and popup data, and report errors.
 */
package com.solletia.mall.channel.travel.ui.view;

import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.mall.channel.travel.vo.NewTravelVo;
import com.solletia.mall.channel.travel.vo.TravelModelVo;

public interface TravelPhotoGraphyView {
    void showDialog();

    void dismissDialog();

    void setOnError(Throwable t);

    void getTravelDataSuccess(NewTravelVo mData);

    void getIMPopSuccess(IMPopVo data);

    void loadData(TravelModelVo mData);

    void commonCall(Throwable t);
}
