/*
 * Layout resource ids for the map search screens; poiItem is the row that PoiListAdapter inflates.
 */
package com.elsavel.mapsearch;

import com.elsavel.haoche.R;

public final class MapSearchLayouts {
    public static final int activityInputTips = R.layout.activity_input_tips;
    public static final int mapPoint2 = R.layout.activity_map_point2;
    public static final int poiItem = R.layout.adapter_inputtips;

    private MapSearchLayouts() {
    }
}
