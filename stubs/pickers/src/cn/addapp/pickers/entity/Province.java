// Stand-in for Android-Pickers' Province (cn.addapp.pickers.entity), not served by any registry: only the members the app calls.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** Read by Gson from the address JSON: {"areaName": ..., "cities": [...]}. */
public class Province {
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
