/*
 * Lets a caller pull a typed List from any implementer on demand.
 */
package com.solletia.mv.view;

import java.util.List;

public interface IGetList<T> {
    List<T> getList();
}
