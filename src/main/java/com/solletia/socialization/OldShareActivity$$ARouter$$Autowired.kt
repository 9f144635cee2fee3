/*
 * Copies launch intent extras into the matching public fields of an OldShareActivity, using the
 * same keys as its Autowired annotations.
 */
package com.solletia.socialization

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OldShareActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an OldShareActivity; any other object makes this cast throw.
    val substitute: OldShareActivity  = target as OldShareActivity
    substitute.apply {
      // Each read passes the field's current value as the default, so an absent extra or a missing
      // extras bundle leaves the field unchanged.
      this.mImageRes = getIntent().getIntExtra("KEY_IMAGE_RES", this.mImageRes)
      this.mImageUrl = if (null == getIntent().getExtras()) this.mImageUrl else getIntent().getExtras()!!.getString("KEY_IMAGE_URL", this.mImageUrl)
      this.mTitle = if (null == getIntent().getExtras()) this.mTitle else getIntent().getExtras()!!.getString("KEY_TITLE", this.mTitle)
      this.mContent = if (null == getIntent().getExtras()) this.mContent else getIntent().getExtras()!!.getString("KEY_CONTENT", this.mContent)
      this.mWebUrl = if (null == getIntent().getExtras()) this.mWebUrl else getIntent().getExtras()!!.getString("KEY_WEB_URL", this.mWebUrl)
      this.mShareType = if (null == getIntent().getExtras()) this.mShareType else getIntent().getExtras()!!.getString("KEY_SHARE_TYPE", this.mShareType)
      // Unlike the reads above, a missing extra yields null here and replaces any existing map.
      this.mContentData = this.getIntent().getSerializableExtra("KEY_SHARE_CONTENT_DATA") as HashMap<String, String>?

    }
  }
}
