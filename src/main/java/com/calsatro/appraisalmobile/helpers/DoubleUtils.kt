package com.calsatro.appraisalmobile.helpers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * This method is to round off the double values with decimals.
 *
 * @param pattern        Decimal points pattern.  Default is #.##.
 * @param roundingMode   Rounding mode. Default is CEILING.
 */
fun Double.roundOffDecimal(pattern: String = "#.##",
                           roundingMode: RoundingMode = RoundingMode.CEILING): Double {
    // With the default "#.##" and CEILING, 1.231 becomes 1.24.
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ROOT))
    decimalFormat.roundingMode = roundingMode
    val numberAsString = decimalFormat.format(this)
    return numberAsString.toDouble()
}
