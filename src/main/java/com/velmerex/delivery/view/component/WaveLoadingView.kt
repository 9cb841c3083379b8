package com.velmerex.delivery.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.velmerex.delivery.R
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * A fill level drawn as a wave: wlv_progressValue (0..100) of the height is filled with
 * wlv_waveColor over wlv_wave_background_Color, the top edge a sine of wlv_waveAmplitude, inside
 * a circle (wlv_shapeType 1) or the whole rectangle (any other shape), with an optional
 * wlv_borderColor border of wlv_borderWidth and the wlv_titleCenter text in the middle.
 */
class WaveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressValue = 50
    private var shapeType = SHAPE_CIRCLE
    private var amplitude = 0.05f
    private var borderWidth = 0f
    private var titleCenter: String? = null

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val wavePath = Path()
    private val clipPath = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WaveLoadingView, defStyleAttr, 0)
        progressValue = a.getInt(R.styleable.WaveLoadingView_wlv_progressValue, 50).coerceIn(0, 100)
        shapeType = a.getInt(R.styleable.WaveLoadingView_wlv_shapeType, SHAPE_CIRCLE)
        amplitude = a.getFloat(R.styleable.WaveLoadingView_wlv_waveAmplitude, 0.05f)
        wavePaint.color = a.getColor(R.styleable.WaveLoadingView_wlv_waveColor, Color.parseColor("#2F80ED"))
        backgroundPaint.color = a.getColor(R.styleable.WaveLoadingView_wlv_wave_background_Color, Color.TRANSPARENT)
        borderPaint.color = a.getColor(R.styleable.WaveLoadingView_wlv_borderColor, wavePaint.color)
        borderWidth = a.getDimension(R.styleable.WaveLoadingView_wlv_borderWidth, 0f)
        borderPaint.strokeWidth = borderWidth
        titleCenter = a.getString(R.styleable.WaveLoadingView_wlv_titleCenter)
        titlePaint.color = a.getColor(R.styleable.WaveLoadingView_wlv_titleCenterColor, Color.WHITE)
        titlePaint.textSize = a.getDimension(
            R.styleable.WaveLoadingView_wlv_titleCenterSize,
            18 * resources.displayMetrics.scaledDensity
        )
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return

        clipPath.reset()
        if (shapeType == SHAPE_CIRCLE) {
            clipPath.addCircle(w / 2, h / 2, min(w, h) / 2 - borderWidth / 2, Path.Direction.CW)
        } else {
            clipPath.addRect(0f, 0f, w, h, Path.Direction.CW)
        }

        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawPaint(backgroundPaint)

        // The wave's middle line sits at the filled fraction of the height, measured from the bottom.
        val level = h * (1f - progressValue / 100f)
        val waveHeight = amplitude.coerceIn(0f, 1f) * h
        wavePath.reset()
        wavePath.moveTo(0f, h)
        var x = 0f
        while (x <= w) {
            wavePath.lineTo(x, level + waveHeight * sin(2 * PI * x / w).toFloat())
            x += 4f
        }
        wavePath.lineTo(w, level)
        wavePath.lineTo(w, h)
        wavePath.close()
        canvas.drawPath(wavePath, wavePaint)
        canvas.restore()

        if (borderWidth > 0f) {
            if (shapeType == SHAPE_CIRCLE) {
                canvas.drawCircle(w / 2, h / 2, min(w, h) / 2 - borderWidth / 2, borderPaint)
            } else {
                canvas.drawRect(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2, borderPaint)
            }
        }

        titleCenter?.let {
            val y = h / 2 - (titlePaint.descent() + titlePaint.ascent()) / 2
            canvas.drawText(it, w / 2, y, titlePaint)
        }
    }

    companion object {
        private const val SHAPE_CIRCLE = 1
    }
}
