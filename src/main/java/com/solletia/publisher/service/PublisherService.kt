/*
 * Declares a draft-note service exposed as an ARouter IProvider, so callers can save, fetch,
 * remove, clear and list NoteDetailsVo drafts, or ask whether any exist, through the interface
 * alone.
 */
package com.solletia.publisher.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.solletia.publisher.model.NoteDetailsVo

interface PublisherService: IProvider{
    /**
     * 清除草稿箱
     */
    fun clearNoteDraft()

    /**
     * 存草稿
     */
    fun savaDraft(draft: NoteDetailsVo?)

    /**
     * 删除某个草稿
     */
    fun removeDraft(id: String): Boolean

    /**
     * 获取草稿
     */
    fun getDraft(id: String): NoteDetailsVo?

    /**
     * 是否有草稿
     *
     * @return boolean
     */
    fun hasNodeDraft(): Boolean

    /**
     * 所有草稿
     *
     * @return list<NoteDetailsVo>
     */
    fun getAllDraft(): List<NoteDetailsVo>
}
