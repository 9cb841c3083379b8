package com.velmerex.delivery.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The wave loader the layouts place (attrs wlv_* in R); a plain view, as nothing sets or reads it.
 */
class WaveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
