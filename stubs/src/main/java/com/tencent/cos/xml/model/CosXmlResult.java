// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml.model;

/** The answer to a COS request. */
public class CosXmlResult {

    /** Where the stored object can be read. */
    public String accessUrl;
}
