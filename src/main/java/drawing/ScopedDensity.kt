/*
 * Marker type that adds nothing to Density; fromDrawContext returns an instance that delegates to
 * DefaultDensity.
 */
package drawing

import androidx.compose.ui.unit.Density

interface ScopedDensity : Density
