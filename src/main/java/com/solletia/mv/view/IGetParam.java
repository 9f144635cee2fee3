/*
 * Exposes one String-keyed HashMap of parameters, taking no request code.
 */
package com.solletia.mv.view;

import java.util.HashMap;

public interface IGetParam {
    HashMap<String, Object> getParam();
}
