package app.bootstrap

import com.elsavel.haoche.R

/**
 * The image Glide shows while loading and when a load fails, unless a caller gives its own.
 */
object Placeholders {
  const val DEFAULT = R.drawable.default_img
}
