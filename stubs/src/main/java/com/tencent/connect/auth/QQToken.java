// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; a vendor sign-in/share service that cannot be had here): QQ is never installed.
package com.tencent.connect.auth;

/** A QQ session token; without QQ none is ever obtained. */
public class QQToken {
}
