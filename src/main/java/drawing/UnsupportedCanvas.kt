package drawing

import graphics.Canvas
import graphics.MintConfig
import graphics.Paint

/**
 * Placeholder [Canvas] implementation used as the default canvas in [DrawScope.DrawParams].
 * Attempting to invoke any Canvas calls on [UnsupportedCanvas] will result in an
 * UnsupportedOperationException
 */
class UnsupportedCanvas : Canvas {

    /**
     * Every member throws, so drawParams.canvas must be replaced with a real canvas before any
     * draw, save, clip or transform call.
     */
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
        throw UnsupportedOperationException()

    override fun save() = throw UnsupportedOperationException()

    override fun restore() = throw UnsupportedOperationException()

    override fun concat(matrix: FloatArray) = throw UnsupportedOperationException()

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        throw UnsupportedOperationException()

    override fun translate(dx: Float, dy: Float) = throw UnsupportedOperationException()

    override fun saveLayer() = throw UnsupportedOperationException()

    override fun clipPath(path: MintConfig, clipOp: Int) = throw UnsupportedOperationException()

    override fun reset() = throw UnsupportedOperationException()
}
