/*
 * Limits blank lines in an EditText. Each edit is first applied to a copy of the field's text. A
 * typed newline is refused if that copy would hold three newlines separated only by whitespace, or
 * if the newline goes in at position zero. Other input with edge whitespace or such runs is
 * trimmed and collapsed before insertion.
 */
package com.solletia.publisher

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class NewLineLimitInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Previews the whole field as it would read after this edit, so the newline check sees the
        // surrounding text and not the newline alone.
        val ssb = SpannableStringBuilder(dest).apply {
            replace(dstart, dend, source?.subSequence(start, end).toString())
        }
        if (source == "\n") {
            //只针对换行情况进行处理
            val process = ssb.toString()
            if (isIllegal(process) || dstart == 0) {
                //如果处理之后的内容是非法的,则输入不生效(并且光标一开始就处于最前,那也不能输入换行)
                return ""
            }
        }
        // Pasted "a\n \n\n\nb" matches, and replaceExcessiveNewLines returns "a\n\nb", because the
        // greedy pattern swallows the whole run.
        if (source != " " && source != "\n" && source != null && isInputContentIllegal(source)) {
            return replaceExcessiveNewLines(source)
        }
        // 当原Spanned对象中去除replacement区间的内容和source拼接后是非法文本的时候，return ""
        // 当然 return null 肯定是接收输入内容，但是input框不一定真全部接收这次输入
        return null
    }

    private fun isIllegal(process: String): Boolean {
        return "\\n\\s*\\n\\s*\\n".toRegex().toPattern().matcher(process).find()
    }

    private fun isInputContentIllegal(source: CharSequence): Boolean {
        return "^[\\s\\n]+|[\\s\\n]+$|\\n\\s*\\n\\s*\\n".toRegex().toPattern().matcher(source).find()
    }

    private fun replaceExcessiveNewLines(source: CharSequence?): CharSequence {
        val sequence: CharSequence = source?.trim('\n', ' ') ?: ""
        val regex = "\\n\\s*\\n\\s*\\n".toRegex()
        val ssb = SpannableStringBuilder(sequence)
        val matcher = regex.toPattern().matcher(sequence)
        var shift = 0
        while (matcher.find()) {
            ssb.replace(matcher.start() - shift, matcher.end() - shift, "\n".repeat(2))
            // Match offsets come from the unmodified sequence, so shift tracks how much shorter
            // the builder has become.
            shift += matcher.end() - matcher.start() - 2
        }
        return ssb
    }

}
