/*
 * Declares an empty BusinessMapBuilder subclass that adds no members or overrides.
 */
package com.solletia.analysis

import com.solletia.componentservice.analysis.vo.BusinessMapBuilder

class AppBusinessMapBuilder : BusinessMapBuilder()
