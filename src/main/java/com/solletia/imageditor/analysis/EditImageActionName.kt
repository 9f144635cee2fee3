/*
 * Holds two string constants, each equal to its own name.
 */
package com.solletia.imageditor.analysis

class EditImageActionName {
    companion object {
        const val parm_h211223a = "parm_h211223a"
        const val parm_h220419a = "parm_h220419a"
    }
}
