package com.solletia.marriage.model

/**
 * Every field is a var with no default, so each must be passed in and can be changed later.
 */
data class TopicItemVo(var noteId: Long,//笔记id
						var noteType: Int,//笔记类型
						var shopIcon: String?,//商家头像
						var shopName: String?,//商家名称
						var shopId: Long,//商家ID
						var userIcon: String?,//用户头像
						var userName: String?,//用户名称
						var videoId: Long,
						var videoDuration: Long,//视频时长
						var videoUrl: String?, //视频链接
						var videoWidth: Int, //视频宽度
						var videoHeight: Int, //视频高度
						var viewNum: Int, //浏览量
						var coverImageUrl: String?,//封面图
						var content: String?,//笔记内容
						var shareInfoDTO: ShareInfoVo?//分享信息
				) {
	companion object{
		const val TYPE_VIDEO=1
		const val TYPE_PHOTO=2
	}

}
