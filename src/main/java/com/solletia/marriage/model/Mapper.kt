package com.solletia.marriage.model

interface Mapper<I, O> {
    fun map(input: I): O
}
