package com.obnolin.jhgl.bean;

import org.json.JSONObject;

/**
 * 所有与网络协议相关的实体类应该遵循该接口
 * 
 * */
public interface IBaseBean<T>
{
    /**
     * 解析服务器返回的数据
     * 
     * @param json
     *            服务器返回的json数据
     */
    public T parseJson(JSONObject json);

    /**
     *  解析服务器返回的所有数据
     * 
     * @param json
     *            服务器返回的json数据
     */
    public T parseJsonInBaseBean(JSONObject json);
}
