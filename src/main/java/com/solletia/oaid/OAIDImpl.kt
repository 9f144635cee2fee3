/*
 * Wraps the MdidSdkHelper SDK behind IOAID. init loads the msaoaidsec native library unless the
 * device reports an x86 ABI, and it stores the debug flag. fetchDeviceIds validates a PEM
 * certificate from assets once, then starts the SDK with a listener. The failure paths here and
 * that listener all feed one local handler, which caches the id in oaid and calls the caller's
 * callback. getOaidOnTread runs that fetch on a Bolts background thread, and getOAID returns the
 * cached value.
 */
package com.solletia.oaid

import android.content.Context
import android.os.Build
import bolts.Task
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

class OAIDImpl(context: Context) : IOAID {


    /**
     * Only the application context is kept, so a singleton built from an Activity does not hold on
     * to that Activity.
     */
    private val context: Context = context.applicationContext

    /**
     * 证书是否有效
     */
    private var isCertValid: Boolean = false

    /**
     * 证书是否初始化
     */
    @Volatile
    private var isCertInit: Boolean = false

    /**
     * 证书过期时间
     */
    private var certExpDate: Date? = null

    /**
     * 是否开启Debug模式
     */
    private var debug: Boolean = false

    /**
     * Holds the last id passed to the internal handler: the supplier's oaid, or "" when the
     * supplier was null. It stays null until the first result arrives.
     */
    private var oaid: String? = null

    override fun init(debug: Boolean) {
        if (isArchSupport()) {
            // The library is skipped on any device listing an x86 ABI. On such a device
            // getOaidOnTread also answers null without fetching.
            System.loadLibrary("msaoaidsec")
        }

        this.debug = debug
    }

    /**
     * 同步获取oaid
     */
    override fun fetchDeviceIds(callback: (OAIDResult) -> Unit) {
        // This is the single sink for results. It updates the cached oaid before invoking the
        // callback, so a getOAID call made inside the callback already sees the new value.
        fun getOAIDCallBack(supplier: IdSupplier?) {
            if (supplier != null) {
                oaid = supplier.oaid

                callback(
                    OAIDResult(
                        supplier.isSupported,
                        supplier.isLimited,
                        supplier.oaid
                    )
                )
            } else {
                oaid = ""
                callback(
                    OAIDResult(false)
                )
            }
        }

        //确保证书校验成功
        checkCertValidity()

        /**
         * IdSupplier 类用于模拟后续在 OAIDListener 中需要实现的参数 supplier, 后续会用于区分获取到的是否是真的 oaid
         */
        val supplier = IdSupplierImpl()
        val listener = IIdentifierListener {
            getOAIDCallBack(it)
        }

        // When the certificate is invalid or could not be read, the handler runs at once with a
        // fresh IdSupplierImpl rather than null. The callback still gets an OAIDResult, built from
        // that object's fields.
        if (!isCertValid) {
            //证书校验不成功  直接退出
            listener.onSupport(supplier)
            return
        }

        var code = -1
        try {
            code = MdidSdkHelper.InitSdk(context, debug, true, false, false, listener)
        } catch (e: Error) {
            listener.onSupport(supplier)
            return
        }
        //1008611：不支持的设备厂商 (核对device是否在白名单里) 1008612：不支持的设备型号 (核对设备型号是否有拼写错误) 1008613：不支持的设备配置
        //1008615：反射调用出错 1008616：初始化失败
        when (code) {
            // The listed failure codes are answered immediately with the placeholder supplier. Any
            // other code, including success, does not call the listener here.
            1008611, 1008612, 1008613, 1008615, 1008616 -> listener.onSupport(supplier)
        }
    }

    override fun getOaidOnTread(callback: (OAIDResult?) -> Unit) {
        // On x86 the callback receives null synchronously on the caller's thread. Otherwise the
        // callback is only ever reached from the background task.
        if (isArchSupport()) {

            /**
             * 需要放在非 UI 线程中
             */
            Task.callInBackground {
                fetchDeviceIds(callback)
            }
        } else {
            callback(null)
        }
    }

    override fun getOAID(): String {
        //因为后面其他监听器可能没有获取oaid直接调用了 故处理一下 避免空指针
        return oaid ?: ""
    }


    /**
     * 判断是否支持当前ABI
     *
     * @return true-支持，false-不支持
     */
    private fun isArchSupport(): Boolean {
        val abis = Build.SUPPORTED_ABIS
        abis?.let {
            // Any match disqualifies the device. For example, ["x86_64", "arm64-v8a"] returns
            // false because "x86_64" contains "x86".
            for (abi in it) {
                if (abi?.contains("x86") == true) return false
            }
        }
        return true
    }

    /**
     * 从assert目录读取文件
     * @return
     */
    private fun loadPemFromAssetFile(): String {
        val fileBuilder = StringBuilder()
        try {
            // The asset name is the package name followed by ".cert.pem". A missing asset raises
            // IOException, and the method then returns "".
            val `in` = context.assets.open(context.packageName + ".cert.pem")
            val bufferedReader = BufferedReader(InputStreamReader(`in`))
            bufferedReader.use { reader ->
                reader.lineSequence().forEach {
                    fileBuilder.append(it)
                    // Lines are re-joined with "\n", so a file with CRLF endings yields the same
                    // text, ending in one trailing newline.
                    fileBuilder.append("\n")
                }
            }
        } catch (e: IOException) {
            return ""
        }
        return fileBuilder.toString()
    }

    /**
     * 解析证书的过期时间
     * @param pemCert
     * @return
     */

    private fun certExpDate(pemCert: String): Date? {
        try {
            val certFactory = CertificateFactory.getInstance("X.509")
            val certificate = certFactory.generateCertificate(
                ByteArrayInputStream(
                    pemCert.toByteArray()
                )
            ) as X509Certificate
            // checkValidity throws if the certificate is expired or not yet valid. The catch then
            // turns this, like any parse failure, into a null result.
            certificate.checkValidity()
            return certificate.notAfter
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 证书初始化
     */
    private fun checkCertValidity() {
        // This fast path reads the volatile flag without locking once initialisation has finished.
        if (isCertInit) {
            return
        }

        synchronized(IOAID::class) {
            if (!isCertInit) {
                //读文件
                val pemCert: String = loadPemFromAssetFile()
                //证书是否有效
                try {
                    // If the asset was missing, pemCert is "" and the SDK decides validity from
                    // that.
                    isCertValid = MdidSdkHelper.InitCert(context, pemCert)
                } catch (e: NoClassDefFoundError) {
                    // isCertInit stays false, so the next fetch retries. isCertValid keeps its
                    // previous value (false at first), so this fetch takes the invalid-certificate
                    // path.
                    isCertInit = false
                    return
                }
                //初始化完成
                isCertInit = true
            }
        }
    }
}
