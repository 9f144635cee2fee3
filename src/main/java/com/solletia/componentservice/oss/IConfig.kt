package com.solletia.componentservice.oss

/**
 * Credentials and target of one upload to Aliyun OSS, as the voucher endpoint returns them.
 */
interface IConfig {

    /**
     * 上传到OSS后文件对应objectKey
     */
    var objectKey: String?

    /**
     * 阿里云账号AccessKeyId
     */
    var accessKeyId: String?

    /**
     * 阿里云账号AccessKeySecret
     */
    var accessKeySecret: String?

    /**
     * 阿里云securityToken
     */
    var securityToken: String?

    /**
     * 阿里云存储region
     */
    var region: String?

    /**
     * 阿里云存储bucket名称
     */
    var bucket: String?

    /**
     * 阿里云存储endpoint
     */
    var endpoint: String?

    /**
     * STS服务地址
     */
    var stsServer: String?

    /**
     * 到期时间
     */
    var expiration: String?

    /**
     * 上传完成后的回调地址
     */
    var callbackUrl: String?

    /**
     * 回调body
     */
    var callbackBody: String?

    /**
     * 回调bodyType
     */
    var callbackBodyType: String?
}
