package bottomnav

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/** One item of the main screen's bottom navigation: its icon, title and the title's unselected colour. */
data class NavigationModel(val icon: Drawable?, val colorDisable: ColorStateList?, val title: String)
