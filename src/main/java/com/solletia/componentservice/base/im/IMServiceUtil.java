/*
 * Static shortcuts over IIMService. Each method fetches the service through getService, forwards
 * its arguments unchanged and returns whatever the service returns. Only some IIMService methods
 * have wrappers here.
 */
package com.solletia.componentservice.base.im;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.im.callback.LoginStatusCallBack;

import java.util.HashMap;

import rx.Observable;

/**
 * IMServiceUtil 封装
 */
public class IMServiceUtil {

    /**
     * Builds an ARouter request for PATH_IM_SERVICE on every call and casts the navigation result
     * to IIMService.
     */
    public static IIMService getService() {
        return (IIMService) ARouter.getInstance()
                .build(IMRouterTable.PATH_IM_SERVICE).navigation();
    }

    /**
     * 登录云信
     */
    public static void loginIM(String account,String token){
        getService().loginIM(account,token);
    }

    /**
     * 登录云信（带回调）
     */
    public static void loginIM(String account,String token,LoginStatusCallBack callBack){
        getService().loginIM(account,token,callBack);
    }

    /**
     * 打开聊天窗口
     */
    public static void startImPage(ImParamVo imParamVo){
        getService().startImPage(imParamVo);
    }

    /**
     * 获取店铺群是否建立状态
     */
    public static void getStoreImInfo(String storeId,String storeAccId,int type,StoreImStatusCallBack callBack){
        // Arguments pass by position, so storeId reaches the service as storeMasterId and
        // storeAccId as storeOperatorId.
        getService().getStoreImInfo(storeId,storeAccId,type,callBack);
    }

    /**
     * 初始化云信id
     */
    public static void getAccidLoginYunXin(){
        getService().getAccidLoginYunXin();
    }

    /**
     * 登录
     */
    public static void loginAccountAndToIM(ImParamVo imParamVo){
        getService().loginAccountAndToIM(imParamVo);
    }

    /**
     * 创建群组
     * @param situationList 群组成员
     * @param teamName 团队名称
     */
    public static void createGroup(String situationList,String teamAvatar,String teamType,String teamName){
        // Also positional: situationList becomes accidList, teamAvatar becomes avatar, and
        // teamType becomes the service's storeId parameter.
        getService().createGroup(situationList,teamAvatar,teamType,teamName);
    }

    /**
     * 获取accid
     */
    public static Observable getUserAccid(HashMap<String,Object> params){
        // The casing differs: getUserAccid forwards to getUserAccId and returns its raw
        // Observable.
        return getService().getUserAccId(params);
    }

    /**
     * 添加accid并且保存数据
     */
    public static Observable addAndGetAccId(HashMap<String,Object> params){
        return getService().addAndGetAccId(params);
    }

    /**
     * 获取团队id
     */
    public static String getTeamId(String accidTo,String situationToken,int sendType){
        return getService().getTeamId(accidTo,situationToken,sendType);
    }
}
