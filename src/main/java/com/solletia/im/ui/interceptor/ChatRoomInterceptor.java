/*
 * Routing interceptor for the "/im/chat_room" path that looks up the team named by the "team_id"
 * extra before the route goes on, fetching it through TeamDataCache with a SyncGetTeamCallBack
 * when it is not cached. Every branch ends in callback.onContinue, so no route is ever stopped
 * here; failures only show a toast and log.
 */
package com.solletia.im.ui.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.im.ui.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.model.Team;

import timber.log.Timber;

public class ChatRoomInterceptor implements IInterceptor {
    private static final String TAG = "ChatRoomInterceptor";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only the chat room route is checked; postcard.getExtras() is read without a null check,
        // so this path expects extras to be set.
        if ("/im/chat_room".equals(postcard.getPath())) {
            String teamId = postcard.getExtras().getString("team_id");
            // A null or empty id still continues, so the chat room opens without a known team.
            if (AbStringUtils.isNullOrEmpty(teamId)) {
                AbToast.show("抱歉，系统出错了");
                Timber.tag(TAG).e(  "process: teamId为空");
                //为空，仍按原路径继续执行跳转
                callback.onContinue(postcard);
            } else {
                //团队缓存中不存在，异步获取
                if (null == TeamDataCache.getInstance().getTeamById(teamId)) {
                    Timber.tag(TAG).e(  "process: team不存在，异步获取");
                    // Navigation waits here until getTeam invokes one of the three callbacks; if
                    // none is invoked, the route never continues.
                    TeamDataCache.getInstance().getTeam(teamId, new SyncGetTeamCallBack() {
                        @Override
                        public void onSuccess(Team team) {
                            Timber.tag(TAG).e(  "process:team异步获取成功");
                            callback.onContinue(postcard);
                        }

                        @Override
                        public void onFailed(int code) {
                            AbToast.show("抱歉，系统错误了");
                            Timber.tag(TAG).e(  "process: teamId异步获取失败");
                            // Failure and exception are handled like success apart from the toast
                            // and log, so the route goes ahead without the team.
                            callback.onContinue(postcard);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            AbToast.show("抱歉，系统异常了");
                            Timber.tag(TAG).e(  "process: teamId异步获取出现异常");
                            callback.onContinue(postcard);
                        }
                    });
                } else {
                    //团队缓存存在
                    Timber.tag(TAG).e( "process: team存在，直接跳转");
                    callback.onContinue(postcard);
                }
            }
        } else {
            Timber.tag(TAG).e(  "process: 进入非IM页面");
            // Other routes pass through untouched.
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
