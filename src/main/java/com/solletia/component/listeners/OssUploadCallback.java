package com.solletia.component.listeners;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * OSS 上传的进度、成功与失败回调
 *
 * @param <Request> 上传请求类型
 * @param <Result>  上传结果类型
 */
public interface OssUploadCallback<Request, Result> {

    void onProgress(Request request, long currentSize, long totalSize);

    void onSuccess(Request request, Result result);

    /**
     * @param clientException  本地异常（如网络异常），可能为 null
     * @param serviceException 服务端异常，可能为 null
     */
    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
