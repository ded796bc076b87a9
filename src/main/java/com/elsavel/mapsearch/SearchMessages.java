/*
 * Holds the map_search_no_result string resource id for the map search screens.
 */
package com.elsavel.mapsearch;

import com.elsavel.haoche.R;

public final class SearchMessages {
    public static final int noResult = R.string.map_search_no_result;

    private SearchMessages() {
    }
}
