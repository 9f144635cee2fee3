/*
 * Keeps two registries: named service objects held by a lazily created singleton, and component
 * objects loaded by class name through reflection. Service methods lock on the singleton, so
 * adding, looking up and removing share one lock. Component registration instantiates the class,
 * calls onCreate and records it under its path; unregistering calls onStop and drops it.
 */
package com.solletia.component.componentlib.router;

import android.text.TextUtils;

import com.solletia.component.componentlib.applicationlike.IApplicationLike;

import java.util.HashMap;

/**
 * <p/>
 * 加载组件管理器
 */
public class ComponentManager {
    private HashMap<String, Object> services = new HashMap<>();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object.
     */
    private volatile static ComponentManager instance;
    /**
     * Static and keyed by class path, so components are shared regardless of the singleton.
     */
    private static HashMap<String,IApplicationLike> components = new HashMap<>();

    private ComponentManager() {
    }

    public static ComponentManager getInstance() {
        if (instance == null) {
            synchronized (ComponentManager.class) {
                // Checked again under the lock so two threads that both passed the first check
                // create only one instance.
                if (instance == null) {
                    instance = new ComponentManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addService(String serviceName, Object obj) {
        // Null names or objects are ignored; a repeated name replaces the earlier object.
        if (serviceName != null && obj != null) {
            services.put(serviceName, obj);
        }
    }

    public synchronized Object getService(String serviceName) {
        if (serviceName == null) {
            return null;
        } else {
            return services.get(serviceName);
        }
    }

    public synchronized void removeService(String serviceName) {
        if (serviceName == null) {
            return;
        }
        services.remove(serviceName);
    }

    /**
     * 开启加载组件
     *
     * @param classPath
     */
    public static void registerComponent(String classPath) {
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        // A repeated path returns early, so onCreate runs at most once per recorded path.
        if (components.keySet().contains(classPath)) {
            return;
        }
        try {
            // The class needs a public no-argument constructor and must implement
            // IApplicationLike; any failure is printed and nothing is recorded.
            IApplicationLike application = (IApplicationLike) Class.forName(classPath).newInstance();
            application.onCreate();
            // Stored only after onCreate returns, so an exception there leaves the path
            // unregistered.
            components.put(classPath, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反注册组件
     *
     * @param classPath
     */
    public static void unregisterComponent(String classPath) {
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        if (components.keySet().contains(classPath)) {
            components.get(classPath).onStop();
            components.remove(classPath);
            return;
        }
        try {
            // For a path never registered, a fresh instance is created just to receive onStop.
            IApplicationLike application = (IApplicationLike) Class.forName(classPath).newInstance();
            application.onStop();
            components.remove(classPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
