/*
 * Empty class with no fields or methods.
 */
package com.solletia.mv.vo

class WeddingInfoConfigVo {
}
