/*
 * Declares one setup call that initializes the base library with the Application.
 */
package com.solletia.componentservice.service;

import android.app.Application;

/**
 * 基础库
 */
public interface PlatformService {

    void initPlatform(Application application);

}
