/*
 * Holds the settings and results of one static resource download, filled in through a chainable
 * Builder. Each property is copied once from the Builder when the option is built. All properties
 * are var, so a built option can still be changed, such as its download result or start time.
 */
package com.solletia.lib.oss.service.resourceloder

/**
 * 静态资源option
 */
open class ResourceOption(builder: Builder) {

    /**
     * Later changes to the Builder do not reach an option that has already been built.
     */
    var resourceName: String? = builder.resourceName //组件名称
    var resourceGroup: String? = builder.resourceGroup //组名称
    var resourceVersion: String? = builder.resourceVersion //版本号
    var sign: String? = builder.sign  //签名
    var signfordownload: String? = builder.signfordownload//签名(下载的签名)
    /**
     * The list reference is taken from the Builder as is, so the Builder and the option share the
     * same list instance; the same holds for downloadResultList.
     */
    var resourceList: ArrayList<HashMap<String, String>>? = builder.resourceList  //解析资源列表
    var resourceId: String? = builder.resourceId  //资源id
    /**
     * If the Builder never sets them, downloadResult is false and beginTime is 0L.
     */
    var downloadResult = builder.downloadResult  //下载结果
    var downloadResultList: ArrayList<HashMap<String, Any>>? = builder.downloadResultList  //下载结果的集合
    var beginTime = builder.beginTime  //下载开始时间
    var downloadPath: String? = builder.downloadPath  //下载路径

    /**
     * Every setter assigns its value and returns this Builder through apply, so calls chain, as in
     * Builder().resourceName("a").resourceVersion("1").build().
     */
    open class Builder {
        var resourceName: String? = null
        var resourceGroup: String? = null  //组名称
        var resourceVersion: String? = null   //版本号
        /**
         * Unlike the other String fields, which start as null, sign and signfordownload start with
         * fixed default strings.
         */
        var sign: String? = "YOUR_SIGN_KEY"  //签名sign
        var signfordownload: String? = "YOUR_DOWNLOAD_SIGN_KEY"  //签名signfordownload(下载的签名)
        var resourceList: ArrayList<HashMap<String, String>>? = null   //解析资源列表
        var resourceId: String? = null   //资源id
        var downloadResult = false  //下载结果
        var downloadResultList: ArrayList<HashMap<String, Any>>? = null  //下载结果的集合
        var beginTime = 0L  //下载开始时间
        var downloadPath: String? = null  //下载路径

        /**
         * 组件名
         */
        fun resourceName(resourceName: String) = apply { this.resourceName = resourceName }

        /**
         * 组名称
         */
        fun resourceGroup(resourceGroup: String) = apply { this.resourceGroup = resourceGroup }

        /**
         * 版本号
         */
        fun resourceVersion(resourceVersion: String) =
            apply { this.resourceVersion = resourceVersion }

        /**
         * 签名
         */
        fun sign(sign: String) = apply { this.sign = sign }

        /**
         * 签名(下载的签名)
         */
        fun signfordownload(signfordownload: String) =
            apply { this.signfordownload = signfordownload }


        /**
         * 资源Id
         */
        fun resourceId(resourceId: String) = apply { this.resourceId = resourceId }

        /**
         * 下载结果
         */
        fun downloadResult(downloadResult: Boolean) = apply { this.downloadResult = downloadResult }

        /**
         * 下载开始时间
         */
        fun beginTime(beginTime: Long) = apply { this.beginTime = beginTime }

        /**
         * 下载路径
         */
        fun downloadPath(downloadPath: String) = apply { this.downloadPath = downloadPath }

        /**
         * 解析资源列表
         */
        fun resourceList(resourceList: ArrayList<HashMap<String, String>>) =
            apply { this.resourceList = resourceList }


        /**
         * 下载结果的集合
         */
        fun downloadResultList(downloadResultList: ArrayList<HashMap<String, Any>>) =
            apply { this.downloadResultList = downloadResultList }

        /**
         * Each call builds a new option from the Builder's current values.
         */
        fun build(): ResourceOption = ResourceOption(this)

    }
}
