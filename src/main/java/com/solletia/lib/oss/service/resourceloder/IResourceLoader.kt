package com.solletia.lib.oss.service.resourceloder

import android.content.Context

/**
 * 设计资源加载器接口
 *
 */

interface IResourceLoader {
    /**
     * 加载设计资源文件
     */
    fun downloadResource(
        context: Context,
        option: ResourceOption,
        onProgress: ((Float) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    )

    /**
     * 批量加载设计资源文件
     */
    fun downloadResourceList(context: Context, option: ResourceOption)

    /**
     * 上报资源加载结果
     *
     */
    fun pullDownloadResult(
        context: Context,
        option: ResourceOption
    ) {
        //default empty
    }

    /**
     * 上报资源加载结果
     *
     */
    fun pullDownloadResultList(
        context: Context,
        option: ResourceOption
    ) {
        //default empty
    }
}
