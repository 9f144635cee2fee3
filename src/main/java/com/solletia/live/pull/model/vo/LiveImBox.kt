/*
 * Holds a nullable list of ImBoxEntity, each carrying nullable im_name, im_url and im_icon
 * strings.
 */
package com.solletia.live.pull.model.vo

data class LiveImBox(var im_box: List<ImBoxEntity>? = null) {

  data class ImBoxEntity(var im_name: String? = null, var im_url: String? = null,
                         var im_icon: String? = null)
}
