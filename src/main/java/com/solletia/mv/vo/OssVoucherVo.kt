/*
 * Holds the upload target and temporary credential settings required by IConfig, plus a video id
 * and local path, and derives the object key from a server prefix and a local file.
 */
package com.solletia.mv.vo

import com.solletia.componentservice.oss.IConfig
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.norrorio.lib.utils.AMd5Utils

class OssVoucherVo : IConfig {
    var videoId: Long= 0

    var path: String? = null
    //-----------oss配置---------
    override var objectKey: String? = null//上传到OSS后文件对应objectKey
    override var accessKeyId: String? = null//阿里云账号AccessKeyId
    override var accessKeySecret: String? = null//阿里云账号AccessKeySecret
    override var securityToken: String? = null//阿里云securityToken
    override var region: String? = null//阿里云存储region
    override var bucket: String? = null//阿里云存储bucket名称
    override var endpoint: String? = null//阿里云存储endpoint
    override var stsServer: String? = null//STS服务地址
    override var expiration: String? = null//到期时间
    override var callbackUrl: String? = null//回调函数
    override var callbackBody: String? = null//回调body
    override var callbackBodyType: String? = null//回调bodyType

    /**
     * 获得oss文件名称
     * @param serverPath    服务器路径
     * @param localPth      本地文件路径
     */
    fun setObjectKey(serverPath: String, localPth: String) {
        val strings = localPth.split("/").toTypedArray()
        val objectKey = AMd5Utils.MD5(localPth)
        // The key joins serverPath as given, the MD5 of the whole local path, "_!!", the current
        // user id, "_" and the last path segment; "x/y/clip.mp4" ends the key with
        // "_!!<userId>_clip.mp4", and a path without "/" keeps its whole text as that segment.
        this.objectKey = serverPath + objectKey + "_!!" + UserInfoPreference.getInstance().userId + "_" + strings[strings.size - 1]
    }
}
