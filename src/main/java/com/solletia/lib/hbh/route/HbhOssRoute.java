/*
 * Declares a single path constant, /oss/OssServiceImpl, and nothing else.
 */
package com.solletia.lib.hbh.route;

public interface HbhOssRoute {

    String OSS_OSS_SERVICE_IMPL = "/oss/OssServiceImpl";

}
