package com.elsavel.mapsearch;

import com.elsavel.haoche.R;

/** Layouts, views and texts of the map search screens. */
public final class MapSearchIds {
    public static final int resultList = R.id.result_list;
    public static final int backButton = R.id.back_button;
    public static final int searchButton = R.id.search_button;
    public static final int searchView = R.id.search_view;
    /** The underline plate inside the SearchView, hidden once typing starts. */
    public static final int searchInnerView = androidx.appcompat.R.id.search_plate;

    private MapSearchIds() {
    }
}
