/*
 * Gives implementers default helpers that wrap a command code, message, payload or what value into
 * a BaseResponse and publish it on the process-wide default EventBus, plus guarded register and
 * unregister calls. Responses are delivered through onReceive, and senders and receivers are
 * linked only by that shared default bus.
 */
package com.solletia.component.base;

import com.solletia.component.eventbus.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * 事件相关接口
 * </pre>
 */

public interface IEvent {
    default void post(int cmd){
        BaseResponse tBaseResponse = new BaseResponse();
        tBaseResponse.setCmd(cmd);
        EventBus.getDefault().post(tBaseResponse);
    }

    /**
     * Sets only message and data; cmd is left unset, unlike the other wrapping overloads.
     */
    default <T> void post(String msg, T data){
        BaseResponse<T> tBaseResponse = new BaseResponse<>();
        tBaseResponse.setMessage(msg);
        tBaseResponse.setData(data);
        EventBus.getDefault().post(tBaseResponse);
    }

    default void post(int cmd, int what){
        BaseResponse tBaseResponse = new BaseResponse();
        tBaseResponse.setCmd(cmd);
        tBaseResponse.setWhat(what);
        EventBus.getDefault().post(tBaseResponse);
    }

    default <T> void post(int cmd, T data){
        BaseResponse tBaseResponse = new BaseResponse();
        tBaseResponse.setCmd(cmd);
        tBaseResponse.setData(data);
        EventBus.getDefault().post(tBaseResponse);
    }

    default <T> void post(int cmd, T data, int what){
        BaseResponse tBaseResponse = new BaseResponse();
        tBaseResponse.setCmd(cmd);
        tBaseResponse.setData(data);
        tBaseResponse.setWhat(what);
        EventBus.getDefault().post(tBaseResponse);
    }

    /**
     * Posts the object as it is, without wrapping it in a BaseResponse.
     */
    default void post(Object obj){
        EventBus.getDefault().post(obj);
    }

    void onReceive(BaseResponse response);

    /**
     * EventBus rejects registering the same subscriber twice, so this check makes repeated calls
     * harmless.
     */
    default void register(Object obj) {
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    default void unregister(Object obj) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }
}
