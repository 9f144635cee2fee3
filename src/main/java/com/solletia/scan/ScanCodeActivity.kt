/*
 * Runs a camera scanning page and sends the first decoded code text back to the caller. A scan-kit
 * RemoteView is built lazily, placed in a frame layout, and driven by this activity's lifecycle
 * callbacks. Results arrive two ways: from the live camera callback, or from decoding a gallery
 * image picked through onActivityResult. Both paths run the same non-empty check and then call
 * handleScanResults, which sets the result and finishes. The flash toggle and the scanning-line
 * animation share state with the RemoteView and with the lifecycle methods.
 */
package com.solletia.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.example.ap_scan.R
import com.example.ap_scan.databinding.ScanActivityDefinedBinding
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.scankit.drawable.ScanDrawable
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.scan.encoding.QrcodeUtil
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.IOException

/**
 * Request code for the gallery pick; onActivityResult decodes an image only when this code comes
 * back with RESULT_OK.
 */
const val REQUEST_CODE_PHOTO = 0X1113

/**
 * @Name  自定义界面Activity
 * @Description  调用RemoteView作为一个view添加到一个自定义位置，需要用户处理生命周期
 */
@PageName("qr_scan")
class ScanCodeActivity : JHBaseActivity<ScanActivityDefinedBinding>() {
    /**
     * Flash icons: index 0 is shown after the light is switched on, index 1 after it is switched
     * off.
     */
    private val img = intArrayOf(
        R.drawable.scankit_ic_light_on,
        R.drawable.scankit_ic_light_off
    )
    /**
     * First accessed in initRemoteView, so every later lifecycle call forwards to that same
     * instance.
     */
    private val remoteView: RemoteView by lazy {
        RemoteView.Builder().setContext(this).setFormat(0).build()
    }
    /**
     * Scanning-line animation: started when the view is set up and on each onResume, stopped in
     * onStop.
     */
    private val scanDrawable by lazy { ScanDrawable(resources) }

    /**
     * The RemoteView is configured and attached before the back, album and flash click handlers
     * are set.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window,false)
        initRemoteView(savedInstanceState)
        setBackOperation()
        setPictureScanOperation()
        setFlashOperation()
    }

    override fun initData() {}

    private fun initRemoteView(savedInstanceState: Bundle?) {
        // 闪光灯可用时显示开关
        remoteView.setOnLightVisibleCallback {
            // INVISIBLE rather than GONE, so the flash group keeps its layout space while the
            // light is unavailable.
            mViewBinder.groupFlush.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        // Only the first code is used, and only when its text is non-empty; null, empty or blank
        // results are ignored and the page stays open.
        remoteView.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0]?.getOriginalValue()
                )
            ) {
                handleScanResults(result[0]!!)
            }
        }
        // The RemoteView gets the saved state here; the overrides below pass on its later
        // lifecycle calls.
        remoteView.onCreate(savedInstanceState)
        //自定义RemoteView添加到界面期望的位置
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mViewBinder.flRemoteview.addView(remoteView, params)
        mViewBinder.ivScanning.setImageDrawable(scanDrawable)
        scanDrawable.start()
    }

    private fun setBackOperation() {
        // Finishing without setResult leaves the caller with the default cancelled result.
        mViewBinder.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //设置开关 Light 状态
    private fun setFlashOperation() {
        mViewBinder.ivFlushView.setOnClickListener {
            // The status is read before toggling: if the light was on, switchLight turns it off
            // and the "off" icon is shown, and the reverse when it was off.
            if (remoteView.lightStatus) {
                remoteView.switchLight()
                mViewBinder.ivFlushView.setImageResource(img[1])
            } else {
                remoteView.switchLight()
                mViewBinder.ivFlushView.setImageResource(img[0])
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //拉取相册进行解析
    private fun setPictureScanOperation() {
        mViewBinder.ivAlbum.setOnClickListener {
            // The picked image comes back in onActivityResult under REQUEST_CODE_PHOTO.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_CODE_PHOTO)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // If reading the image throws an IOException, it is printed and nothing else
                // happens, so the page stays open.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data!!.data)
                // Photo mode decodes a still image rather than camera frames.
                val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val result = ScanUtil.decodeWithBitmap(this, bitmap, options)
                // Same check as the live callback; if nothing is found, the page stays open for
                // another try.
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                        result[0].getOriginalValue()
                    )
                ) {
                    handleScanResults(result[0])
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 返回扫码结果并关闭页面
     */
    private fun handleScanResults(result: HmsScan) {
        // The raw text goes under QrcodeUtil.RESULT_STRING, with RESULT_TYPE set to
        // REQUEST_GET_QR_CODE, so the caller reads both with the same keys.
        val originalValue = result.originalValue
        val intent = Intent()
        val bundle = Bundle()
        bundle.putInt(QrcodeUtil.RESULT_TYPE, QrcodeUtil.REQUEST_GET_QR_CODE)
        bundle.putString(QrcodeUtil.RESULT_STRING, originalValue)
        intent.putExtras(bundle)
        // The result is set before finish() so that it is delivered to the caller.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
        scanDrawable.start()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }

    /**
     * The animation stopped here is restarted in onResume.
     */
    override fun onStop() {
        super.onStop()
        remoteView.onStop()
        scanDrawable.stop()
    }

}
