/*
 * Title bar that inflates R.layout.title_view into itself and shows a title and a back arrow;
 * tapping the arrow closes the hosting activity by default. Styled attributes set the title, its
 * color, the back icon and whether the arrow shows, and only the two-argument constructor reads
 * them, after initValues has found the child views. backClick replaces the default back action
 * with the caller's lambda.
 */
package com.norbelia.core.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norbelia.core.R
import com.norbelia.core.util.GlobalUtil

class TitleView : RelativeLayout, View.OnClickListener {
    private var tvTopTitle: TextView? = null
    private var ivTopBack: ImageView? = null
    private var mContext: Context? = null
    private var isBack: Boolean? = null
    private var isOut: Boolean? = null
    private var backSrc: Drawable? = null
    constructor(context: Context) : super(context) {
        initValues(context);
    }
    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?) : super(context,
        attrs
    ) {
        initValues(context);
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.TitleView
        )
        tvTopTitle!!.text = typedArray.getString(R.styleable.TitleView_title)
        tvTopTitle!!.setTextColor(
            typedArray.getColor(
                R.styleable.TitleView_title_color,
                ContextCompat.getColor(context, android.R.color.black)
            )
        )

        isBack = typedArray.getBoolean(R.styleable.TitleView_is_back, false)
        isOut = typedArray.getBoolean(R.styleable.TitleView_is_out, false)
        backSrc = typedArray.getDrawable(R.styleable.TitleView_backSrc)
        // Falls back to ic_arrow_back when the layout gives no backSrc.
        backSrc = backSrc ?: ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
        // Recycled only after every attribute is read, since the TypedArray can't be used
        // afterwards.
        typedArray.recycle()

        // is_back defaults to false, so the arrow stays hidden unless the layout sets it.
        ivTopBack!!.visibility = if (isBack!!) View.VISIBLE else View.GONE
        ivTopBack!!.setImageDrawable(backSrc)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initValues(context)
    }
    /**
     * Must run before tvTopTitle or ivTopBack are touched, because it fills them and makes this
     * view the arrow's click listener.
     */
    private fun initValues(context: Context) {
        mContext = context
        inflate(context, R.layout.title_view, this)

        tvTopTitle = findViewById(R.id.tv_title_title)
        ivTopBack = findViewById(R.id.iv_title_back)

        ivTopBack!!.setOnClickListener(this)
    }
    fun setTitle(name: Int) {
        if (tvTopTitle == null) return
        tvTopTitle!!.text = GlobalUtil.getString(name)
    }
    fun setTitle(name: String) {
        if (tvTopTitle == null) return
        tvTopTitle!!.text =  name
    }
    /**
     * Replaces the listener set in initValues, so the activity is no longer finished or the
     * keyboard hidden unless the lambda does it.
     */
    fun backClick(onClick :(() -> Unit)) { ivTopBack!!.setOnClickListener{onClick() } }
    override fun onClick(v: View) {
        if (v.id == R.id.iv_title_back) {
            // Assumes the view was built with an Activity context; any other context makes this
            // cast throw ClassCastException.
            val activity = mContext as Activity
            activity.finish()
            if(activity.currentFocus != null){
                (mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            }
        }
    }
}
