/*
 * Requires implementers to supply one value, a store identifier string, through getStoreId.
 */
package com.solletia.componentservice;

public interface ITaskable {
    String getStoreId();
}
