/*
 * Callback contract for the personal home page, covering profile info, counts, QR code, family
 * warnings, user info with the customer-service entrance, live entry, guess-you-like visibility,
 * gift popup and record URL. It also covers a FeedsListVo list through JHCommonBaseView1. Several
 * requests come as success and failure pairs, while others, such as the personal center and family
 * warnings, pass unwrapped values instead of an HttpResult.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.mine.model.HomePageNumVo;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.MineGiftVo;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.mine.model.RecordUrlVo;
import com.solletia.vo.FamilyAbnormalVo;
import com.solletia.vo.FeedsListVo;
import com.solletia.vo.IMConfigVo;
import com.solletia.vo.ShowLiveEnterBtnVo;

import java.util.List;

/**
 * 个人首页
 */
public interface IHomePageView extends IRequestDialogHandler, IUiHandler, JHCommonBaseView1<FeedsListVo> {
    /**
     * Code identifying a failed guess-you-like request.
     */
    int GUESS_LIKE_ERROR = 1;

    void onGetHomePageInfoSuccess(HttpResult<HomePageVo> result);

    void onGetHomePageInfoFailure(Throwable throwable);

    /**
     * A third callback for the home-page info request, alongside the success and failure
     * callbacks, which also takes the error.
     */
    void onGetHomePageInfoCommonCall(Throwable throwable);

    //首页数量
    void onGetHomePageNumSuccess(HttpResult<HomePageNumVo> result);

    void onGetHomePageNumFailure(Throwable throwable);

    //获取我的二维码
    void onGetQrCodeSuccess(HttpResult<String> result);

    void onGetQrCodeFailure(Throwable throwable);

    void requestCodeSuccess();

    void onGetPersonalCenter(PersonalCenterVo result);

    void saveRelationSuccess();

    //家族异常提示
    void onFamilyAbnormalSuccess(List<FamilyAbnormalVo> abnormalVos);

    void onFamilyAbnormalFailure(Throwable throwable);

    //获取个人中心和客服入口
    void onNewMineUserInfoSuccess(HttpResult<UserInfoVo> result);

    void onNewMineUserInfoFailure(Throwable throwable);

    /**
     * Delivers the personal-center data and the customer-service configuration together in one
     * call.
     */
    void getPersonalCenterAndIm(PersonalCenterVo personalCenterVo, IMConfigVo data);

    /**
     * 客服系统调用异常
     * Screens without a customer-service entrance have nothing to undo.
     */
    default void onPersonalCenterAndImError(Throwable throwable) {
    }

    void onShowLiveBtn(boolean showBtn);

    //猜你喜欢显示状态
    void guessLikeShowStatus(boolean showStatus);

    //获取弹窗
    void getGiftPop(MineGiftVo vo, boolean needOpenH5);

    void onGetRecordUrl(HttpResult<RecordUrlVo> result);

    void onShowLiveConfirmDialog(ShowLiveEnterBtnVo vo);
}
