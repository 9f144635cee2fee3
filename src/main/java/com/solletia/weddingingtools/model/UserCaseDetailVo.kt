package com.solletia.weddingingtools.model

import com.solletia.componentservice.vo.UserCasePhotoVo
import java.util.ArrayList

/**
 * 用户案例
 */
data class UserCaseDetailVo(
        var id: Int,
        var brideName: String,          //新娘名字
        var groomName: String,          //新郎名字
        var weddingVenue: String,       //婚宴场地
        var weddingArea: String,        //婚宴面积
        var weddingTableQty: String,    //宴会桌数
        var weddingDate: String,        //婚宴时间
        var coverImgUrl: String,        //封面图
        var weddingPhotos: List<UserCasePhotoVo>,     //图片列表
        var totalExpensesComment: String,
        var totalExpenses: String,
        var bill: ArrayList<BillVo>,
        var followed: Boolean,
        var haveMorePhoto : Boolean,
        var maxPhotoNum2Display: Int
)
