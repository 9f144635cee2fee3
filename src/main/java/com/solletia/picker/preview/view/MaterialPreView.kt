/*
 * Shows a full-screen pager of media items inside root, inflating its layout on the first show and
 * reusing it after that. show copies the list, rebuilds every page and jumps to the start index.
 * That call and each page turn write the current item to materialPreViewModel.selectedPage, and
 * onShowChange fires only when the showing state flips. Video pages are VideoPage objects playing
 * through MediaPlayer on a TextureView; playingHolder tracks at most one of them, released on page
 * turn, hide, page destruction or lifecycle destroy, and only paused on lifecycle pause.
 */
package com.solletia.picker.preview.view

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solletia.picker.PickComponentConfig
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.databinding.LayoutPreviewBinding
import com.solletia.picker.databinding.LayoutPreviewImageBinding
import com.solletia.picker.databinding.LayoutPreviewVideoBinding
import com.solletia.picker.preview.viewmodel.MaterialPreViewModel
import com.ss.ugc.android.editor.base.imageloder.ImageOption
import timber.log.Timber

/**
 * 相册预览：左右翻页查看素材，图片按原比例显示，视频点击播放 / 暂停。
 * 翻到的素材写入 materialPreViewModel.selectedPage；显示和隐藏时回调 onShowChange。
 */
class MaterialPreView(
    private val root: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val materialPreViewModel: MaterialPreViewModel,
    private val pickComponentConfig: PickComponentConfig,
    private val onShowChange: (isShowing: Boolean) -> Unit,
) {

    private var binding: LayoutPreviewBinding? = null

    /**
     * Private copy of the list last passed to show; the pager's count and pages come from it.
     */
    private var items: List<MediaItem> = emptyList()

    /** 正在播放的视频页 */
    private var playingHolder: VideoPage? = null

    var isShowing: Boolean = false
        private set

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        // POSITION_NONE makes every notifyDataSetChanged destroy and re-create all pages, so a new
        // list from show never keeps stale pages or players.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position]
            val inflater = LayoutInflater.from(container.context)
            val view = if (item.isVideo) {
                val pageBinding = LayoutPreviewVideoBinding.inflate(inflater, container, false)
                val page = VideoPage(pageBinding, item)
                // The tag lets destroyItem find the VideoPage behind a page view and release its
                // player.
                pageBinding.root.tag = page
                loadImage(item, pageBinding.ivVideoThumbnail)
                pageBinding.gestureLayout.setOnClickListener { page.toggle() }
                pageBinding.root
            } else {
                val pageBinding = LayoutPreviewImageBinding.inflate(inflater, container, false)
                loadImage(item, pageBinding.imageView)
                pageBinding.root
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            (view.tag as? VideoPage)?.release()
            container.removeView(view)
        }
    }

    init {
        // Pausing leaves the player ready for the next tap to resume it; destroying frees it and
        // clears the holder.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> playingHolder?.pause()
                Lifecycle.Event.ON_DESTROY -> {
                    playingHolder?.release()
                    playingHolder = null
                }
                else -> {}
            }
        })
    }

    private fun ensureView(): LayoutPreviewBinding {
        binding?.let { return it }
        // Inflated with attachToRoot true, so the preview layout becomes a child of root; later
        // calls return the cached binding.
        val newBinding = LayoutPreviewBinding.inflate(LayoutInflater.from(root.context), root, true)
        newBinding.btnBack.setOnClickListener { hide() }
        // Touches on the top bar must not reach the album underneath.
        newBinding.previewTopLayout.setOnClickListener { }
        newBinding.previewViewPager.adapter = pagerAdapter
        newBinding.previewViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Leaving a page releases its video; getOrNull skips a position that items does
                // not cover.
                stopPlaying()
                items.getOrNull(position)?.let { materialPreViewModel.selectedPage.value = it }
            }
        })
        binding = newBinding
        return newBinding
    }

    /**
     * 从 list 的第 index 个开始预览
     */
    fun show(list: List<MediaItem>, index: Int) {
        // An empty list changes nothing: no inflation, no visibility change, no callback.
        if (list.isEmpty()) return
        val viewBinding = ensureView()
        items = list.toList()
        // Clamps the start index: with 5 items, 7 becomes 4 and -1 becomes 0.
        val position = index.coerceIn(0, items.size - 1)
        // ViewPager expects notifyDataSetChanged whenever getCount changes; calling it before
        // setCurrentItem lets the jump use the new pages.
        pagerAdapter.notifyDataSetChanged()
        viewBinding.previewViewPager.setCurrentItem(position, false)
        // ViewPager sends onPageSelected only when the position differs from the current one, so
        // the selection is written here as well.
        materialPreViewModel.selectedPage.value = items[position]
        root.visibility = View.VISIBLE
        if (!isShowing) {
            isShowing = true
            onShowChange(true)
        }
    }

    fun hide() {
        // Pages stay in the pager and only playback stops; the next show rebuilds them anyway.
        stopPlaying()
        root.visibility = View.GONE
        if (isShowing) {
            isShowing = false
            onShowChange(false)
        }
    }

    private fun stopPlaying() {
        playingHolder?.release()
        playingHolder = null
    }

    /**
     * FIT_CENTER keeps each image's aspect ratio; GIFs go through loadGif so they can animate,
     * other items through loadBitmap, both with the uri string as path.
     */
    private fun loadImage(item: MediaItem, imageView: ImageView) {
        val option = ImageOption.Builder()
            .scaleType(ImageView.ScaleType.FIT_CENTER)
            .build()
        val path = item.uri.toString()
        if (item.isGif) {
            pickComponentConfig.getImageLoader().loadGif(imageView.context, path, imageView, option)
        } else {
            pickComponentConfig.getImageLoader().loadBitmap(imageView.context, path, imageView, option)
        }
    }

    /**
     * 一个视频页：首帧缩略图，点击后在 TextureView 上播放，再点暂停
     */
    private inner class VideoPage(
        private val pageBinding: LayoutPreviewVideoBinding,
        private val item: MediaItem
    ) : TextureView.SurfaceTextureListener {

        private var player: MediaPlayer? = null
        private var surface: Surface? = null
        /**
         * Records a tap made before the TextureView had a surface, so onSurfaceTextureAvailable
         * can start playback then.
         */
        private var playWhenReady = false

        init {
            pageBinding.videoTexture.surfaceTextureListener = this
        }

        fun toggle() {
            val current = player
            if (current != null) {
                if (current.isPlaying) current.pause() else current.start()
                return
            }
            // Claiming playingHolder releases whichever other page held it, so only one page plays
            // at a time.
            if (playingHolder !== this) {
                playingHolder?.release()
                playingHolder = this
            }
            val texture = pageBinding.videoTexture.surfaceTexture
            // surfaceTexture stays null until the TextureView is attached and ready, so the start
            // waits for the listener.
            if (texture == null) {
                playWhenReady = true
            } else {
                startPlayer(texture)
            }
        }

        private fun startPlayer(texture: SurfaceTexture) {
            // Cleared first so a later surface callback cannot start a second player.
            playWhenReady = false
            try {
                val newSurface = Surface(texture)
                surface = newSurface
                val newPlayer = MediaPlayer()
                player = newPlayer
                newPlayer.apply {
                    setDataSource(root.context, item.uri)
                    setSurface(newSurface)
                    isLooping = true
                    setOnPreparedListener {
                        pageBinding.ivVideoThumbnail.visibility = View.GONE
                        it.start()
                    }
                    setOnErrorListener { _, what, extra ->
                        Timber.e("preview video error $what $extra")
                        this@VideoPage.release()
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call a completion listener.
                        true
                    }
                    prepareAsync()
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Any failure during setup, such as setDataSource throwing, frees whatever was
                // created so far.
                release()
            }
        }

        fun pause() {
            player?.let { if (it.isPlaying) it.pause() }
        }

        fun release() {
            player?.release()
            player = null
            surface?.release()
            surface = null
            playWhenReady = false
            pageBinding.ivVideoThumbnail.visibility = View.VISIBLE
            // Clears the holder only if it is this page, so releasing an idle page leaves another
            // page's playback tracked.
            if (playingHolder === this) playingHolder = null
        }

        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            if (playWhenReady) startPlayer(texture)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            release()
            // The player and Surface are freed first; returning true lets the TextureView release
            // the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        }
    }
}
