/*
 * Supplies a Canvas whose drawing, clipping and transform calls all fail, so any use of the
 * default DrawParams canvas fails at the first call instead of drawing nothing. The class keeps no
 * state. Each override has a throw expression as its body, so Kotlin infers the return type
 * Nothing, which still satisfies Canvas signatures that return Unit. The exceptions carry no
 * message, so the stack trace is the only way to see which call was reached.
 */
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Placeholder [Canvas] implementation used as the default canvas in [DrawScope.DrawParams].
 * Attempting to invoke any Canvas calls on [UnsupportedCanvas] will result in an
 * UnsupportedOperationException
 */
class UnsupportedCanvas : Canvas {

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
        throw UnsupportedOperationException()

    /**
     * save and restore both throw, so a save/restore pair fails at save and restore is never
     * reached.
     */
    override fun save() = throw UnsupportedOperationException()

    override fun restore() = throw UnsupportedOperationException()

    override fun concat(matrix: Matrix) = throw UnsupportedOperationException()

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) =
        throw UnsupportedOperationException()

    override fun translate(dx: Float, dy: Float) = throw UnsupportedOperationException()

    override fun saveLayer(bounds: Rect, paint: Paint) = throw UnsupportedOperationException()

    override fun clipPath(path: Path, clipOp: ClipOp) = throw UnsupportedOperationException()

    /**
     * reset does not override anything in Canvas; its return type is written as Unit, but the
     * throw body means it never returns.
     */
    fun reset(): Unit = throw UnsupportedOperationException()

    override fun scale(sx: Float, sy: Float) = throw UnsupportedOperationException()

    override fun rotate(degrees: Float) = throw UnsupportedOperationException()

    override fun skew(sx: Float, sy: Float) = throw UnsupportedOperationException()

    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) = throw UnsupportedOperationException()

    override fun drawRoundRect(
        left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint
    ) = throw UnsupportedOperationException()

    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
        throw UnsupportedOperationException()

    /**
     * No argument is checked before the throw, so drawCircle fails even with a radius of 0.
     */
    override fun drawCircle(center: Offset, radius: Float, paint: Paint) = throw UnsupportedOperationException()

    override fun drawArc(
        left: Float, top: Float, right: Float, bottom: Float,
        startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint
    ) = throw UnsupportedOperationException()

    /**
     * The path is not inspected, so an empty Path fails the same way.
     */
    override fun drawPath(path: Path, paint: Paint) = throw UnsupportedOperationException()

    override fun drawImage(image: ImageBitmap, topLeftOffset: Offset, paint: Paint) =
        throw UnsupportedOperationException()

    override fun drawImageRect(
        image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint
    ) = throw UnsupportedOperationException()

    override fun drawPoints(pointMode: PointMode, points: List<Offset>, paint: Paint) =
        throw UnsupportedOperationException()

    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint) =
        throw UnsupportedOperationException()

    override fun drawVertices(vertices: Vertices, blendMode: BlendMode, paint: Paint) =
        throw UnsupportedOperationException()

    /**
     * enableZ and disableZ throw as well, so even these state toggles need a real canvas in
     * DrawParams.canvas.
     */
    override fun enableZ() = throw UnsupportedOperationException()

    override fun disableZ() = throw UnsupportedOperationException()
}
