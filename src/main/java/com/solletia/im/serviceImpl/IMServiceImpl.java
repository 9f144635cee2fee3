package com.solletia.im.serviceImpl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.im.GetTeamIdCallBack;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.base.im.attachment.CustomAttachParser;
import com.solletia.componentservice.base.im.callback.LoginStatusCallBack;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.CustomerServiceVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.im.R;
import com.solletia.im.api.ApiManager;
import com.solletia.im.helper.IMHelper;
import com.solletia.im.messagelist.fragment.MessageCenterListFragment;
import com.solletia.im.ui.helper.IMLoginHelper;
import com.solletia.im.ui.helper.MessageRevokeObserver;
import com.solletia.im.ui.widget.ClickToast;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * im 对其他组件提供的服务（ARouter 的 provider，路径 /help/IMServiceImpl）。
 * 登录、进群、打开聊天等由 IMHelper / IMLoginHelper 完成，消息、会话和未读数来自云信 SDK。
 */
@Route(path = "/help/IMServiceImpl")
public class IMServiceImpl implements IIMService {

    private final MessageRevokeObserver mRevokeObserver = new MessageRevokeObserver();
    private WeakReference<Context> mRecentContext;

    /**
     * 新消息到达时在当前页面顶部弹出通知（正在看的会话不会有未读，不会弹出）
     */
    private final Observer<List<RecentContact>> mRecentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            Context context = mRecentContext == null ? null : mRecentContext.get();
            if (context == null || recentContacts == null) {
                return;
            }
            for (RecentContact recentContact : recentContacts) {
                // 只提示别人发来、还未读的消息
                if (recentContact.getUnreadCount() > 0
                        && !TextUtils.equals(recentContact.getFromAccount(), UserInfoPreference.getInstance().getIMAccount())) {
                    showMessageWindow(recentContact, context, getUnReadNum());
                }
            }
        }
    };

    @Override
    public void init(Context context) {
    }

    @Override
    public void registerCustomAttachmentParser() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * 加上门并加群，参数依次为 storeId、teamId、商家 accid、来源
     */
    @Override
    public void createGroup(String accidList, String avatar, String storeId, String team_name) {
        IMHelper.getInstance().createGroup(accidList, avatar, storeId, team_name);
    }

    @Override
    public JHBaseFragment getMessageCenterListFragment() {
        return new MessageCenterListFragment();
    }

    @Override
    public void registerMsgRevokeObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(mRevokeObserver, register);
    }

    @Override
    public void registerMsgRecentObserver(boolean register, Context context) {
        mRecentContext = register && context != null ? new WeakReference<>(context) : null;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentObserver, register);
    }

    @Override
    public int getUnReadNum() {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            return 0;
        }
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    @Override
    public int getSingleUnReadNum(String account) {
        if (TextUtils.isEmpty(account) || NIMClient.getStatus() != StatusCode.LOGINED) {
            return 0;
        }
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recent = msgService.queryRecentContact(account, SessionTypeEnum.Team);
        if (recent == null) {
            recent = msgService.queryRecentContact(account, SessionTypeEnum.P2P);
        }
        return recent == null ? 0 : recent.getUnreadCount();
    }

    /**
     * 在页面顶部弹出新消息通知；没有未读（totalNum 为 0）或页面已关闭时不弹
     */
    @Override
    public void showMessageWindow(RecentContact recentContact, Context context, int totalNum) {
        if (recentContact == null || totalNum <= 0 || !(context instanceof Activity)
                || ((Activity) context).isFinishing()) {
            return;
        }
        ClickToast.show(recentContact, R.layout.header_toast, context, AbDisplayUtil.getStatusBarHeight(context));
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType, null, null, 0);
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType, String fromSource) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType, fromSource, null, 0);
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType, int extraType) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType, null, null, extraType);
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType, int extraType, int extraValue) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType,
                String.valueOf(extraValue), null, extraType);
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType, ITrackerPage trackerPage) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType,
                trackerPage == null ? null : trackerPage.getPageName(), null, 0);
    }

    @Override
    public View getCustomerServiceView(Context context, long targetId, int sendType, String fromSource, String extra) {
        return createCustomerServiceView(context, R.drawable.ic_customer_service, targetId, sendType, fromSource, extra, 0);
    }

    @Override
    public View getCustomerServiceViewToHome(Context context, long targetId, int sendType, ITrackerPage trackerPage) {
        return createCustomerServiceView(context, R.drawable.ic_white_message, targetId, sendType,
                trackerPage == null ? null : trackerPage.getPageName(), null, 0);
    }

    /**
     * 客服入口：图标加未读数角标。点击时登录云信、创建客服群并进入聊天，上报入口。
     *
     * @param targetId    行业分类 id
     * @param sendType    入口位置
     * @param fromSource  上报的目标 id（商品 id、话题 id 等）
     * @param extra       上报的说明文字
     * @param extraType   入口位置为 0 时上报的入口类型
     */
    private View createCustomerServiceView(final Context context, int iconRes, final long targetId, final int sendType,
                                           final String fromSource, final String extra, final int extraType) {
        FrameLayout entrance = new FrameLayout(context);
        int size = AbDisplayUtil.dip2px(44);
        entrance.setLayoutParams(new FrameLayout.LayoutParams(size, size));

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        entrance.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTextColor(context.getResources().getColor(R.color.white));
        badge.setTextSize(9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(AbDisplayUtil.dip2px(14));
        int padding = AbDisplayUtil.dip2px(3);
        badge.setPadding(padding, 0, padding, 0);
        badge.setBackground(new AbDrawableUtil(context).setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(7).build());
        int unread = getUnReadNum();
        badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        entrance.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                AbDisplayUtil.dip2px(14), Gravity.TOP | Gravity.END));

        AbViewUtils.setOnclickLis(entrance, v -> {
            if (context instanceof BaseActivity) {
                IMLoginHelper.getInstance()
                        .init(targetId, sendType, fromSource, extra, (BaseActivity) context, extraType)
                        .start();
            }
        });
        return entrance;
    }

    /**
     * 进入客服聊天。invitationMsg 为指定客服的 accid：进群后清掉与该客服单聊的未读和最近会话。
     */
    @Override
    public void jumpToChatRoom(BaseActivity context, long targetId, int sendType, String accidTo, String accid,
                               int invitationType, final String invitationMsg) {
        IMLoginHelper helper = IMLoginHelper.getInstance()
                .init(targetId, sendType, AbStringUtils.isNullOrEmpty(accidTo) ? null : accidTo, null, context, invitationType);
        helper.setIMLoginListener(new IMLoginHelper.IMLoginListener() {
            @Override
            public void createTeamCallBack() {
                if (!AbStringUtils.isNullOrEmpty(invitationMsg)) {
                    NIMClient.getService(MsgService.class).clearUnreadCount(invitationMsg, SessionTypeEnum.P2P);
                    NIMClient.getService(MsgService.class).deleteRecentContact2(invitationMsg, SessionTypeEnum.P2P);
                }
            }
        });
        helper.start();
    }

    @Override
    public void startImPage(ImParamVo vo) {
        IMHelper.getInstance().startImPage(vo);
    }

    @Override
    public void getAccidLoginYunXin() {
        IMHelper.getInstance().getAccidLoginYunXin();
    }

    /**
     * 带着选好的分类进入客服聊天：有群 id 时直接进入；否则登录云信、创建客服群，
     * 把选择（accids 为分类 id，names 为分类名）发到群里后进入。
     */
    @Override
    public void jumpToChatRoomForMessage(final BaseActivity context, final long otherMasterId, final int sendType,
                                         String otherAccid, final String otherTeamId, final int from,
                                         final List<String> accids, final List<String> names) {
        if (!AbStringUtils.isNullOrEmpty(otherTeamId)) {
            sendChoiceAndEnter(context, otherTeamId, otherMasterId, from, accids, names);
            return;
        }
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            addCustomerServiceTeam(context, otherMasterId, from, accids, names);
            return;
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addAndGetAccId(new HashMap<String, Object>()),
                context.bindToLifecycleDestroy(), new NetSubscriber<UserAccIdVo>() {
                    @Override
                    public void onNext(HttpResult<UserAccIdVo> result) {
                        UserAccIdVo vo = result == null ? null : result.getData();
                        if (vo == null || AbStringUtils.isNullOrEmpty(vo.getAccid())
                                || AbStringUtils.isNullOrEmpty(vo.getToken())) {
                            return;
                        }
                        IMHelper.getInstance().loginIM(vo.getAccid(), vo.getToken(),
                                loginInfo -> addCustomerServiceTeam(context, otherMasterId, from, accids, names));
                    }
                });
    }

    private void addCustomerServiceTeam(final BaseActivity context, final long industryCateId, final int from,
                                        final List<String> accids, final List<String> names) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", industryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addCustomerServiceTeam(params),
                context.bindToLifecycleDestroy(), new NetSubscriber<CustomerServiceVo>() {
                    @Override
                    public void onNext(HttpResult<CustomerServiceVo> result) {
                        if (result != null && result.getData() != null
                                && !AbStringUtils.isNullOrEmpty(result.getData().getTeamId())) {
                            sendChoiceAndEnter(context, result.getData().getTeamId(), industryCateId, from, accids, names);
                        }
                    }
                });
    }

    private void sendChoiceAndEnter(BaseActivity context, final String teamId, long industryCateId, int from,
                                    List<String> accids, List<String> names) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("industryCateId", industryCateId);
        params.put("cateIds", accids);
        params.put("cateNames", names);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sendImText(params), context.bindToLifecycleDestroy(),
                new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // 发送结果不影响进入聊天
                        ARouter.getInstance().build("/im/chat_room").withString("team_id", teamId).navigation();
                        reportEntrance(context, teamId, from, String.valueOf(industryCateId));
                    }
                });
    }

    private void reportEntrance(BaseActivity context, String teamId, int entranceType, String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("entranceType", entranceType);
        params.put("targetId", targetId);
        params.put("teamId", teamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportEntrance(params), context.bindToLifecycleDestroy(),
                new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }
                });
    }

    /**
     * 同步查询店铺群 id：accidTo 为 storeId，situationToken 为接待的首席设计师 id，sendType 为邀请类型
     */
    @Override
    public String getTeamId(String accidTo, String situationToken, int sendType) {
        return IMHelper.getInstance().getTeamId(accidTo, situationToken, sendType);
    }

    @Override
    public void loginIM(String accid, String token) {
        IMHelper.getInstance().loginIM(accid, token, null);
    }

    @Override
    public void loginIM(String accid, String token, LoginStatusCallBack callBack) {
        IMHelper.getInstance().loginIM(accid, token, callBack);
    }

    @Override
    public void loginIM(LoginInfo loginInfo, LoginStatusCallBack callBack) {
        IMHelper.getInstance().loginIM(loginInfo, callBack);
    }

    @Override
    public void getStoreImInfo(String storeMasterId, String storeOperatorId, int situationType, StoreImStatusCallBack callBack) {
        IMHelper.getInstance().getStoreImInfo(storeMasterId, storeOperatorId, situationType, callBack);
    }

    @Override
    public void loginAccountAndToIM(ImParamVo imParamVo) {
        IMHelper.getInstance().loginAccountAndToIM(imParamVo);
    }

    @Override
    public Observable addAndGetAccId(HashMap<String, Object> params) {
        return ApiManager.getInstance().addAndGetAccId(params);
    }

    @Override
    public Observable getUserAccId(HashMap<String, Object> params) {
        return ApiManager.getInstance().getUserAccId(params);
    }

    @Override
    public void firstGreeting(ImParamVo imParamVo) {
        IMHelper.getInstance().firstGreeting(imParamVo);
    }

    /**
     * 从某个入口进入客服聊天并上报：sendType 为上报的入口类型，extras 为目标 id，entranceTitle 为入口说明
     */
    @Override
    public void doReportEntrance(BaseActivity baseActivity, String entranceTitle, int sendType, String extras) {
        IMLoginHelper.getInstance().init(0L, 0, extras, entranceTitle, baseActivity, sendType).start();
    }

    @Override
    public void getTeamId(String situationToken, int sendType, GetTeamIdCallBack callBack) {
        IMHelper.getInstance().getTeamId(situationToken, sendType, callBack);
    }
}
