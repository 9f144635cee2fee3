/*
 * Synchronous init step, skipped once BaseApplication.IS_INIT is set, that prepares the shared
 * OkHttp utility and then the image stack. Fresco is set up with downsampling and an OkHttp
 * network fetcher, so image requests use the same client as OkHttpUtils. ImgSizeHelper and a Glide
 * bitmap pool sized from the heap limit come after.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import androidx.collection.ArrayMap;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.glidebitmappool.GlideBitmapPool;
import com.solletia.component.http.OkHttpUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class HttpInit extends SimpleAppInit {


    @Override
    public void onCreate() {
        init(mApplication);
    }

    @Override
    public void asyncOnCreate() {
    }

    @Override
    public boolean needAsyncInit() {
        return false;
    }

    public void init(final Application application) {
        if (BaseApplication.IS_INIT) return;

        // This call, with an empty interceptor map, comes before the no-argument getInstance below
        // that supplies Fresco's client.
        final ArrayMap<String, ArrayList<Interceptor>> interceptorMap = new ArrayMap<>();
        OkHttpUtils.getInstance(interceptorMap);

        ImagePipelineConfig.Builder builder1 = ImagePipelineConfig.newBuilder(application);
        builder1.setDownsampleEnabled(true);
        builder1.setNetworkFetcher(new OkHttpNetworkFetcher(OkHttpUtils.getInstance().getOkHttpClient()));
        Fresco.initialize(application, builder1.build());

        ImgSizeHelper.initialize(application);
        // The pool is 8% of the VM heap limit, cast to int: a 256 MB limit (268435456 bytes) gives
        // 21474836.
        GlideBitmapPool.initialize((int) (Runtime.getRuntime().maxMemory() * 0.08f));
    }
}
