package com.solletia.publisher.view.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter looks this class up by name to inject the route arguments of [AlbumDetailsDialog]. */
public class `AlbumDetailsDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AlbumDetailsDialog
    // Throws if the dialog has no arguments. getString returns null when the key is absent.
    substitute.mAlbumId = substitute.arguments!!.getString("ALBUM_ID_KEY")
  }
}
