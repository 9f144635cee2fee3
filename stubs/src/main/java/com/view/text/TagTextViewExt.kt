// Stand-in for TagTextView (not served by the registry): the Kotlin extension the project imports.
@file:JvmName("TagTextViewExt")

package com.view.text

import android.widget.TextView
import com.view.text.config.TagConfig

fun TextView.addTag(config: TagConfig): TextView = TagTextView.addTag(this, config)
