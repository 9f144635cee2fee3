package com.solletia.marriage.model

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so any field added here must itself be Parcelable
 * or a supported type. Amounts ending in "Amount" are in fen, while the "Str" fields hold yuan
 * text; 123450 fen shows as 1234.50 yuan.
 */
@Parcelize
data class ScrapBookDetailsVo(
    val openStatus: Int? = 0, //公开状态,1.未公开 2.已公开
    val openStatusTitle: String? = null, //公开状态提示标题
    val openStatusDesc: String? = null, //公开状态提示描述
    val bookId: String?,    //手账本ID,新建的时候为空
    val checkStatus: Int,   //总监审核状态 1.待审核 2.审核通过 3.审核驳回
    val contractAmount: Long,    //合同金额  单位:分
    val contractAmountStr: String?,    //合同金额 单位:元
    val contractDemoImageList: ArrayList<String>, //合同示例图片集合
    val formworkId: Long,    //手账模板id
    val formworkName: String?,    //手账模板名称
    val fromDestConfiguration: Int,    //始发地配置 1.默认匹配城市（表示第一次没选城市 ）2.无配置（表示手动选择）
    val fromDestId: Long,    //始发地id
    val fromDestName: String?,    //始发地名字
    val industryId: String?,    //所属行业id
    val industryName: String?,    //所属行业名称
    val marryDestConfiguration: Int, //婚期配置 1未配置时间 2 配置时间
    val matchOrderStatus: Int,    //抢单状态 1.待抢单 2.已抢单
    val orderDetailList: ArrayList<ScrapbookOrderItemVo>?,    //关联订单
    val orderNum: Int,    //关联订单个数
    val payDetailList: ArrayList<PayDetailItemVo>?,    //凭证项赋值实体类
    val projectList: ArrayList<Project>?,       //套系
    val defaultServiceContent: String?,    //默认服务内容
    val serviceContent: String?,    //服务内容
    val showId: Int,    //展示状态 1.展示 2.隐藏
    val storeList: ArrayList<StoreItemVo>?, // 门店
    val toDestConfiguration: Int,   //目的地配置 1.默认匹配城市（表示第一次没选城市 ）2.无配置（表示手动选择）
    val toDestId: Long,    //目的地id
    val toDestName: String?,    //目的地名称
    val totalAmount: Long,    //总额 单位:分
    val userId: Int,    //答录人id
    val userType: Int,     //答录人类型
    val orderUrl: String?, // 选择关联订单的URL后缀
    val marryProvinceId: Long,
    val showDeleteBtnStatus: Int,   //删除按钮展示状态,1.展示 2.隐藏
    val numberItemList: ArrayList<AppScrapbookFormworkItemVo>?, //每页题目数量
    val wordItemList: ArrayList<AppScrapbookFormworkItemVo>?, //文字数量
    val notRequiredItemWithValueList: ArrayList<AppScrapbookFormworkItemVo>?, //非必填且有值的题目
    val notRequiredItemList: ArrayList<AppScrapbookFormworkItemVo>?, //非必填且没有值的题目
    val requiredItemList: ArrayList<AppScrapbookFormworkItemGroupVo>?, //必填的题目
    val serialNumber: Int //序列号
) : Parcelable {

    // isSelected and changeAmount are var so a row can be edited in place. Because this is a data
    // class, changing them also changes equals and hashCode.
    @Parcelize
    data class Project constructor(
        val projectId: String? = null,   //套系id
        val projectName: String? = null,   //套系名称
        val projectRemark: String? = null,   //套系描述
        var projectType: Int,
        var isSelected: Boolean = false,
        var changeAmount: Long = 0L, //花销变化金额	单位：分
        var changeReason: String? = null,   //花销变化原因说明
    ) : TypeItem, Parcelable {
        /**
         * Fixed view type 0 for every Project row, whatever projectType holds.
         */
        override fun getItemType() = 0
    }

    /**
     * 店铺
     */
    @Parcelize
    data class StoreItemVo(
        val relationId: Int? = 0,   //关联id,门店类型和商家类型下使用
        val storeCiw: String? = null,   //门店或商家ciw
        val storeId: String? = null,   //门店或商家id
        val storeName: String? = null,   //门店或商家名称
        val storeLogo: String? = null   //门店或商家头像
    ) : Parcelable, TypeItem {
        /**
         * Fixed view type 1 for every store row.
         */
        override fun getItemType() = 1
    }

    /**
     * 凭证项赋值实体类
     */
    @Parcelize
    data class PayDetailItemVo(
        var changeAmount: Long = 0,   //花销变化金额	单位：分
        val changeAmountStr: String? = null,
        var changeReason: String? = null,   //花销变化原因说明
        val checkRemark: String? = null,   //审核描述或驳回原因
        @Deprecated(message = " 预定义的花销变化原因")
        val defaultChangeReason: String? = null,   //预定义的花销变化原因
        val detailId: Int? = null,   //凭证项id
        val isChange: Boolean = false,   //是否花销变化 control:true;unControl:false
        val itemName: String? = null   //评价项名称
    ) : Parcelable

    /**
     * 手账式样表单项
     */
    @Parcelize
    data class AppScrapbookFormworkItemVo(
        val itemGroup: String? = null,   //题目分组(目前页面布局分左右两列,分别分为group1和group2两个分组)
        val itemId: String? = null,   //题目id
        val itemName: String? = null,   //题目名称,控件一旁的文案显示
        val itemRemark: String? = null,   //备注信息,控件二旁的文案显示
        val itemUnit: String? = null,   //单位(多选输入框单位为次)
        var itemValue: String? = null,   //要提交的值
        @SerializedName(value = "type", alternate = arrayOf("itemType"))
        val type: Int = 0,   //1.数字选择器 2.多行文字输入框 3.多行文字输入框 4.日期选择器 5.时间选择器 6.日期时间选择器 7.区间选择器 8 单选下拉选择器 9.单选组合选择器 10.独立复选框 11.多选按钮 12.固定标签选择器 13.组合标签选择器 14.多重级联选择器(三级) 15.多套组合选择器 16.附件上传,一级按类型分的Vo实体类
        var required: Int = 1,   //字段是否必填	1.必填 2.非必填
        val limitMax: Int = 0,   //输入最大值
        val limitMin: Int = 0,   //输入最小值
        val radioItemOption: ArrayList<ScrapbookFormworkItemRadioVo>? = null, //单选选项对象列表
        var checkBoxItemOption: ArrayList<AppScrapbookFormworkItemMultiSetVo>? = null, //自定义控件的复选框,有自订对象
        val cascadeItemOption: ArrayList<ScrapbookFormworkItemCascadeVo>? = null, //级联实体类
        var multiItemOption: ArrayList<AppScrapbookFormworkItemMultiSetVo>? = null, //多套组合选择器
        var position: Int = -1, // 位置
        var last: Boolean = false // 是否是最后一个
    ) : TypeItem, Parcelable {
        /**
         * The view type is the control code itself, so each of the 1–16 controls listed for type
         * can have its own layout. Gson fills type from the JSON key "type" or, failing that,
         * "itemType".
         */
        override fun getItemType() = type
    }

    /**
     * 分组item
     */
    @Parcelize
    data class AppScrapbookFormworkItemGroupVo(
        val isGroup: Boolean,//是否是组，true:是，false:否
        val item: AppScrapbookFormworkItemVo?,//单个item
        val groupItemList: List<AppScrapbookFormworkItemVo?>?,//多个item组成的组
        val itemGroup: String?//题目分组(目前页面布局分左右两列,分别分为group1和group2两个分组)
    ) : TypeItem, Parcelable {
        /**
         * 100 lies outside the 1–16 control codes, so a group row never shares a view type with a
         * single form item in the same list.
         */
        override fun getItemType() = 100
    }


    /**
     * 单选选项
     */
    @Parcelize
    data class ScrapbookFormworkItemRadioVo(
        val default: Boolean = false,    //是否默认选中
        val optionName: String?
    ) : IPickerViewData, Parcelable {
        /**
         * A null optionName shows as an empty string, so the picker never receives null.
         */
        override fun getPickerViewText() = optionName ?: ""
    }

    /**
     * 级联
     */
    @Parcelize
    data class ScrapbookFormworkItemCascadeVo(
        val optionName: String?,
        val second: ArrayList<ScrapbookFormworkItemCascadeSecondVo>?
    ) : Parcelable

    // 级联
    @Parcelize
    data class ScrapbookFormworkItemCascadeSecondVo(
        val optionName: String?,
        val third: ArrayList<String>?
    ) : Parcelable

    /**
     * 作为 itemOption 的对象
     */
    @Parcelize
    data class AppScrapbookFormworkItemMultiSetVo(
        val optionName: String?,
        var optionStatus: Boolean = false, //选项状态,复选按钮和复选控件用到
        val multiSetSubList: ArrayList<AppScrapbookFormworkItemVo>?
    ) : Parcelable
}
