/*
 * Declares the callbacks a home screen view exposes to the code that loads its data. There is one
 * method per content section, each taking DataListVo data and often a type or content string.
 * Further hooks cover the loading dialog, refresh completion, empty data, errors, the unread
 * count, expo info, sign status and a client-id retry dialog.
 */
package com.solletia.home.ui.view;

import com.solletia.channel.model.entity.ChannelDataVo;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.home.model.entity.ExpoInfoVo;
import com.solletia.home.model.entity.SignStatus;

import java.util.List;

public interface HomeFragment {

    void getUnReadMessage(int unReadCount);

    void initHomeData();

    void initNavigationData(List<DataListVo> navigations);

    void initBannerData(List<DataListVo> bannerData,String type);

    void initAdvData(DataListVo data, String type);

    void initWeek(List<DataListVo> weakList, String type);

    void initLike(List<DataListVo> likeList,String content);

    void initOrder(List<DataListVo> orderList, String type);

    void removeallview();

    void initBroadCastData(List<DataListVo> broadCastList);

    /**
     * Unlike the other section callbacks, this one also takes a long hour value alongside the list
     * and type.
     */
    void initCountDown(List<DataListVo> countDownList, long hour, String type);

    void initGuess(List<DataListVo> guessList,String content);

    void showDialog();

    void dismissDialog();
    void dataIsEmpty();

    void onRefreshComplete();

    /**
     * Receives the Throwable from a failed call so the view can react to the error.
     */
    void onCommonCall(Throwable throwable);

    void onTitleActivity(ChannelDataVo adventisteExtend);

    void getExpoInfoSuccess(ExpoInfoVo expoInfo);

    void showGetClientIdAgainDialog();

    void signStatus(SignStatus signStatus);
}
