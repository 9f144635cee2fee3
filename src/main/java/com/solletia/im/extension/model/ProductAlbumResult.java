/*
 * Pairs a product album entry with a checked boolean, and Lombok supplies the accessors.
 */
package com.solletia.im.extension.model;

import lombok.Data;

@Data
public class ProductAlbumResult {
    private ProductAlbumVo productAlbumVo;
    private boolean checked;
}
