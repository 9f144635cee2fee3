/*
 * Entry screen that opens the media picker at once and forwards the chosen images to
 * ImageEditorActivity. Picks can come back two ways: through the LiveEventBus key, which is
 * observed before the picker starts, and through the activity result. An empty bus result closes
 * this screen. The activity result starts the editor only for a non-empty list, and it closes this
 * screen whenever data is present.
 */
package com.solletia.imageditor.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbPreconditions
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.imageditor.databinding.ActivityImageEditorMainBinding
import com.solletia.picker.data.model.Media
import com.solletia.picker.data.model.MediasBusData
import com.solletia.picker.mediapicker.PickType
import com.solletia.picker.mediapicker.PickerActivity

class ImageEditorMainActivity : JHBaseActivity<ActivityImageEditorMainBinding>() {

  /**
   * ARouter.inject in initViews fills this from the route's extras and it stays 9 when none is
   * given; the picker receives it as its maximum selection.
   */
  @JvmField
  @Autowired(name = "select_media_max_count_key")
  var mSelectMediaMaxCount = 9

  override fun initViews(savedInstanceState: Bundle?) {
    // Injection must run before pickImage so the picker gets the routed count, not the default.
    ARouter.getInstance().inject(this)
    pickImage()
  }

  override fun initData() {
  }

  override fun isIgnored(): Boolean {
    return true
  }

  /** 选择图片 */
  private fun pickImage() {
    // The observer is registered with this activity as lifecycle owner, and before the picker
    // launches.
    LiveEventBus.get("picker_medias_result_key", MediasBusData::class.java)
        .observe(this) { list -> // 订阅事件
          if (list.data.isEmpty()) {
            finish()
          } else {
            val intent = Intent(this, ImageEditorActivity::class.java)
            intent.putParcelableArrayListExtra("to_be_edit_images_key", ArrayList(list.data))
            startActivity(intent)
          }
        }
    val intent = Intent(this, PickerActivity::class.java)
    intent.putExtra("max_select_count", mSelectMediaMaxCount)
    intent.putExtra("pick_type", PickType.SELECT)
    intent.putExtra("pike_not_finish", true)
    intent.putExtra("select_mode", 103)
    pickImageLauncher.launch(intent)
  }

  /**
   * 调用相册选择图片
   */
  private val pickImageLauncher =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data
        // When the picker returns no data intent, this screen stays open.
        if (data != null) {
          val list = data.getParcelableArrayListExtra<Media>("select_result")
          if (AbPreconditions.checkNotEmptyList(list)) {
            val intent = Intent(this, ImageEditorActivity::class.java)
            intent.putParcelableArrayListExtra("to_be_edit_images_key", ArrayList(list!!))
            startActivity(intent)
          }
          // Runs even when the list was empty.
          this@ImageEditorMainActivity.finish()
        }
      }
}
