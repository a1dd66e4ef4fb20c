/*
 * Text view set up to scroll a single line of text as an endlessly repeating marquee when it is
 * inflated with attributes.
 */
package com.norbelia.core.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯TextView
 */
class ScrollTextView : AppCompatTextView {
    /**
     * Only the attribute constructor calls formatText, so a view created from code alone keeps
     * default text settings.
     */
    constructor(context: Context?) : super(context!!, null) {}
    constructor(context: Context?, attrs: AttributeSet? ) :  super(
        context!!, attrs) {
        formatText()
    }
    //设置文本的格式
    private fun formatText() {
        setSingleLine(true)
        setLines(1)
        setFocusable(true)
        setFocusableInTouchMode(true)
        setSelected(true)
        setSelectAllOnFocus(true)
        setMarqueeRepeatLimit(-1)
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
    }
    //表示textView一直获取焦点,跑马灯效果就一直进行
    override fun isFocused(): Boolean {
        return true
    }
}
