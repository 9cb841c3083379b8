/*
 * Inflates layout_button into itself and applies the styled attributes once in init; all dragging
 * is handled in onTouchEvent. ACTION_DOWN decides whether the touch grabbed the thumb, ACTION_MOVE
 * shifts it by translationX within the track, and ACTION_UP or ACTION_CANCEL either locks it at
 * the end or animates it back to 0. isUnlocked is set only once and nothing in the class resets
 * it, so after unlocking every touch is refused.
 */
package com.velmerex.delivery.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velmerex.delivery.R

/**
 * A slide-to-confirm control (layout_button): the thumb (slidingIndicator) is dragged along the
 * track; each move reports its progress (0..1) to the OnSlidingListener, and a thumb let go at the
 * end unlocks the button and tells the state listener (true); let go earlier it springs back.
 * Styled by the sliding_* attributes (default style: slidingButtonStyle / SlidingButton).
 */
class SlidingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.slidingButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSlidingListener {
        fun onSliding(progress: Float)
    }

    private val slidingText: TextView
    private val slidingIndicator: View
    private var onSlidingListener: OnSlidingListener? = null
    private var onStateChangeListener: ((Boolean) -> Unit)? = null
    /**
     * True only from a DOWN that landed on the thumb until the following UP or CANCEL; moves are
     * ignored while it is false.
     */
    private var dragging = false
    /**
     * Stores the touch x minus the thumb's translation at DOWN, so event.x - downX is the thumb
     * offset; for example, a thumb at 40 touched at 60 gives 20, and a move to 100 puts the thumb
     * at 80.
     */
    private var downX = 0f
    private var isUnlocked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_button, this, true)
        slidingText = findViewById(R.id.slidingText)
        slidingIndicator = findViewById(R.id.slidingIndicator)
        val slidingImage = findViewById<ImageView>(R.id.slidingImage)
        val container = findViewById<View>(R.id.container)

        // Values come from attrs first, then the theme style named by defStyleAttr, then
        // R.style.SlidingButton; the TypedArray is recycled at the end.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingButton, defStyleAttr, R.style.SlidingButton)
        a.getString(R.styleable.SlidingButton_sliding_text)?.let { slidingText.text = it }
        // When the attribute is absent, the layout's own text color is kept.
        slidingText.setTextColor(a.getColor(R.styleable.SlidingButton_sliding_text_color, slidingText.currentTextColor))
        if (a.hasValue(R.styleable.SlidingButton_sliding_text_size)) {
            // getDimension already returns pixels, so the size is set in px to avoid scaling it a
            // second time.
            slidingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SlidingButton_sliding_text_size, 0f))
        }
        if (a.hasValue(R.styleable.SlidingButton_sliding_text_background)) {
            container.background = a.getDrawable(R.styleable.SlidingButton_sliding_text_background)
        }
        if (a.hasValue(R.styleable.SlidingButton_sliding_button_background)) {
            slidingIndicator.background = a.getDrawable(R.styleable.SlidingButton_sliding_button_background)
        }
        if (a.hasValue(R.styleable.SlidingButton_sliding_button_icon)) {
            slidingImage.setImageDrawable(a.getDrawable(R.styleable.SlidingButton_sliding_button_icon))
        }
        a.recycle()
    }

    fun setOnSlidingListener(listener: OnSlidingListener) {
        onSlidingListener = listener
    }

    fun setOnStateChangeListener(listener: (isUnlocked: Boolean) -> Unit) {
        onStateChangeListener = listener
    }

    /**
     * The distance the thumb can travel is the inner width minus the thumb width, floored at 0
     * (before layout, for example); width 300, padding 10 and 10, and thumb 60 give 220.
     */
    private fun maxOffset(): Float = (width - paddingLeft - paddingRight - slidingIndicator.width).coerceAtLeast(0).toFloat()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches on a disabled or unlocked button pass through.
        if (!isEnabled || isUnlocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val left = slidingIndicator.left + slidingIndicator.translationX
                // Hit test against the thumb's visible span (layout left plus translation); a
                // false return on DOWN means no MOVE or UP events follow for this gesture.
                dragging = event.x >= left && event.x <= left + slidingIndicator.width
                downX = event.x - slidingIndicator.translationX
                return dragging
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val offset = (event.x - downX).coerceIn(0f, maxOffset())
                slidingIndicator.translationX = offset
                // Progress is offset divided by the maximum, 110 of 220 giving 0.5, and it is 0
                // when the track has no length so there is no division by zero.
                onSlidingListener?.onSliding(if (maxOffset() > 0f) offset / maxOffset() else 0f)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Unlocks only on UP, never on CANCEL, using the unclamped finger offset; the
                // maxOffset() > 0f check stops a zero-length track from unlocking on any tap.
                val atEnd = event.actionMasked == MotionEvent.ACTION_UP && maxOffset() > 0f &&
                    event.x - downX >= maxOffset()
                if (atEnd) {
                    slidingIndicator.translationX = maxOffset()
                    isUnlocked = true
                    onStateChangeListener?.invoke(true)
                } else {
                    // Springs back over 200 ms and reports progress 0 so listeners can undo
                    // partial state.
                    slidingIndicator.animate().translationX(0f).setDuration(200).start()
                    onSlidingListener?.onSliding(0f)
                }
                return true
            }
        }
        return false
    }
}
