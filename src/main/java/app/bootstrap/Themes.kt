package app.bootstrap

import com.elsavel.haoche.R

/**
 * Themes named by role.
 */
object Themes {
  const val alertDialog = R.style.Theme_AppCompat_Light_Dialog_Alert
}
