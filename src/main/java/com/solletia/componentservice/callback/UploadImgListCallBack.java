/*
 * Image upload callbacks carrying the media type; complete has an empty default, so implementers
 * must supply success, onError, fail and successData.
 */
package com.solletia.componentservice.callback;

import java.util.List;
import java.util.Map;

/**
 * 上传图片状态回调
 */
public interface UploadImgListCallBack {
    /**
     * 上传成功
     *
     * @param urlMaps
     * @param mediaType
     */
    void success(Map<String, String> urlMaps, int mediaType);

    default void complete(Map<String, String> urlMaps, List<String> strings, int mediaType) {}

    void onError(Throwable e, int mediaType);

    void fail(List<String> strings, int mediaType);

    void successData(List<String> strings);
}
