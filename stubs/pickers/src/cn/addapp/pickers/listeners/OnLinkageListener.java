// Stand-in for Android-Pickers' OnLinkageListener (cn.addapp.pickers.listeners), not served by any registry: only the members the app calls.
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {
    /** county is null when the county wheel is hidden or the city has none. */
    void onAddressPicked(Province province, City city, County county);
}
