// Stand-in for Android-Pickers' County (cn.addapp.pickers.entity), not served by any registry: only the members the app calls.
package cn.addapp.pickers.entity;

/** Read by Gson from the address JSON: {"areaName": ...}. */
public class County {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
