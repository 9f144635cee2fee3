/*
 * Hooks into the app-init framework as a SimpleAppInit. Its companion keeps one lazily created
 * HttpProxyCacheServer, which every getProxy call after the first reuses.
 */
package com.solletia.marriage.init

import android.app.Application
import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.sankuai.erp.component.appinit.api.SimpleAppInit

class VideoCacheInit : SimpleAppInit() {
    override fun onCreate() {
        init(mApplication)
    }

    override fun needAsyncInit(): Boolean {
        return false
    }

    override fun asyncOnCreate() {

    }

    private fun init(application: Application) {

    }

    companion object {
        private var proxy: HttpProxyCacheServer? = null
        fun getProxy(context: Context): HttpProxyCacheServer {
            return if (proxy == null) {
                newProxy(context).also { proxy = it }
            } else proxy!!
        }

        private fun newProxy(context: Context): HttpProxyCacheServer {
            // Built from the application context so the cached proxy does not tie itself to an
            // Activity.
            return HttpProxyCacheServer.Builder(context.applicationContext)
                .build()
        }
    }

}
