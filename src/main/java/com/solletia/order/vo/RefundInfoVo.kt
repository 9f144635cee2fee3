/*
 * Mutable value holder for counselor, industry, page title and store fields; being a data class,
 * it compares by value and supports copy.
 */
package com.solletia.order.vo

/**
 * Every parameter has a default, so a no-argument constructor exists; storeOpenStatus starts at 0,
 * the rest at null.
 */
data class RefundInfoVo(var counselorIM: String?=null,
                        var counselorIMLogo:String?=null,
                        var industryName:String?=null,
                        var industryId:String?=null,
                        var pageTitle:String?=null,
                        var storeIM:String?=null,
                        var storeId:String?=null,
                        var storeImage:String?=null,
                        var storeName:String?=null,
                        var storeOpenStatus:Int=0,
                        var storeIMUploadInfo:String?=null)
