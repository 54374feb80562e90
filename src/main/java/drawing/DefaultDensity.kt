package drawing

import androidx.compose.ui.unit.Density

/**
 * One shared instance: every DrawParams built without a density holds this same object.
 */
private val DefaultDensity = Density(density = 1f, fontScale = 1f)

/**
 * Creates the [ScopedDensity] for the given [DrawContext]
 */
internal fun fromDrawContext(drawContext: DrawContext): ScopedDensity =
    createDensityScope(drawContext)

/**
 * Default [Density] with a density and font scale of 1, used by [DrawScope.DrawParams].
 */
internal fun getDefaultDensity() = DefaultDensity

/**
 * The drawContext argument is unused, and the scope adds no members.
 */
private fun createDensityScope(drawContext: DrawContext): ScopedDensity = object : ScopedDensity, Density by DefaultDensity {}
