/*
 * Draws a map-marker bitmap. A pin drawable chosen by status is stretched over a new ARGB bitmap
 * sized from the marker_size dimensions. The number is then painted near its top in bold white,
 * and a fresh bitmap is returned on each call.
 */
package com.velmerex.delivery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.velmerex.delivery.R

class MarkerCreate {


    fun getMarkerIcon(context: Context,number:Int,status:Int): Bitmap {
        val widthX = context.resources.getDimension(R.dimen.marker_size_x)
        val heightY = context.resources.getDimension(R.dimen.marker_size_y)

        val bitmap = Bitmap.createBitmap(widthX.toInt(), heightY.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        var drawable = ContextCompat.getDrawable(context, R.drawable.pin)
        // Status 4 and 5 pick pin4 and pin5; any other status keeps the default pin.
        when (status) {
            4 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.pin4)
            }
            5 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.pin5)
            }

        }

        drawable?.setBounds(0, 0, widthX.toInt(), heightY.toInt())
        drawable?.draw(canvas)

        val paint = Paint()
        paint.color = Color.WHITE
        paint.textSize = context.resources.getDimension(R.dimen.marker_text_size)
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.CENTER

        val bounds = Rect()
        paint.getTextBounds(number.toString(), 0, number.toString().length, bounds)
        // Align.CENTER makes xPos the text's horizontal centre. The baseline sits at the text
        // height plus marker_text_padding from the top, so 20px-tall text with 8px padding gets a
        // baseline at y = 28.
        val xPos = canvas.width / 2f
        val yPos = bounds.height() + context.resources.getDimension(R.dimen.marker_text_padding)

        canvas.drawText(number.toString(), xPos, yPos, paint)

        return bitmap
    }
}
