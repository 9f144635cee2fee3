// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml;

/** Region and protocol of the COS service. */
public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public static class Builder {

        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
