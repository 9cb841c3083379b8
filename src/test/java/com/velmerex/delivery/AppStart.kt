package com.velmerex.delivery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): MyApplication, then the launcher activity (the splash) against the back-end stand-in; follows
 * the screens the app opens until it rests, then prints the screen reached and its texts, and saves a screenshot.
 * Run alone: its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (true) {
            // nextStarted fails with AssertionError after its 15 s wait when nothing more opens.
            // That ends the walk, so each run lasts at least that long.
            val next = try { nextStarted(screen) } catch (e: AssertionError) { null } ?: break
            screen = launch(next)
        }
        val root = screen.window.decorView
        println("Screen reached: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  text: $it") }
        try {
            // createBitmap rejects zero sizes, so a view that was never laid out gets at least
            // 1x1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }
}
