/*
 * Carries temporary upload credentials and target settings from a server response and exposes them
 * through IConfig. For each upload, setObjectKey builds the object key from a server directory, an
 * MD5 of the full local path, the current user id and the local file name. Files with the same
 * name from different paths or users therefore get distinct keys.
 */
package com.solletia.lib.oss.service.vo

import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.lib.oss.adapter.model.IConfig
import com.norrorio.lib.utils.AMd5Utils

/**
 * 上传凭证（腾讯云 COS 临时密钥），也是 OssManager 上传用的 IConfig
 */
class OssVoucherVo : IConfig {
    /**
     * 服务器上的存放目录，拼在 objectKey 前面
     */
    var path: String? = null

    override var videoId: String = ""
    override var endpoint: String = ""
    override var bucket: String = ""
    override var region: String = ""
    override var accessKeyId: String = ""
    override var accessKeySecret: String = ""
    override var securityToken: String = ""
    override var appKey: String = ""
    override var objectKey: String = ""
    override var stsServer: String = ""
    override var expiration: Long = 0
    override var callbackUrl: String = ""
    override var callbackBody: String = ""
    override var callbackBodyType: String = ""
    override var type: Int = IConfig.TYPE_QCLOUD
    override var trans: Int = 0

    /**
     * 生成上传后的文件名：服务器目录 + 本地路径的 MD5 + "_!!" + 用户 id + "_" + 本地文件名
     *
     * @param serverPath 服务器目录
     * @param localPth   本地文件路径
     */
    override fun setObjectKey(serverPath: String, localPth: String) {
        // Keeps the text after the last slash; a path with no slash is used whole.
        val fileName = localPth.substringAfterLast('/')
        // For example, "img/" and "/sdcard/a.jpg" give "img/" + MD5 + "_!!" + user id + "_a.jpg";
        // serverPath is joined as it is, so it must end with its own slash.
        objectKey = serverPath + AMd5Utils.MD5(localPth) + "_!!" +
                UserInfoPreference.getInstance().userId + "_" + fileName
    }
}
