package com.solletia.imageditor.maper

interface Mapper<I,O> {

    fun toMap(input : I) :O
}
