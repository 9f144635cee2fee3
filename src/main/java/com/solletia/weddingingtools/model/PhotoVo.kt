package com.solletia.weddingingtools.model

import com.solletia.componentservice.vo.UserCasePhotoVo
import java.util.ArrayList

/**
 * @desc userCasePhotos 列表
 */
class PhotoVo(var list: ArrayList<UserCasePhotoVo>)
