// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/** The full COS client; only what the simple client offers is used. */
public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig config,
            BasicLifecycleCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }
}
