/*
 * Pairs a template file id with the storage address of its license file.
 */
package com.solletia.mv.vo

class TemplateLicVo {
    var fileId //新模板id
            : String? = null

    var lic //lic文件oss地址
            : String? = null
}
