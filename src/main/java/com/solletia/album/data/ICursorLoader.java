/*
 * Empty interface for album data loading; it declares no methods.
 */
package com.solletia.album.data;

public interface ICursorLoader {
}
