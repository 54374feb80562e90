package drawing

import unit.Density

/**
 * Declares nothing beyond Density itself.
 */
interface ScopedDensity : Density
