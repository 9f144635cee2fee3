/*
 * Declares the IM operations that other modules call. It extends ARouter's IProvider so that an
 * implementation is looked up by route path, which IMServiceUtil does with
 * IMRouterTable.PATH_IM_SERVICE. The operations cover logging in to the NetEase IM SDK,
 * registering message observers, unread counts, building customer-service entry views, opening
 * chat pages and fetching store team data. Results come back in three ways: as direct return
 * values, through callback interfaces such as LoginStatusCallBack, StoreImStatusCallBack and
 * GetTeamIdCallBack, or as raw rx Observables for the accid calls. getTeamId exists both as a call
 * that returns a String and as a callback form that takes no accidTo.
 */
package com.solletia.componentservice.base.im;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solletia.component.base.BaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.im.callback.LoginStatusCallBack;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 作为im用到的一些组件的服务 都放到这个接口里
 */
public interface IIMService extends IProvider {

    /**
     * 注册自定义消息
     */
    void registerCustomAttachmentParser();

    /**
     * 创建群组
     */
    void createGroup(String accidList, String avatar, String storeId, String team_name);

    /**
     * 消息中心列表
     */
    JHBaseFragment getMessageCenterListFragment();

    /**
     * 注册消息撤回监听
     */
    void registerMsgRevokeObserver(boolean register);

    /**
     * 注册最近聊天状态监听
     */
    void registerMsgRecentObserver(boolean register,
            Context context);

    /**
     * 获取会话列表 未读消息数
     */
    int getUnReadNum();

    /**
     * 获取当前会话列表中单挑会话的未读数
     */
    int getSingleUnReadNum(String account);

    /**
     * 显示消息通知
     */
    void showMessageWindow(RecentContact recentContact,Context context, int totalNum);

    /**
     * 返回im的 客服入口view
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     */
    View getCustomerServiceView(Context context, long targetId, int sendType);

    /**
     * 返回im的 客服入口view
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     * @param fromSource 入口来源
     */
    View getCustomerServiceView(Context context, long targetId, int sendType,
            String fromSource);

    /**
     * 返回im的 客服入口view
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     * @param extraType 扩展类型
     */
    View getCustomerServiceView(Context context, long targetId, int sendType,
            int extraType);

    /**
     * Like the extraType overload, with an additional int extraValue passed alongside extraType.
     */
    View getCustomerServiceView(Context context, long targetId, int sendType,
            int extraType, int extraValue);

    /**
     * Variant that takes an ITrackerPage instead of a fromSource string.
     */
    View getCustomerServiceView(Context context, long targetId, int sendType,
            ITrackerPage trackerPage);

    /**
     * 返回im的 客服入口view
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     * @param extra 备用参数
     */
    View getCustomerServiceView(Context context, long targetId, int sendType,
            String fromSource, String extra);

    /**
     * 返回im的 客服入口view
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     */
    View getCustomerServiceViewToHome(Context context, long targetId, int sendType,
            ITrackerPage trackerPage);

    /**
     * 直接打开聊天窗口
     * @param targetId 跳转到聊天窗口的对应的ID
     * @param sendType 消息自定义类型
     */
    void jumpToChatRoom(BaseActivity context, long targetId, int sendType,
            String accidTo,String accid, int invitationType, String invitationMsg);

    /**
     * 开启IM聊天
     */
    void startImPage(ImParamVo vo);

    /**
     * 初始化云信id
     */
    void getAccidLoginYunXin();

    /**
     * 消息中心直接打开聊天窗口
     */
    void jumpToChatRoomForMessage(BaseActivity context, long otherMasterId,int sendType,
                                  String otherAccid, String otherTeamId, int from,
                                  List<String> accids, List<String> names);

    /**
     * 获取团队id
     */
    String getTeamId(String accidTo,String situationToken,int sendType);

    /**
     * 登录云信
     */
    void loginIM(String accid,String token);

    /**
     * 登录云信 带登录回调
     */
    void loginIM(String accid,String token, LoginStatusCallBack callBack);

    /**
     * Login overload that takes a prepared nimlib LoginInfo instead of separate accid and token
     * strings, with the status reported to callBack.
     */
    void loginIM(LoginInfo loginInfo,LoginStatusCallBack callBack);

    /**
     * 获取店铺群信息
     */
    void getStoreImInfo(String storeMasterId,String storeOperatorId,int situationType,StoreImStatusCallBack callBack);

    /**
     * 登录用户账号
     */
    void loginAccountAndToIM(ImParamVo imParamVo);

    /**
     * 异步初始化添加accid
     */
    Observable addAndGetAccId(HashMap<String,Object> params);

    /**
     * 异步回调获取accid
     */
    Observable getUserAccId(HashMap<String,Object> params);

    /**
     * 跳转到IM第一句
     */
    void firstGreeting(ImParamVo imParamVo);

    /**
     * Reports an entrance with a title, the sendType code and an extras string, given the calling
     * BaseActivity.
     */
    void doReportEntrance(BaseActivity baseActivity, String entranceTitle, int sendType,String extras);
    /**
     * 获取店铺群信息(带回调)
     */
    void getTeamId(String situationToken,int sendType,GetTeamIdCallBack callBack);
}
