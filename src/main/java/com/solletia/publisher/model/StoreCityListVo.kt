package com.solletia.publisher.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so nested City and IndustryDTO must be Parcelable too
 * for the list to be parcelled.
 */
@Parcelize
data class StoreCityListVo(
    var cityList: List<City>?,//城市列表
    var userType: Int,//用户类型 1-服务商用户  2-营销用户
    var showActivitiesBtn: Int,//0-不显示活动报名按钮  1-显示活动报名入口
    var activitiesName: String?,//活动名称
    var industryTip: String?,//认证提示
    var industryTitle: String?,//认证标题
    var industryRequired: Boolean = false,//主营的 0 非必填 1 必填;
    var industryList: List<IndustryDTO>?,//行业列表
    var activitiesUrl: String?,//活动地址
    var userNoteMaxWordCount: Int,//文章最大输入字数 0 不显示
    var showIndustryRequiredAlter: Boolean//true 隐藏提示框 false 展示
) : Parcelable{

    @Parcelize
    data class IndustryDTO(
        var industryId: String?,//行业id
        var industryName: String?//行业名称
    ) : Parcelable

    /**
     * Gson fills cityId from "cityId" or "id" and cityName from "cityName" or "name", so both
     * payload shapes map here.
     */
    @Parcelize
    data class City(
        @SerializedName(value = "cityId", alternate = ["id"]) var cityId: String?,
        @SerializedName(value = "cityName", alternate = ["name"]) var cityName: String?,
        var isSelected: Boolean = false

    ) :Parcelable
}
