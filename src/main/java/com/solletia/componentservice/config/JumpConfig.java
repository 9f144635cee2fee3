/*
 * Holds the route strings used for navigation: the native scheme plus paths for login, first
 * screen, main screen, city selection, web view, photo picking and photo preview. Each value is
 * null until its setter is called.
 */
package com.solletia.componentservice.config;

import lombok.Data;

@Data
public class JumpConfig {

    /**
     * 原生的scheme关键字
     */
    private String mNativeScheme;

    /**
     * 登录界面路径
     */
    private String mLoginPath;

    /**
     * 首屏界面路径
     */
    private String mLoadingPath;

    /**
     * 主界面路径
     */
    private String mMainPath;

    /**
     * 选择城市路径
     */
    private String mSelectCityPath;

    /**
     * webview 一体机 路径
     */
    private String mWebViewPath;

    /**
     * 选择图片 路径
     */
    private String mPickPhotoPath;

    /**
     * 照片预览 路径
     */
    private String mPhotoScanPath;

    /**
     * The hand-written accessors drop the m prefix from field names, so callers use
     * getNativeScheme and setNativeScheme rather than the field name.
     */
    public String getNativeScheme() {
        return mNativeScheme;
    }

    /**
     * Setters store the value as given, with no null or format check.
     */
    public void setNativeScheme(String mNativeScheme) {
        this.mNativeScheme = mNativeScheme;
    }

    public String getLoginPath() {
        return mLoginPath;
    }

    public void setLoginPath(String mLoginPath) {
        this.mLoginPath = mLoginPath;
    }

    public String getLoadingPath() {
        return mLoadingPath;
    }

    public void setLoadingPath(String mLoadingPath) {
        this.mLoadingPath = mLoadingPath;
    }

    public String getMainPath() {
        return mMainPath;
    }

    public void setMainPath(String mMainPath) {
        this.mMainPath = mMainPath;
    }

    public String getSelectCityPath() {
        return mSelectCityPath;
    }

    public void setSelectCityPath(String mSelectCityPath) {
        this.mSelectCityPath = mSelectCityPath;
    }

    public String getWebViewPath() {
        return mWebViewPath;
    }

    public void setWebViewPath(String mWebViewPath) {
        this.mWebViewPath = mWebViewPath;
    }

    public String getPickPhotoPath() {
        return mPickPhotoPath;
    }

    public void setPickPhotoPath(String mPickPhotoPath) {
        this.mPickPhotoPath = mPickPhotoPath;
    }

    public String getPhotoScanPath() {
        return mPhotoScanPath;
    }

    /**
     * As with the other setters, passing null clears the stored path.
     */
    public void setPhotoScanPath(String mPhotoScanPath) {
        this.mPhotoScanPath = mPhotoScanPath;
    }

}
