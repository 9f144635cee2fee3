/*
 * Data holder for an added cost: optional id, name and price.
 */
package com.solletia.marriage.model

data class AddedAdditionCostsVo(val id:String?,val name:String?,val price:Double?)
