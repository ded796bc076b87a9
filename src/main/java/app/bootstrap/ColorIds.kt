package app.bootstrap

import com.elsavel.haoche.R

/**
 * Colour resources named by role.
 */
object ColorIds {
  const val dialogBackground = R.color.white
  const val locationRadiusFill = R.color.location_radius_fill
}
