/*
 * Hosts the media picker as a two-page ViewPager2: page 0 is the gallery PickerFragment and page 1
 * is a camera preview fragment, both obtained through ARouter. A three-title tab strip drives the
 * pager; the two camera titles share page 1 and tell the camera which mode to use through a
 * LiveEventBus event. Selected media arrive through the shared PickerViewModel and are returned as
 * the activity result. ARouter injection must run before the pager is built, because the fragment
 * arguments read the injected fields.
 */
package com.solletia.picker.main

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.picker.R
import com.solletia.picker.data.model.Media
import com.solletia.picker.databinding.PickerActivityPickerMainBinding
import com.solletia.picker.extend.dp
import com.solletia.picker.mediapicker.PickType
import com.solletia.picker.mediapicker.PickerFragment
import com.solletia.tracker.lifecycle.PageName
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@PageName("publisher_entry")
class PickerMainActivity : JHBaseActivity<PickerActivityPickerMainBinding>() {

	// Injected from the intent extra "pick_type"
	@JvmField
	var pickType: PickType? = PickType.SELECT
	// Injected from the intent extra "max_video_length_limit"
	@JvmField
	var videoLengthLimit = Int.MAX_VALUE

	/**
	 * Cached so that both camera tabs reuse one preview fragment instead of building a new one
	 * each time.
	 */
	private var cameraFragment: Fragment? = null

	private val pickerViewModel:PickerViewModel by viewModels()

	/**
	 * Read only when the camera fragment is first created, because later calls return the cached
	 * fragment.
	 */
	private var isDefaultVideo = true

	override fun initData() {
	}

	override fun initViews(savedInstanceState: Bundle?) {
		// Must come before initPager, which passes pickType and videoLengthLimit to the gallery
		// fragment.
		ARouter.getInstance().inject(this)
		window.setFormat(PixelFormat.TRANSLUCENT)

		initPager()

		initObserver()

	}

	private fun initObserver() {
		// Any post to the selection LiveData ends the activity, so the gallery fragment only has
		// to publish its result to the view model.
		pickerViewModel.getSelectedMedias().observe(this, Observer<List<Media>> {
			val intent = Intent().apply {
				putParcelableArrayListExtra("select_result", ArrayList<Media>(it))
			}
			setResult(19901026, intent)
			finish()
		})
	}

	/**
	 * The gallery fragment is built once, eagerly, and returned for position 0 and for any
	 * unexpected position.
	 */
	private fun initPager() {
		val fragment = ARouter.getInstance().build("/hbh_media_picker/PickerFragment")
				.withInt("max_select_count", 9)
				.withLong("max_select_size", 500 * 1024 * 1024L)
				.withInt("max_video_length_limit", videoLengthLimit)
				.withSerializable("pick_type", pickType)
				.withBoolean("pike_not_finish", true)
				.navigation() as PickerFragment

		val pager = mViewBinder.vpPager
		// Swiping is disabled, so pages change only through the tab click handler below.
		pager.isUserInputEnabled = false
		pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
		pager.adapter = object : FragmentStateAdapter(this) {
			override fun getItemCount(): Int = 2
			override fun createFragment(position: Int): Fragment {
				return when (position) {
					0 -> fragment
					1 -> getCameraFragment()
					else -> fragment
				}
			}
		}
		// There are three titles but only two pages: title indexes 1 and 2 both select page 1.
		bindIndicator(pager, mutableListOf("相册","拍视频","拍照"))
	}

	/**
	 * Called by the adapter when page 1 is first created. For example, if isDefaultVideo is true
	 * at that moment, the preview gets feature 1, otherwise 0.
	 */
	internal fun getCameraFragment():Fragment{
		return if(cameraFragment == null){
			(ARouter.getInstance().build("/hbh_ve/PreviewFragment")
				.withInt("ve_key_preview_feature", if (isDefaultVideo) 1 else 0)
				.withBoolean("ve_key_show_close", true)
				.navigation() as Fragment)
				.also {
					cameraFragment = it
				}
		}else{
			cameraFragment!!
		}
	}

	private fun bindIndicator(vp: ViewPager2, titles: List<String>) {
		vp.run {
			val mIndicator = CommonNavigator(this@PickerMainActivity).apply {
				isAdjustMode = true
				adapter = object : CommonNavigatorAdapter() {
					override fun getCount() = titles.size
					override fun getTitleView(context: Context, index: Int) =
							ScaleTransitionPagerTitleView(context).apply {
								text = titles[index]
								setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
								typeface = Typeface.defaultFromStyle(Typeface.BOLD)
								minScale = 0.82f
								setPadding(16f.dp.toInt(), 0, 16f.dp.toInt(), 0)
								normalColor = ContextCompat.getColor(context, R.color.service_cl_CCFFFFFF)
								selectedColor = ContextCompat.getColor(context, R.color.cl_ffffff)
								this.setOnClickListener {
									// For example, tapping index 2 shows page 1, sets
									// isDefaultVideo to false and, 100 ms later, posts 2 on
									// "picker_camera_type" so the preview can switch to photo
									// mode.
									if(index == 1 || index ==2 ){
										setCurrentItem(1, false)
										isDefaultVideo = if(index == 1) {
											true
										}else{
											false
										}
										mViewBinder.vpPager.postDelayed({
											LiveEventBus.get("picker_camera_type", Int::class.java).post(index)
										},100)
									}else{
										setCurrentItem(0, false)
									}
									// The navigator is never linked to the pager as a page
									// callback, so the tab highlight and underline are moved by
									// hand to the tapped index.
									mViewBinder.miTabLayout.onPageSelected(index)
									mViewBinder.miTabLayout.onPageScrolled(index, 0f, 0)
								}
							}

					override fun getIndicator(context: Context) =
							LinePagerIndicator(context).apply {
								startInterpolator = AccelerateInterpolator()
								endInterpolator = DecelerateInterpolator(1.6f)
								mode = LinePagerIndicator.MODE_EXACTLY
								yOffset = 4f.dp
								lineHeight = 3f.dp
								lineWidth = 22f.dp
								roundRadius = 1.5f.dp
								setColors(ContextCompat.getColor(context, R.color.white))
							}
				}
			}
			mViewBinder.miTabLayout.navigator = mIndicator
		}
	}

	override fun onBackPressed() {
		// While a preview is open, Back closes it through the view model instead of leaving the
		// activity.
		if(pickerViewModel.previewIsShowing){
			pickerViewModel.closePreview()
		}else{
			super.onBackPressed()
		}
	}

	override fun finish() {
		// Posted on every finish, including after a selection result has been set.
		LiveEventBus.get("picker_main_cancel", Boolean::class.java).post(true)
		super.finish()
		overridePendingTransition(0, R.anim.activity_anim_bottom_exit)
	}
}
