package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Density and font scale are read live from drawParams, so assigning drawParams.density changes
 * them for this scope.
 */
class DrawScope : Density {

    /**
     * Exposes the parameters of currently active drawing environment in a mutable form.
     */
    val drawParams: DrawParams = DrawParams()

    /**
     * Creates and persists a [DrawContext] for this [DrawScope].
     */
    private val selfDrawContext = object : DrawContext {

        // Passes this context while it is still being constructed. The created scope never reads
        // it.
        private val density: ScopedDensity = fromDrawContext(this)
    }

    override val density: Float get() = drawParams.density.density

    override val fontScale: Float get() = drawParams.density.fontScale

    /**
     * Mutable arguments of the drawing environment.
     */
    data class DrawParams internal constructor(

        /**
         * The density of the display.
         */
        var density: Density = getDefaultDensity(),

        /**
         * The direction of the layout
         */
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,

        /**
         * The Canvas instance used to perform drawing commands.
         */
        var canvas: Canvas = UnsupportedCanvas(),

        /**
         * The size of the drawing environment
         */
        var size: Size = Size.Zero
    )
}
