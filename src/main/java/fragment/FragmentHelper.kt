package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    /** Puts fragment into the container, in place of what it held. */
    fun replace(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}
