/*
 * Hands a category id to its implementer; the section detail activity reloads its first page with
 * it.
 */
package com.solletia.bbs.fragment;

public interface GetFcateIdlistener {


    void  getFcateIdl(String id);
}
