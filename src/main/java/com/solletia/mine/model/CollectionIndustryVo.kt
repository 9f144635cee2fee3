/*
 * Holds one industry's id and display name as mutable strings.
 */
package com.solletia.mine.model

class CollectionIndustryVo(var industryId: String, var industryName: String)
