/*
 * Shows an update dialog whose layout depends on a status read from the intent: already up to
 * date, optional update, forced update, or notification-driven download. For the update cases,
 * initCommonView fills the title and release notes and picks install or upgrade wording from
 * getCacheApk, which checks whether a cached obnolin.apk is newer than the running app. Tapping
 * update stores the choice with saveSelectStatus and calls download, which configures a
 * DownloadManager with listenerAdapter. That listener drives the progress bar and, one second
 * after completion, restores the buttons using a fresh cache check. The back key is swallowed only
 * for a forced update.
 */
package com.solletia.update

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import com.allenliu.versionchecklib.R
import com.allenliu.versionchecklib.databinding.UpdateDialogActivityBinding
import com.google.gson.Gson
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.update.base.bean.VersionVo
import com.solletia.update.listener.OnDownloadListenerAdapter
import com.solletia.update.manager.DownloadManager
import java.io.File

class UpdateDialogActivity : JHBaseActivity<UpdateDialogActivityBinding>() {
    //0已是最新，1升级，2强制升级，3通知升级
    private var status: Int? = null
    /**
     * Version data from the intent; when it is null, the title, notes and download URL fall back
     * to empty strings.
     */
    private var updateData: VersionVo? = null

    override fun getIntentData(intent: Intent) {
        // A missing extra defaults to 0, which shows the up-to-date layout.
        status = intent.getIntExtra("version_status", 0)
        updateData = intent.getParcelableExtra("update_data")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 顶部图片设置比例
        setTranslucentStatusBar(window, false)
        val width = AbDisplayUtil.getDisplayWidth(100)
        val layoutParams = mViewBinder.ivBg.layoutParams
        layoutParams.width = width
        // Keeps the header image at a 270:179 width-to-height ratio; for example, a width of 1080
        // px gives 1080 * 179 / 270 = 716 px.
        layoutParams.height = width * 179 / 270
        mViewBinder.ivBg.layoutParams = layoutParams
        //0已是最新，1升级，2强制升级，3通知升级
        when (status) {
            0 -> {//0已是最新
                noNewVersion()
            }
            1 -> {//1升级
                update()
            }
            2 -> {//2强制升级
                forceUpdate()
            }
            3 -> {//3通知升级
                notification()
            }
        }
    }

    /**
     * Hides both choice buttons and joins DownloadManager's listener list without starting a
     * download itself, so progress shows here; the back-to-background button is offered only when
     * is_force() is not 1.
     */
    private fun notification() {
        val viewBinder = mViewBinder
        // Passes false without checking the cache, so the install wording and the new tag stay
        // hidden.
        initCommonView(false)
        viewBinder.tvUpdate.visibility = View.GONE
        viewBinder.tvNoUpdate.visibility = View.GONE
        if (updateData?.is_force() == 1)
        else {
            viewBinder.tvBackstage.visibility = View.VISIBLE
            viewBinder.tvBackstage.setOnClickListener {
                // 取消
                finish()
            }
        }
        // Because of the ?. calls, if getInstance() or its listener list is null, nothing is
        // registered and the progress bar never moves.
        DownloadManager.getInstance()?.onDownloadListeners?.add(listenerAdapter)
        viewBinder.pbDownLoad.visibility = View.VISIBLE
        viewBinder.viewBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, floatArrayOf(12f, 12f, 12f, 12f, 4f, 4f, 4f, 4f), R.color.service_cl_ffffff)
    }

    /**
     * 2强制升级
     */
    private fun forceUpdate() {
        // Cache state is read once here, and the click handler keeps using this value.
        val cache = getCacheApk()
        val viewBinder = mViewBinder
        initCommonView(cache)
        AbViewUtils.setOnclickLis(viewBinder.tvUpdate) {
            // Records the choice to update together with the version data before any download
            // starts.
            saveSelectStatus(true)
            // With a usable cached APK the progress UI stays hidden and download is called with
            // cache true.
            if (!cache) {
                viewBinder.pbDownLoad.visibility = View.VISIBLE
                viewBinder.viewBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, floatArrayOf(12f, 12f, 12f, 12f, 4f, 4f, 4f, 4f), R.color.service_cl_ffffff)
                viewBinder.tvUpdate.visibility = View.GONE
            }
            download(cache)
        }
        // There is no decline button, so a forced update can only go ahead.
        viewBinder.tvNoUpdate.visibility = View.GONE
    }

    /**
     * Consumes the back key only when status is 2, returning true so the dialog stays open; every
     * other key or status falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> when (status) {
                0 -> return super.onKeyDown(keyCode, event)
                1 -> return super.onKeyDown(keyCode, event)
                2 -> {
                    // 强制升级时拦截返回键
                }
                else -> return super.onKeyDown(keyCode, event)
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    //检测存的更新包，如果vername>当前的才直接安装（cache为true）
    private fun getCacheApk(): Boolean {
        // Looks for obnolin.apk in the app's external cache directory, which is the same name that
        // download passes to DownloadManager.
        val externalFilesDir: File = File(application.externalCacheDir, "obnolin.apk")
        if (externalFilesDir.exists()) {
            val cacheApkVersionName = getCacheApkVersionName(externalFilesDir)
            // The cached file counts only if a download URL exists and its version, as scored by
            // CiwHelper.calculation, is above CiwHelper.getAppVersion(); an equal or older cached
            // build returns false.
            return !(updateData?.getDown_url().isNullOrEmpty() || CiwHelper.calculation(cacheApkVersionName) <= CiwHelper.getAppVersion())
        }
        return false
    }

    /**
     * Reads the version name from the archive's package info, returning an empty string when the
     * file cannot be parsed as a package.
     */
    private fun getCacheApkVersionName(externalFilesDir: File): String {
        val packageArchiveInfo: PackageInfo = packageManager.getPackageArchiveInfo(externalFilesDir.absolutePath, 0)
                ?: return ""
        return packageArchiveInfo.versionName
    }

    /**
     * 0已是最新版
     */
    private fun noNewVersion() {
        val viewBinder = mViewBinder
        // Hides the update panel and shows the separate up-to-date panel instead.
        viewBinder.clUpdate.visibility = View.GONE
        viewBinder.viewBgNoNew.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, floatArrayOf(12f, 12f, 12f, 12f, 0f, 0f, 0f, 0f), GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_FFEFF2, R.color.service_cl_ffffff))
        val llNoNew = viewBinder.llNoNew
        llNoNew.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.service_cl_ffffff)
        llNoNew.visibility = View.VISIBLE
        val tvConfirm = viewBinder.tvConfirm
        setFontTypeFace(tvConfirm, FontTypeFace.FONT_MEDIUM)
        tvConfirm.setOnClickListener {
            // 不更新
            finish()
        }
    }

    override fun initData() {}
    override fun onBackPressed() {
        super.onBackPressed()
        // 取消页面切换动画
        overridePendingTransition(0, 0)
    }

    /**
     * Both exits call overridePendingTransition(0, 0) right after finishing, which turns off the
     * close animation.
     */
    override fun finish() {
        super.finish()
        // 取消页面切换动画
        overridePendingTransition(0, 0)
    }

    /**
     * 1升级，可选择不更新
     */
    private fun update() {
        // As in forceUpdate, the cache state is fixed for the click handler at this point.
        val cache = getCacheApk()
        initCommonView(cache)
        val viewBinder = mViewBinder
        AbViewUtils.setOnclickLis(viewBinder.tvUpdate) {
            saveSelectStatus(true)
            // Unlike a forced update, the downloading state keeps a back-to-background button and
            // hides the decline button.
            if (!cache) {
                viewBinder.tvBackstage.visibility = View.VISIBLE
                viewBinder.pbDownLoad.visibility = View.VISIBLE
                viewBinder.viewBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, floatArrayOf(12f, 12f, 12f, 12f, 4f, 4f, 4f, 4f), R.color.service_cl_ffffff)
                viewBinder.tvUpdate.visibility = View.GONE
                viewBinder.tvNoUpdate.visibility = View.GONE
            }
            download(cache)
        }
        viewBinder.tvNoUpdate.setOnClickListener {
            // Declining stores shouldNotice as false with the version data before closing.
            saveSelectStatus(false)
            // 不更新
            finish()
        }
        // 取消
        viewBinder.tvBackstage.setOnClickListener { finish() }
    }

    /**
     * Sets shouldNotice on the version data and saves the whole object as JSON under the "version"
     * preference key; if updateData is null, the flag is skipped and Gson writes its JSON for
     * null.
     */
    private fun saveSelectStatus(isShouldNotice: Boolean) {
        // 上次更新状态
        updateData?.shouldNotice = isShouldNotice
        AbSharedPreferencesUtil.putString("version", Gson().toJson(updateData))
    }

    /**
     * Fills the shared update layout: title, notes, the new tag and the update button label, with
     * hasCache choosing between install and upgrade.
     */
    private fun initCommonView(hasCache: Boolean) {
        val viewBinder = mViewBinder
        val tvTitle = viewBinder.tvTitle
        setFontTypeFace(tvTitle, FontTypeFace.FONT_MEDIUM)
        tvTitle.text = updateData?.getUpdate_title() ?: ""
        val tvContent = viewBinder.tvContent
        tvContent.text = updateData?.msg ?: ""
        // Posted so that the measurement runs after layout, when tvContent has a real height.
        viewBinder.tvContent.post {
            // 内容过高时限制滚动区高度并显示上下渐变遮罩
            if (viewBinder.tvContent.height > 132.getDp()) {
                val childLayoutParams = viewBinder.svContent.layoutParams
                childLayoutParams.height = 132.getDp()
                viewBinder.svContent.layoutParams = childLayoutParams
                viewBinder.viewBottom.visibility = View.VISIBLE
                viewBinder.viewTop.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_80ffffff))
                viewBinder.viewBottom.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_80ffffff, R.color.service_cl_ffffff))
                // On each scroll, both fades show while the content overflows; the top fade then
                // hides at scrollY 0, and the bottom fade hides once height + scrollY reaches the
                // child's height.
                viewBinder.svContent.viewTreeObserver.addOnScrollChangedListener {
                    val scrollY = viewBinder.svContent.scrollY //当前滑动距离
                    val height = viewBinder.svContent.height
                    val childHeight = viewBinder.svContent.getChildAt(0).height
                    val isTop = scrollY == 0 //是否滑到最顶部
                    val bottom = height + scrollY >= childHeight  //是否滑到最底部
                    if (height < childHeight) {
                        viewBinder.viewTop.visibility = View.VISIBLE
                        viewBinder.viewBottom.visibility = View.VISIBLE
                    }
                    if (isTop) {
                        viewBinder.viewTop.visibility = View.GONE
                    }
                    if (bottom) {
                        viewBinder.viewBottom.visibility = View.GONE
                    }
                }
            }
        }
        viewBinder.viewBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.service_cl_ffffff)
        viewBinder.tvNew.visibility = if (hasCache) View.VISIBLE else View.GONE
        val tvUpdate = viewBinder.tvUpdate
        setFontTypeFace(tvUpdate, FontTypeFace.FONT_MEDIUM)
        tvUpdate.text = if (hasCache) "立即安装" else "立即升级"
        tvUpdate.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 17, R.color.service_cl_FF3A5B)
    }

    /**
     * Shared by download and notification, so DownloadManager's progress and completion callbacks
     * update this screen on either path.
     */
    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            mViewBinder.pbDownLoad.max = 100
            // Converts progress to a percentage: 250 of 1000 gives 25. A max of 0 yields Infinity
            // or NaN, which toInt turns into Int.MAX_VALUE or 0.
            mViewBinder.pbDownLoad.progress = (progress * 1.0 / max * 100).toInt()
        }

        override fun done(apk: File) {
            // Handler() binds to the looper of the thread that calls done, and the buttons are
            // restored 1000 ms later.
            Handler().postDelayed({
                val viewBinder = mViewBinder
                //是否做缓存
                val cache = getCacheApk()
                val tvUpdate = viewBinder.tvUpdate
                tvUpdate.visibility = View.VISIBLE
                tvUpdate.text = if (cache) "立即安装" else "立即升级"
                // Replaces the earlier click handler, so a later tap calls download without saving
                // the choice again.
                AbViewUtils.setOnclickLis(tvUpdate) { download(cache) }
                viewBinder.tvNew.visibility = if (cache) View.VISIBLE else View.GONE
                viewBinder.pbDownLoad.visibility = View.GONE
                viewBinder.tvBackstage.visibility = View.GONE
                viewBinder.viewBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.service_cl_ffffff)
                // Only the optional update (status 1) offers the decline button again.
                viewBinder.tvNoUpdate.visibility = if (status == 1) View.VISIBLE else View.GONE
            }, 1000)
        }
    }

    /**
     * 下载新版或者安装
     */
    private fun download(cache: Boolean) {
        // Resets the bar before each attempt so leftover progress does not show.
        mViewBinder.pbDownLoad.progress = 0
        val downloadManager: DownloadManager.Builder = DownloadManager.Builder(this@UpdateDialogActivity)
        // A null updateData or URL passes an empty string.
        downloadManager.apkUrl(updateData?.getDown_url() ?: "")
        // This name must match the file that getCacheApk checks.
        downloadManager.apkName("obnolin.apk")
        downloadManager.showNotification(true)
        downloadManager.jumpInstallPage(true)
        downloadManager.isCache(cache)
        downloadManager.smallIcon(R.mipmap.ic_hbs_logo)
        // Passes the same listenerAdapter that notification adds to the manager's list.
        downloadManager.onDownloadListener(listenerAdapter)
        downloadManager.build().download()
    }

}
