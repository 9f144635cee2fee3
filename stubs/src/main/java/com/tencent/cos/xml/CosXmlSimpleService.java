// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/** A COS client. Here "the bucket" is a folder under the app's files directory. */
public class CosXmlSimpleService {

    private final Context context;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config,
            BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
    }

    /** The application context the files are stored with. */
    public Context getContext() {
        return context;
    }
}
