/*
 * Single-method contract that converts an IN value into an OUT value.
 */
package com.solletia.publisher.mapper

/**
 * @folder com.solletia.publisher.mapper
 */
interface Mapper<IN, OUT> {

    fun map(input: IN): OUT
}
