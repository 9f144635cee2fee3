/*
 * Declares live features: SDK setup on the Application, floating entrance and vod views shown over
 * an activity, a query and removal for the float window, and task creation from a JSONObject.
 * Callbacks use Kotlin Function1 and Function2 types, so Java callers must return Unit.INSTANCE.
 */
package com.solletia.componentservice.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.solletia.componentservice.live.LiveEntranceVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Describe:直播相关
 */
public interface LiveService {


    /**
     * 直播相关
     */
    void initLiveSdk(Application context);

    void showLiveEntranceFloatingView(Activity activity, String articleId, String[] vodList, Function1<LiveEntranceVo, Unit> function);

    void showLiveVodFloatView(ComponentActivity activity, String type, String[] vodList, Function2<? super View, LiveEntranceVo, Unit> function2);

    /**
     * Returns a boxed Boolean, so unboxing a null result into boolean would throw.
     */
    Boolean floatWindowIsShow();

    void removeFloatingView();

    void createTask(Context context, JSONObject object);
}
