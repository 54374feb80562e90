package drawing

/**
 * The drawing environment a [DrawScope] creates for itself; the trimmed scope reads nothing from it.
 */
interface DrawContext
