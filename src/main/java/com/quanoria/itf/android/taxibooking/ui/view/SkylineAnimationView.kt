/*
 * Decodes one skyline bitmap and tiles it horizontally across the view, starting at a scroll
 * offset. While animating, each onDraw moves that offset 10 pixels left and asks for the next
 * frame, so the draws form a loop. startSkylineAnim and stopSkylineAnim only flip the animating
 * flag and request a redraw, and onDraw keeps the loop running or lets it end.
 */
package com.quanoria.itf.android.taxibooking.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.quanoria.itf.android.taxibooking.R

import java.util.Random

import kotlin.jvm.JvmOverloads

import timber.log.Timber

/**
 * Skyline view that animates by scrolling in the background.
 *
 * Start and stop the animation by calls to [startSkylineAnim] and [stopSkylineAnim]
 */
class SkylineAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var skyline: Bitmap
    val scene: IntArray
    val clippingBounds: Rect

    /**
     * X position in pixels of the first tile. It only decreases while animating, and onDraw wraps
     * it back into the range (-bitmap width, 0].
     */
    private var scrollOffset: Float = 0.toFloat()
    private var animating: Boolean = false

    init {
        val resources = context.resources
        skyline = BitmapFactory.decodeResource(resources, R.drawable.skyline)
        scene = IntArray(1000)
        clippingBounds = Rect()

        val random = Random()
        for (i in scene.indices) {
            scene[i] = random.nextInt(1)
        }
        // Animation begins as soon as the view is constructed, so callers need stopSkylineAnim
        // only to pause it.
        startSkylineAnim()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        canvas.getClipBounds(clippingBounds)

        // With a 400 px bitmap, an offset of -400 becomes 0 and -410 becomes -10. The first tile
        // therefore never starts more than one width to the left, and the tiling loop stays short.
        while (scrollOffset <= -skyline.width) {
            scrollOffset += skyline.width.toFloat()
        }

        // stride right
        var startXPos = scrollOffset
        // Copies are laid side by side until the clip width is covered. An offset of -10, a width
        // of 400 and a clip of 1000 draw tiles at -10, 390 and 790.
        while (startXPos < clippingBounds.width()) {
            canvas.drawBitmap(skyline, startXPos, 0f, null)
            startXPos += skyline.width.toFloat()
        }

        if (animating) {
            scrollOffset -= 10f

            // postInvalidateOnAnimation exists from API 16; older versions fall back to
            // postInvalidate.
            if (Build.VERSION.SDK_INT > 15) {
                postInvalidateOnAnimation()
            } else {
                postInvalidate()
            }
        }
    }

    /**
     * Takes the size the parent's specs offer, whatever the mode, and ignores the bitmap's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Timber.v("onMeasure()")
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    fun startSkylineAnim() {
        // The guard stops a second frame loop from starting, since onDraw already reschedules
        // itself.
        if (!animating) {
            animating = true
            if (Build.VERSION.SDK_INT > 15) {
                postInvalidateOnAnimation()
            } else {
                postInvalidate()
            }
        }
    }

    fun stopSkylineAnim() {
        if (animating) {
            animating = false
            // This draws one more frame, which does not reschedule because animating is now false.
            postInvalidate()
        }
    }

}
