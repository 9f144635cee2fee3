/*
 * Shows a top-of-screen CookieBar banner for an IM recent contact, and tapping the banner opens a
 * chat. show picks a path by session type. For team sessions the banner is built at once, with the
 * avatar taken from TeamDataCache and the text from MessageTypeUtils. For P2P sessions the app
 * first asks the server for the allocated staff record, and the banner is built only inside that
 * response callback, using the staff logo and a preview from getContent. Both paths cast the given
 * Context to Activity and BaseActivity, so callers must pass such an activity. Each banner lasts
 * 5000 ms, can be swiped away, and dismisses itself after its tap action runs.
 */
package com.solletia.im.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.CouponAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.DefaultCardAttachment;
import com.solletia.componentservice.base.im.attachment.LeaderboardAttachment;
import com.solletia.componentservice.base.im.attachment.ProductAttachment;
import com.solletia.componentservice.base.im.attachment.StoreAttachment;
import com.solletia.componentservice.base.im.attachment.StrategyAttachment;
import com.solletia.componentservice.base.im.attachment.TopicAttachment;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.api.ApiManager;
import com.solletia.im.messagelist.model.AllocatedCounselorVo;
import com.solletia.im.ui.cache.TeamDataCache;
import com.solletia.im.ui.helper.IMLoginHelper;
import com.solletia.im.ui.util.MessageTypeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.aviran.cookiebar2.CookieBar;
import org.aviran.cookiebar2.OnActionClickListener;

/**
 * 自定义view的Toast
 */
public class ClickToast {


    /**
     * Shows nothing for a null contact or a zero layout id, because the banner must inflate a
     * custom layout. Session types other than Team and P2P also show nothing. statusBarHeight
     * becomes top padding inside the banner so its content sits below the status bar.
     */
    public static void show(RecentContact recentContact, int resId, Context context, int statusBarHeight) {
        if (recentContact == null)
            return;
        if (resId == 0) {
            return;
        }

        if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            // Passing false for isCounselor makes the tap handler report the entrance and take the
            // /im/chat_room route, keyed by the contact id as team_id.
            showByToastToken(recentContact, resId, context, false, statusBarHeight);

        } else if (recentContact.getSessionType() == SessionTypeEnum.P2P) {

            showByToastToken2(recentContact, resId, context, statusBarHeight);

        }
    }

    /**
     * The whole build sits in a try/catch, so a failed Activity cast or builder error only prints
     * a stack trace and shows no banner.
     */
    private static void showByToastToken(final RecentContact recentContact, int resId, Context context, boolean isCounselor, int statusBarHeight) {
        try {
            CookieBar.build((Activity) context)
                    .setCustomView(resId)
                    .setDuration(5000)
                    .setRootClickListener(new OnActionClickListener() {
                        @Override
                        public void onClick() {
                            if (recentContact != null) {
                                if (isCounselor) {
                                    ARouter.getInstance().build("/cim/CounselorChatRoom").
                                            withString("team_id", recentContact.getContactId()).navigation();
                                } else {
                                    // Reports the entrance before navigating, with entrance type 8
                                    // and an empty target id. That request is bound to the
                                    // activity's destroy lifecycle, so it does not block
                                    // navigation.
                                    doReportEntrance((BaseActivity) context, recentContact.getContactId(), 8, "");
                                    ARouter.getInstance().build("/im/chat_room").
                                            withString("team_id", recentContact.getContactId()).navigation();
                                }
                            }
                            // Runs even when recentContact is null, so a tap always removes the
                            // banner.
                            CookieBar.dismiss((Activity) context);
                        }
                    })
                    .setCustomViewInitializer(new CookieBar.CustomViewInitializer() {
                        @Override
                        public void initView(View view) {
                            initCustomView(recentContact, view, context, isCounselor, statusBarHeight);
                        }
                    })
                    .setEnableAutoDismiss(true)
                    .setSwipeToDismiss(true)
                    .setCookiePosition(CookieBar.TOP)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout must contain views with the ids cookie, sdv_store_logo and tv_message_content. If
     * any of them is missing, findViewById returns null and the calls below throw.
     */
    private static void initCustomView(RecentContact recentContact, View view, Context context, boolean isCounselor, int statusBarHeight) {
        ViewGroup cookieLayout = (ViewGroup) view.findViewById(R.id.cookie);
        SimpleDraweeView sdv_store_logo = (SimpleDraweeView) view.findViewById(R.id.sdv_store_logo);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_message_content);

        // Only the top padding is set. The other sides are forced to zero, which overrides any
        // padding the layout declared.
        cookieLayout.setPadding(0, statusBarHeight, 0, 0);
        if (recentContact != null) {
            String avatar = "";

            // The avatar stays the empty string when the contact id is empty or TeamDataCache has
            // no team for it. The cache is queried twice, once to check and once to read the icon.
            if (!AbStringUtils.isNullOrEmpty(recentContact.getContactId()) && TeamDataCache.getInstance().getTeamById(recentContact.getContactId()) != null) {
                avatar = TeamDataCache.getInstance().getTeamById(recentContact.getContactId()).getIcon();
            }

            // Requests the image at 20dp square, converted to pixels, drawn round, with a
            // cl_eeeeee color placeholder.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_store_logo).setUrl(avatar, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20)).
                    setPlaceHolder(R.color.cl_eeeeee).setRoundImage(true).builder();
            String content = MessageTypeUtils.getMessageContent(recentContact);
            // nullOrString keeps a null preview from MessageTypeUtils from reaching setText.
            tv_content.setText(AbStringUtils.nullOrString(content));

        }
    }

    /**
     * The banner is built only after getAllocatedStaff answers, so it appears later than the call.
     * It never appears if the result or its data is null. The request goes out with an empty
     * params map and is bound to the activity via getLifecycleDestroy. The try/catch covers only
     * the request setup and casts, not exceptions raised later inside onNext.
     */
    private static void showByToastToken2(final RecentContact recentContact, int resId, final Context context, int statusBarHeight) {
        try {

            HashMap<String, Object> params = new HashMap<>();
            AbRxJavaUtils.
                    toSubscribe(ApiManager.getInstance().getAllocatedStaff(params),
                            ((BaseActivity) context).getLifecycleDestroy(), new NetSubscriber<AllocatedCounselorVo>() {
                        @Override
                        public void onNext(HttpResult<AllocatedCounselorVo> httpResult) {
                            if (httpResult == null || httpResult.getData() == null) {
                                return;
                            }
                            // vo is final so that the click handler and the view initializer both
                            // read this same staff record.
                            final AllocatedCounselorVo vo = httpResult.getData();

                            CookieBar.build((Activity) context)
                                    .setCustomView(resId)
                                    .setDuration(5000)
                                    .setRootClickListener(new OnActionClickListener() {
                                        @Override
                                        public void onClick() {
                                            // A tap starts the IMLoginHelper singleton with mode
                                            // 28 and zero or null for the other arguments. The
                                            // listener below is attached to that same instance.
                                            IMLoginHelper instance = IMLoginHelper.getInstance();
                                            instance.init(0L, 0, null, null,
                                                    (BaseActivity) context, 28).
                                                    start();

                                            instance.setIMLoginListener(new IMLoginHelper.IMLoginListener() {

                                                @Override
                                                public void createTeamCallBack() {
                                                    // When the helper reports createTeamCallBack, this
                                                    // clears the unread count and deletes the P2P recent
                                                    // contact for the specified staff account. It does
                                                    // so only when that account id is non-empty.
                                                    if (!AbStringUtils.isNullOrEmpty(vo.getSpecifiedStaffAccId())) {
                                                        NIMClient.getService(MsgService.class).clearUnreadCount(vo.getSpecifiedStaffAccId(), SessionTypeEnum.P2P);
                                                        NIMClient.getService(MsgService.class).deleteRecentContact2(vo.getSpecifiedStaffAccId(), SessionTypeEnum.P2P);

                                                    }
                                                }
                                            });
                                            // Dismisses at once, without waiting for the login
                                            // helper's callback.
                                            CookieBar.dismiss((Activity) context);
                                        }
                                    })
                                    .setCustomViewInitializer(new CookieBar.CustomViewInitializer() {
                                        @Override
                                        public void initView(View view) {
                                            ViewGroup cookieLayout = (ViewGroup) view.findViewById(R.id.cookie);
                                            SimpleDraweeView sdv_store_logo = (SimpleDraweeView) view.findViewById(R.id.sdv_store_logo);
                                            TextView tv_content = (TextView) view.findViewById(R.id.tv_message_content);

                                            cookieLayout.setPadding(0, statusBarHeight, 0, 0);

                                            // The logo comes from the server's staff record rather
                                            // than from TeamDataCache. Size, rounding and
                                            // placeholder match the team banner.
                                            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_store_logo).setUrl(vo.getStaffLogo(), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20)).
                                                    setPlaceHolder(R.color.cl_eeeeee).setRoundImage(true).builder();

                                            // Unlike the team path, the text comes from
                                            // getContent, which needs the context for its string
                                            // resources.
                                            tv_content.setText(getContent(recentContact, context));
                                        }
                                    })
                                    .setEnableAutoDismiss(true)
                                    .setSwipeToDismiss(true)
                                    .setCookiePosition(CookieBar.TOP)
                                    .show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the declared handleHide method on the object's own class by reflection, makes it
     * accessible, and invokes it. A null argument, a missing method or a failing call is caught
     * and printed.
     */
    private static void hideToast(Object toast) {
        try {
            Method hide = toast.getClass().getDeclaredMethod("handleHide");
            hide.setAccessible(true);
            hide.invoke(toast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the three values as a map to the report endpoint. Any response is ignored because
     * onNext is empty, and the request is bound to the activity's destroy lifecycle.
     */
    private static void doReportEntrance(BaseActivity baseActivity, String teamId, int entranceType, String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("entranceType", entranceType);
        params.put("targetId", targetId);
        params.put("teamId", teamId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportEntrance(params),
                baseActivity.bindToLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> httpResult) {

                    }
                });
    }

    /**
     * Builds a one-line preview. Text messages give their raw content, and image and audio give a
     * localized tip string. Custom messages give a title in 【】 brackets, chosen by attachment
     * type. Any other message type, a custom message with no attachment, or an unmatched type
     * gives "". For example, a type 4 attachment titled X is cast to StoreAttachment and yields
     * 【X】.
     */
    private static String getContent(RecentContact recent, Context context) {
        String content = "";
        switch (recent.getMsgType()) {
            case text:
                content = recent.getContent();
                break;
            case image:
                content = context.getResources().getString(R.string.im_image_tip);
                break;
            case audio:
                content = context.getResources().getString(R.string.im_audio_tip);
                break;
            case custom:
                if (recent.getAttachment() != null) {
                    // Assumes every custom attachment is a CustomAttachment. The type number alone
                    // picks the subclass cast below, so a type whose attachment is a different
                    // class throws ClassCastException.
                    int type = ((CustomAttachment) recent.getAttachment()).getType();
                    if (type == 25) {
                        // Type 25 gets a fixed bracketed label and reads no title.
                        content = "【消息通知】";
                    } else if (type == 1) {
                        content = "【" + ((ProductAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 2) {
                        content = "【" + ((AlbumAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 3) {
                        content = "【" + ((CouponAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 6) {
                        content = "【" + ((TopicAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 7) {
                        content = "【" + ((LeaderboardAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 5) {
                        content = "【" + ((StrategyAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (type == 4) {
                        content = "【" + ((StoreAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    } else if (MessageTypeUtils.isDefaultCardType(type)) {
                        content = "【" + ((DefaultCardAttachment) ((CustomAttachment) recent.getAttachment())).getTitle() + "】";
                    }
                }
                break;
            // Message types not handled here keep the empty string set at the start.
            default:
                break;
        }
        return content;
    }
}
