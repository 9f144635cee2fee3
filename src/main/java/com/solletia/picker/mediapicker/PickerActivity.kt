/*
 * Hosts the media picker fragment and turns the chosen media into this activity's result. ARouter
 * first copies the launching intent's extras into the autowired fields, and the fields are then
 * passed on unchanged as arguments to the fragment routed at "/hbh_media_picker/PickerFragment".
 * The activity-scoped PickerViewModel delivers the selection. It is either posted on a
 * LiveEventBus channel while the activity stays open, or returned through setResult before the
 * activity finishes. A result for request 1000 is turned into EditMedia items and returned with
 * code 1001.
 */
package com.solletia.picker.mediapicker

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.picker.R
import com.solletia.picker.data.model.EditMedia
import com.solletia.picker.data.model.MediasBusData
import com.solletia.picker.databinding.PickerActivityLayoutBinding
import com.solletia.picker.main.PickerViewModel
import com.solletia.picker.selector.view.fragment.FragmentHelper

class PickerActivity : JHBaseActivity<PickerActivityLayoutBinding>() {
    @JvmField
    @Autowired(name = "extra_show_camera_icon")
    var showCameraIcon: Boolean = false

    @JvmField
    @Autowired(name = "extra_limit_1")
    var unLimit1: Boolean = false

    @JvmField
    @Autowired(name = "max_select_count")
    var maxSelectCount: Int = 40

    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, which is computed as an Int (it fits below
     * Int.MAX_VALUE) and then widened to Long.
     */
    @JvmField
    @Autowired(name = "max_select_size")
    var maxSelectSize: Long = (500 * 1024 * 1024).toLong()

    @JvmField
    @Autowired(name = "min_video_time_threshold")
    var minVideoTimeThreshold: Long = -1

    @JvmField
    @Autowired(name = "pike_not_finish")
    var notFinish: Boolean = false

    @JvmField
    @Autowired(name = "select_mode")
    var selectMode: Int = 101

    @JvmField
    @Autowired(name = "pick_type")
    var pickType: PickType? = PickType.SELECT

    /**
     * Created lazily and scoped to this activity; the observer in initViews and the back handling
     * both read it.
     */
    private val mPickerViewModel: PickerViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the fragment arguments are built, otherwise the declared defaults would
        // be forwarded instead of the intent's extras.
        ARouter.getInstance().inject(this)
        // The routed object is cast to PickerFragment, so a route resolving to another type throws
        // here.
        FragmentHelper(mViewBinder.flContainer.id)
                .bind(this)
                .startFragment(
                        ARouter.getInstance().build("/hbh_media_picker/PickerFragment")
                                .withBoolean("extra_show_camera_icon", showCameraIcon)
                                .withBoolean("extra_limit_1", unLimit1)
                                .withInt("max_select_count", maxSelectCount)
                                .withLong("max_select_size", maxSelectSize)
                                .withLong("min_video_time_threshold", minVideoTimeThreshold)
                                .withBoolean("pike_not_finish", notFinish)
                                .withInt("select_mode", selectMode)
                                .withSerializable("pick_type", pickType)
                                .navigation() as PickerFragment
                )
        // Each emitted selection is handled while the activity's lifecycle is active.
        mPickerViewModel.getSelectedMedias().observe(this, {
            // With notFinish set, the activity stays open and the list is posted on the
            // "picker_medias_result_key" channel.
            if (notFinish) {
                LiveEventBus.get("picker_medias_result_key", MediasBusData::class.java)
                        .postOrderly(MediasBusData(it))
            }else {
                // Copies the list into an ArrayList, which putParcelableArrayListExtra requires.
                Intent().apply {
                    putParcelableArrayListExtra("select_result", ArrayList(it))
                }.let { setResult(19901026, it) }
                finish()
            }
        })
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 with non-null data is handled; every other result goes only to super.
        if (requestCode == 1000 && data != null) {
            val videoPaths = data.getStringArrayListExtra("extra_video_paths")
            val imagePaths = data.getStringArrayListExtra("extra_image_paths")
            Intent().apply {
                val medias = ArrayList<EditMedia>()
                if (videoPaths != null) {
                    // Videos are added first and flagged true; images follow, flagged false.
                    medias.addAll(videoPaths.map { EditMedia(it, true) })
                }
                if (imagePaths != null) {
                    medias.addAll(imagePaths.map { EditMedia(it, false) })
                }
                // When both lists are absent, no "select_result" extra is set, but result 1001 and
                // finish still happen.
                if (videoPaths != null || imagePaths != null) {
                    putParcelableArrayListExtra("select_result", medias)
                }
            }.let { setResult(1001, it) }
            finish()
        }
    }

    override fun onBackPressed() {
        // Back first closes an open preview and only leaves the activity when none is showing.
        if(mPickerViewModel.previewIsShowing){
            mPickerViewModel.closePreview()
        }else{
            super.onBackPressed()
        }
    }
    override fun finish() {
        super.finish()
        // Called after super.finish so the bottom-exit animation applies; 0 means no enter
        // animation.
        overridePendingTransition(0, R.anim.activity_anim_bottom_exit)
    }
}
