/*
 * Carries the parameters for loading a React Native bundle into a view, built through the nested
 * Builder. Builder setters can be called in any order and each returns the builder for chaining.
 * create() copies the values into a ReactNaitveView, looks up ReactNativeService in
 * ComponentManager by its simple class name, and returns the view from loadBusinessBundle. If no
 * service is registered, create() returns null, so callers must handle a missing view.
 */
package com.solletia.componentservice.reactnative;

import android.app.Activity;
import android.view.View;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.ReactNativeService;

/**
 * ================================================
 * 描    述：  reactNative 加载view的参数
 * ================================================
 */
public class ReactNaitveView {
    /**
     * Every field is set only by the constructor from a Builder and exposed through getters alone.
     */
    private Activity mActivity;
    //脚本来源类型：ASSET，ASSET_ZIP，FILE，NETWORK
    public enum ScriptType {ASSET,ASSET_ZIP,FILE,NETWORK}
    private ScriptType mScriptType;
    private String mScriptPath;
    private String mScriptUrl;//reactnative加载路径
    private String mAssetFileName;
    private String mMainComponentName;
    private Object mData; //业务参数等

    /**
     * The builder's values are copied one by one, so later setter calls on the same builder do not
     * change this instance; the activity and data objects are shared references.
     */
    public ReactNaitveView(Builder builder){
        this.mActivity = builder.mActivity;
        this.mScriptType = builder.mScriptType;
        this.mScriptPath = builder.mScriptPath;
        this.mScriptUrl = builder.mScriptUrl;
        this.mAssetFileName = builder.mAssetFileName;
        this.mMainComponentName = builder.mMainComponentName;
        this.mData = builder.mData;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ScriptType getScriptType() {
        return mScriptType;
    }

    public String getScriptPath() {
        return mScriptPath;
    }

    public String getScriptUrl() {
        return mScriptUrl;
    }

    public String getAssetFileName() {
        return mAssetFileName;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    public Object getData() {
        return mData;
    }

    public static class Builder{
        private Activity mActivity;
        private ScriptType mScriptType;
        private String mScriptPath;
        private String mScriptUrl;
        private String mAssetFileName;
        private String mMainComponentName;
        private Object mData;

        public Builder setActivity(Activity activity){
            this.mActivity = activity;
            return this;
        }

        public Builder setScriptType(ScriptType scriptType){
            this.mScriptType = scriptType;
            return this;
        }

        public Builder setScriptPath(String scriptPath){
            this.mScriptPath = scriptPath;
            return this;
        }

        public Builder setScriptUrl(String scriptUrl){
            this.mScriptUrl = scriptUrl;
            return this;
        }

        public Builder setAssetFileName(String name){
            this.mAssetFileName = name;
            return this;
        }

        public Builder setMainComponentName(String name){
            this.mMainComponentName = name;
            return this;
        }

        public Builder setData(Object data){
            this.mData = data;
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and no check here ties the script
         * type to a path, url or asset name.
         */
        public View create(){
            ReactNaitveView loadParam = new ReactNaitveView(this);
            View mView = null;
            ComponentManager componentManager = ComponentManager.getInstance();
            ReactNativeService reactNativeService = null;
            // The key is the simple name "ReactNativeService"; a null lookup skips loading and
            // leaves mView null.
            if (componentManager.getService(ReactNativeService.class.getSimpleName()) != null) {
                reactNativeService = (ReactNativeService) componentManager
                        .getService(ReactNativeService.class.getSimpleName());
                // The whole parameter object is passed, so the service reads the source and
                // business data through the getters.
                mView = reactNativeService.loadBusinessBundle(loadParam);
            }
            return mView;
        }
    }
}
