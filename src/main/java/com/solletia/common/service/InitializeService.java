/*
 * Gives performInit an Android Application argument; the method body contains no statements.
 */
package com.solletia.common.service;

import android.app.Application;

public class InitializeService {

    public void performInit(Application application) {
    }
}
