/*
 * Copies launch-intent extras into fields of a PublishMediaActivity when ARouter injects it. The
 * inject method fetches the serialization service, casts the target, then reads image paths, node
 * id, note id, a second-level tag and a draft id. Each string field keeps its current value when
 * the intent has no extras bundle or the bundle lacks that key.
 */
package com.solletia.publisher.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.publisher.model.TagVo
import java.util.ArrayList

// ARouter looks this class up by name to inject the activity's extras
class `PublishMediaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object type is passed in.
    val substitute = target as PublishMediaActivity
    // getSerializableExtra returns null for a missing key, so mImagePaths becomes null rather than
    // keeping an earlier value.
    substitute.mImagePaths = substitute.intent.getSerializableExtra("post_image_key") as ArrayList<String?>?
    substitute.mNodeId = if (substitute.intent.extras == null) substitute.mNodeId else substitute.intent.extras!!.getString("update_node_id_key",substitute.mNodeId)
    substitute.mNoteId = if (substitute.intent.extras == null) substitute.mNoteId else substitute.intent.extras!!.getString("PUBLISHER_NOTE_ID_KEY",substitute.mNoteId)
    // Unlike the string fields, a missing tag extra sets mWithTag to null.
    substitute.mWithTag = substitute.intent.getParcelableExtra<TagVo.SecondTag>("PUBLISHER_NOTE_WITH_TAG_KEY")
    substitute.mDraftId = if (substitute.intent.extras == null) substitute.mDraftId else substitute.intent.extras!!.getString("draft_id_key",substitute.mDraftId)

  }
}
