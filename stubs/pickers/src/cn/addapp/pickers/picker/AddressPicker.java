// Stand-in for Android-Pickers' AddressPicker (cn.addapp.pickers.picker), not served by any registry: only the members the app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import java.util.ArrayList;
import java.util.List;

/** Province, city and county wheels; with linkage on, the lower wheels follow the upper ones. */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private boolean canLinkage = true;
    private boolean hideProvince;
    private boolean hideCounty;
    private float[] weights = {1, 1, 1};
    private String selProvince = "", selCity = "", selCounty = "";
    private OnLinkageListener listener;
    private int p, c, d;
    private NumberPicker npProvince, npCity, npCounty;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Weights of the shown wheels, left to right. */
    public void setColumnWeight(float... weights) {
        this.weights = weights;
    }

    /** Names to preselect; names not found select the first entry. */
    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    /** The wheels are built and ready once show() has run; nothing more to do here. */
    public void setPrepared(boolean prepared) {
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        p = Math.max(0, indexOf(provinces, selProvince));
        c = Math.max(0, indexOf(cities(), selCity));
        d = Math.max(0, indexOf(counties(), selCounty));
        int col = 0;
        npProvince = wheel(row, weight(col));
        if (hideProvince) npProvince.setVisibility(android.view.View.GONE); else col++;
        npCity = wheel(row, weight(col++));
        npCounty = wheel(row, weight(col));
        if (hideCounty) npCounty.setVisibility(android.view.View.GONE);
        fill(npProvince, names(provinces), p);
        fill(npCity, names(cities()), c);
        fill(npCounty, names(counties()), d);
        npProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                p = newVal;
                if (!canLinkage) return;
                c = 0;
                d = 0;
                fill(npCity, names(cities()), 0);
                fill(npCounty, names(counties()), 0);
            }
        });
        npCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                c = newVal;
                if (!canLinkage) return;
                d = 0;
                fill(npCounty, names(counties()), 0);
            }
        });
        npCounty.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                d = newVal;
            }
        });
    }

    @Override
    protected void onSubmit() {
        List<City> cities = cities();
        if (listener == null || cities.isEmpty()) return;
        List<County> counties = counties();
        County county = hideCounty || counties.isEmpty() ? null : counties.get(Math.min(d, counties.size() - 1));
        listener.onAddressPicked(provinces.get(p), cities.get(Math.min(c, cities.size() - 1)), county);
    }

    private float weight(int col) {
        return col < weights.length ? weights[col] : 1;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<City>() : provinces.get(p).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<County>() : cities.get(Math.min(c, cities.size() - 1)).getCounties();
    }

    private static String name(Object o) {
        if (o instanceof Province) return ((Province) o).getAreaName();
        if (o instanceof City) return ((City) o).getAreaName();
        return ((County) o).getAreaName();
    }

    private static String[] names(List<?> list) {
        String[] a = new String[list.size()];
        for (int i = 0; i < a.length; i++) a[i] = name(list.get(i));
        return a;
    }

    private static int indexOf(List<?> list, String areaName) {
        for (int i = 0; i < list.size(); i++) if (name(list.get(i)).equals(areaName)) return i;
        return -1;
    }
}
