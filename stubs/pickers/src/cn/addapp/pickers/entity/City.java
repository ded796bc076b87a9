// Stand-in for Android-Pickers' City (cn.addapp.pickers.entity), not served by any registry: only the members the app calls.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** Read by Gson from the address JSON: {"areaName": ..., "counties": [...]}. */
public class City {
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
