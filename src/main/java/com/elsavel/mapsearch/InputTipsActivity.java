/*
 * Lets the user type a place name, runs an AMap POI keyword search on each change, lists the
 * matches and returns the chosen one to the caller. Text changes and the search button both go to
 * onQueryTextChange, which starts an asynchronous PoiSearch. onPoiSearched then replaces poiList
 * and builds a new PoiListAdapter for the list. Tapping a result finishes with code 101 and the
 * PoiItem under ExtraTip, while a keyboard submit finishes with code 102 and the raw text under
 * KeyWord.
 */
package com.elsavel.mapsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

import app.location.AMapErrorToast;


public class InputTipsActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener, Inputtips.InputtipsListener, AdapterView.OnItemClickListener, View.OnClickListener, PoiSearch.OnPoiSearchListener{
    public SearchView searchView;
    public TextView searchButton;
    public ImageView backButton;
    public ListView resultList;
    public List<Tip> tipList;
    public List<PoiItem> poiList;
    public PoiListAdapter poiAdapter;
    /**
     * Passed as the city of every query; nothing here changes it from empty.
     */
    public String city = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MapSearchLayouts.activityInputTips);
        initSearchView();
        resultList = (ListView) findViewById(MapSearchIds.resultList);
        resultList.setOnItemClickListener(this);
        backButton = (ImageView) findViewById(MapSearchIds.backButton);
        backButton.setOnClickListener(this);
    }

    /**
     * 初始化搜索框
     */
    public final void initSearchView(){
        searchButton = (TextView) findViewById(MapSearchIds.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                CharSequence newText = searchView.getQuery();
                String searchString = newText.toString();
                // Reuses the text-change path rather than submit, so it refreshes results without
                // closing the activity.
                onQueryTextChange(searchString);
            }

        });
        searchView = (SearchView) findViewById(MapSearchIds.searchView);
        searchView.setOnQueryTextListener(this);
        // Opens the field already expanded so the user can type at once.
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setIconifiedByDefault(false);//不是图样式
        searchView.setSubmitButtonEnabled(false);//没有提交按钮
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 输入提示结果的回调
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {// 正确返回
            this.tipList = tipList;
        } else {
            // Any other code leaves tipList unchanged and shows an error toast.
            AMapErrorToast.showErrorCode(this, rCode);
        }

    }

    /**
     * 输入框文字变化的回调
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchView.findViewById(MapSearchIds.searchInnerView).setVisibility(View.GONE);
        // Blank text starts no search and empties the current list instead; each non-blank change
        // starts its own request.
        if(!isBlank(newText)){
            PoiSearch.Query query = new PoiSearch.Query(newText, "", city);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查询页码

            PoiSearch poiSearch = new PoiSearch(this.getApplicationContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }else{
            // Before the first successful search both are null and there is nothing to clear.
            if(poiAdapter != null && poiList != null){
                poiList.clear();
                poiAdapter.notifyDataSetChanged();
            }
        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    /**
     * 判断是否为null或全空格
     */
    public static boolean isBlank(String str) {
        // e.g. "   " trims to length 0 and counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 输入框输入完/点击键盘搜索键的回调
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // The typed text is returned even when blank, since no check runs here.
        Intent intent = new Intent();
        intent.putExtra("KeyWord", query);
        setResult(102, intent);
        finish();
        return false;
    }

    /**
     * ListView item的点击事件回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Until a search succeeds poiList is null and taps do nothing; the tapped item is cast to
        // PoiItem.
        if(poiList != null){
            PoiItem tip = (PoiItem) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("ExtraTip", tip);
            setResult(101, intent);
            finish();
        }
    }

    /**
     * 点击返回按钮事件
     */
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so other ids are ignored.
        if (v.getId() == MapSearchIds.backButton) {
            finish();
        }

    }
    /**
     * POI数据查询回调接口
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }
    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if(rCode == 1000){
            poiList = result.getPois();
            // A new adapter is built for each result and given the current query text.
            poiAdapter = new PoiListAdapter(getApplicationContext(), poiList , searchView.getQuery());
            resultList.setAdapter(poiAdapter);
            poiAdapter.notifyDataSetChanged();
        }else{
            // On failure the previous list stays on screen and an error toast is shown.
            AMapErrorToast.showErrorCode(this, rCode);
        }
    }
}
