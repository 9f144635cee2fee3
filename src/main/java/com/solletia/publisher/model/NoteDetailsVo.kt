/*
 * Holds the editable state of a note that is published or saved as a draft: its text, cover,
 * images, video, tags, mentioned users, cities, cards and order data. The secondary constructor
 * fills the non-null draftId and createTime, so a new instance can be built from ids alone. The
 * overridden equality and hashing compare only the content fields. Status, size, timing and
 * draft-id fields are left out, so two instances match when their publishable content matches.
 */
package com.solletia.publisher.model

import java.util.UUID

data class NoteDetailsVo(
    /**
     * 笔记id
     */
    var noteId: String? = null,
    /**
     * 封面动态图
     */
    var animateCover: String? = null,
    /**
     * 审核状态
     */
    var checkStatus: Int = 0,
    /**
     * 笔记标题
     */
    var title: String? = null,
    /**
     * 笔记内容
     */
    var content: String? = null,
    /**
     * 笔记内容字数
     */
    var contentLength: Int? = null,
    /**
     * 封面图高度
     */
    var coverHeight: Int = 0,
    /**
     * 封面图宽度
     */
    var coverWidth: Int = 0,
    /**
     * 封面图片
     */
    var coverImageUrl: String? = null,
    /**
     * 图片列表
     */
    var imageList: MutableList<String>? = null,
    /**
     * 笔记状态
     */
    var noteStatus: Int = 0,
    /**
     * 笔记类型
     */
    var noteType: Int = 0,
    /**
     * 视频id
     */
    var videoId: String? = null,
    /**
     * 视频路径
     */
    var videoPath: String? = null,
    /**
     * 活动类型
     */
    var activitiesType: Int = 0,
    var isDraft: Boolean = false,
    var noteOrderRequestModel: PostOrderVo? = null,
    var cardList: MutableList<PublishCardItemVo>? = null,
    var richText: String? = null,
    var draftId: String,
    var createTime: Long,
    var tags: MutableList<TagVo.SecondTag>? = null,
    var aitUsers: MutableList<FollowedUser>? = null,
    var cityList: MutableList<StoreCityListVo.City>? = null,//选择的城市
    var weddingDiarySelectNodeDto: MarriageDiaryNodeVo? = null,
    var dateScopeTime: String? = null,// 日期范围时间
    var industryId: String? = null,
    var userType: Int = 0
) {

    // 草稿id缺省时依次使用笔记id、随机UUID
    constructor(draftId: String? = null, noteId: String? = null) : this(
        noteId,
        draftId = draftId ?: noteId ?: UUID.randomUUID().toString(),
        createTime = System.currentTimeMillis()
    ) {
        // Reads the constructor parameter, which shadows the property. NoteDetailsVo(noteId =
        // "n1") gets draftId "n1" but isDraft false, because only a draftId that is passed in
        // marks a draft.
        isDraft = draftId != null
    }

    /**
     * Sums the hash of each field compared in equals. Any?.hashCode() gives 0 for null, and Int
     * addition wraps on overflow. The sum ignores field order, so swapping values between two
     * fields can give the same hash, which is allowed but adds collisions.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result += noteId.hashCode()
        result += title.hashCode()
        result += content.hashCode()
        result += tags?.hashCode() ?: 0
        result += aitUsers?.hashCode() ?: 0
        result += noteType.hashCode()
        result += imageList.hashCode()
        result += coverImageUrl.hashCode()
        result += videoPath.hashCode()
        result += noteOrderRequestModel.hashCode()
        result += cardList.hashCode()
        result += cityList.hashCode()
        result += weddingDiarySelectNodeDto.hashCode()
        result += isDraft.hashCode()
        return result
    }

    /**
     * Two objects are equal when other is a NoteDetailsVo and every field summed in hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        // This explicit equals and hashCode replace the data class versions, while copy and
        // toString still cover every constructor property.
        if (other !is NoteDetailsVo) return false
        // Lists compare element by element, so the same items in a different order make the notes
        // unequal.
        return videoId == other.videoId &&
                noteId == other.noteId &&
                title == other.title &&
                content == other.content &&
                tags == other.tags &&
                aitUsers == other.aitUsers &&
                noteType == other.noteType &&
                imageList == other.imageList &&
                coverImageUrl == other.coverImageUrl &&
                videoPath == other.videoPath &&
                noteOrderRequestModel == other.noteOrderRequestModel &&
                cardList == other.cardList &&
                cityList == other.cityList &&
                weddingDiarySelectNodeDto == other.weddingDiarySelectNodeDto &&
                isDraft == other.isDraft
    }
}
