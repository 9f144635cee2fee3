package com.solletia.component.http;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 所有 {@link BaseApiManager} 的登记表
 * 每个 ApiManager 创建时自动登记，切换域名或网络配置后调用 {@link #ipHostChange()} 统一重建
 */
public class ApiManagerStack {

    /**
     * 读写可能来自不同线程，遍历时允许新的登记
     */
    private final List<BaseApiManager> mApiManagers = new CopyOnWriteArrayList<>();

    public static ApiManagerStack getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * 登记 ApiManager，同一实例只登记一次
     *
     * @param apiManager ApiManager
     */
    void push(BaseApiManager apiManager) {
        if (apiManager != null && !mApiManagers.contains(apiManager)) {
            mApiManagers.add(apiManager);
        }
    }

    /**
     * 通知所有已登记的 ApiManager 重建 Retrofit 与接口代理
     */
    public void ipHostChange() {
        for (BaseApiManager apiManager : mApiManagers) {
            apiManager.ipHostChange();
        }
    }

    private static class Instance {
        private static final ApiManagerStack INSTANCE = new ApiManagerStack();
    }
}
