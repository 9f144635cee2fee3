/*
 * Carries one template element, text or image, of a page or fragment, together with client-side
 * state such as the shooting date, upload status and selected album indices. When Gson is built to
 * skip unexposed fields, only the @Expose fields are read and written, and the rest stay local.
 * Image layout details are held in DetailDataVo and its list of PicImageVo entries.
 */
package com.solletia.mv.vo

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Java serialization also writes nested objects, so every type held in these fields, including
 * DetailDataVo and PicImageVo, must be Serializable too.
 */
class ElementVo : Serializable {
    /**
     * 模板id
     */
    @Expose
    var templateAeElementId: Long = 0

    /**
     * 组件页id
     */
    @Expose
    var fragmentSeq = 0

    @Expose
    var pageSeq = 0

    /**
     * 组件编号
     */
    @Expose
    var elementSeq = 0
    /**
     * 如果是图片 第几张
     */
    @Expose
    var elementPicSeq = 0

    /**
     * 类型，1-文本 2-图片
     */
    @Expose
    var elementType = 0

    @Expose
    var elementSuffix: String? = null

    /**
     * 标题
     */
    @Expose
    var elementName: String? = null

    /**
     * 内容
     */
    @Expose
    var elementValue: String? = null

    /**
     * @see DetailDataVo
     */
    @Expose
    var detailData: String? = null
    var detailDataVo: DetailDataVo? = null

    @Expose
    var elementValueList: ArrayList<String>? = null

    /**
     * 时间日期格式
     */
    @Expose
    var elementDateFormatNew = 0

    @Expose
    var elementImmutable = 0

    /**
     * 需要裁剪的图片尺寸
     */
    @Expose
    var elementSizeWidth = 0
    @Expose
    var elementSizeHeight = 0
    @Expose
    var thumbnailFlag = 0

    /**
     * 文字最大长度
     */
    @Expose
    var textMaxLength = 20

    //所需数据
    /**
     * 拍摄时间显示方式 0日期 1日期+时间
     */
    var weddingTimeType = 0
    var weddingDate: Long = 0 // 拍摄时间
    var update = false
    var select = false
    var dateTime // 拍摄时间
            : Long = 0
    var taskId = 0 // 当前拍摄任务id
    var suggestion // 评分建议
            : String? = null
    var key: String = "" // 唯一标识
    var uploadType // 上传状态
            = 0
    var repeatCount = 0
    var blockCount = 0
    var allHasContent = false
    var allUploadType = 0

    /**
     * Starts empty rather than null, and adding the same album index twice keeps only one entry.
     */
    var imageIndexSet: HashSet<Int> = HashSet() // 图片在相册中的索引

    /**
     * 本地裁剪后的图片地址
     */
    var localCropPicValue: String? = null

    /**
     * True only when thumbnailFlag is exactly 1; 0, 2 or any other value gives false.
     */
    val isThumbnailFlag: Boolean
        get() = thumbnailFlag == 1

    /**
     * Exact, case-sensitive match against the four placeholder names, so a null elementName or
     * "Nan" returns false.
     */
    fun isSpecialText(): Boolean = elementName == ELEMENT_NAN || elementName == ELEMENT_NV ||
            elementName == ELEMENT_SHIJIAN || elementName == ELEMENT_DIDIAN

    /**
     * 该字段包含一些图片组件类中，展示需要的的详细信息
     */
    class DetailDataVo : Serializable {
        var canvasW = 0
        var canvasH = 0
        var detail: ArrayList<PicImageVo>? = null
    }

    /**
     * 详细数据的图片组件信息
     */
    class PicImageVo : Serializable {
        var elementValue
                : String? = null
        var elementType = 0
        /**
         * Position and size are kept as strings, so they must be parsed before any arithmetic.
         */
        var top
                : String? = null
        var left
                : String? = null
        var width
                : String? = null
        var height
                : String? = null
        var rotate = 0f
        var zIndex = 0
        var opacity
                = 0
        var maskImage
                : String? = null
        var blurRadius
                = 0
        var templateElementId: String? = null
    }

    constructor()
    /**
     * Sets only these four fields; the others keep their defaults, such as elementType 0 and
     * textMaxLength 20.
     */
    constructor(fragmentSeq: Int, elementValue: String?, elementSizeWidth: Int, elementSizeHeight: Int) {
        this.fragmentSeq = fragmentSeq
        this.elementValue = elementValue
        this.elementSizeWidth = elementSizeWidth
        this.elementSizeHeight = elementSizeHeight
    }

    companion object {
        const val FRAGMENT_INFO = -1// 片头信息
        const val ELEMENT_NAN = "nan" //新郎名字替换符
        const val ELEMENT_NV = "nv" // 新娘名字替换符
        const val ELEMENT_SHIJIAN = "shijian" //时间替换符
        const val ELEMENT_DIDIAN = "didian" // 地点替换符
    }
}
