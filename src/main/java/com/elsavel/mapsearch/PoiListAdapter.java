/*
 * Backs a list of place results. Each row is inflated from MapSearchLayouts.poiItem and shows the
 * item's title as the name and its snippet as the address. A null list at construction becomes an
 * empty one.
 */
package com.elsavel.mapsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.elsavel.haoche.R;

import java.util.ArrayList;
import java.util.List;

/** Rows of found places: name and address (the keyword searched is not marked). */
public class PoiListAdapter extends BaseAdapter {
    private final Context context;
    private List<PoiItem> items;

    public PoiListAdapter(Context context, List<PoiItem> items, CharSequence keyword) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * This only swaps the list reference, so the rows change once the adapter is notified.
     */
    public void setItems(List<PoiItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its two texts are set again.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(MapSearchLayouts.poiItem, parent, false);
        PoiItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_poi_name)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_poi_address)).setText(item.getSnippet());
        return view;
    }
}
