/*
 * Loads province data in the background and then shows a linked address picker. onPreExecute shows
 * a progress dialog, doInBackground records up to three preselected names and parses an asset JSON
 * into provinces, and onPostExecute dismisses the dialog and either shows the picker or reports
 * empty data. The selected names are written on the worker thread and read on the main thread
 * afterwards. hideProvince, hideCounty and callback are read only in onPostExecute, so they must
 * be set before it runs.
 */
package app.fleet.ui

import android.app.Activity
import android.app.ProgressDialog
import android.os.AsyncTask
import app.util.GsonUtils
import cn.addapp.pickers.entity.Province
import cn.addapp.pickers.listeners.OnLinkageListener
import cn.addapp.pickers.picker.AddressPicker
import cn.addapp.pickers.util.ConvertUtils

class AddressLoadTask(
    private val activity: Activity,
)  : AsyncTask<String, Void, ArrayList<Province>>() {

    private var progressDialog: ProgressDialog? = null

    var hideProvince = false
    var hideCounty = false
    var callback: AddressLoadCallback? = null

    private var selectedProvince = ""
    private var selectedCity = ""
    private var selectedCounty = ""

    override fun onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true)
    }

    /**
     * Fills the selections in order from the first one to three params, and a null entry becomes
     * an empty string. With zero or more than three params, all selections stay empty.
     */
    override fun doInBackground(vararg params: String?): ArrayList<Province> {
        params.run {
            when (size) {
                3 -> {
                    selectedProvince = params[0] ?: ""
                    selectedCity = params[1] ?: ""
                    selectedCounty = params[2] ?: ""
                }
                2 -> {
                    selectedProvince = params[0] ?: ""
                    selectedCity = params[1] ?: ""
                }
                1 -> {
                    selectedProvince = params[0] ?: ""
                }
            }
        }
        val data = ArrayList<Province>()
        // Any failure while opening or parsing the asset is printed and leaves the list empty,
        // which onPostExecute reports through onDataEmpty.
        try {
            val jsonData = ConvertUtils.toString(activity.assets.open("DNCityInfo.json"))
            val list = GsonUtils.fromJsonList(jsonData, Province::class.java)
            data.addAll(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    override fun onPostExecute(result: ArrayList<Province>) {
        progressDialog?.dismiss()
        if (result.size > 0) {
            AddressPicker(activity, result).run {
                setCanLoop(false)
                setCanLinkage(true)
                setHideProvince(hideProvince)
                setHideCounty(hideCounty)
                if (hideCounty) {
                    // With counties hidden there are two columns: one third of the width for
                    // provinces and two thirds for cities. The three-column weights 0.25, 0.375
                    // and 0.375 sum to 1.
                    setColumnWeight(0.33333334f, 0.6666667f)
                } else {
                    setColumnWeight(0.25f, 0.375f, 0.375f)
                }
                setSelectedItem(selectedProvince, selectedCity, selectedCounty)
                setOnLinkageListener(callback)
                show()
                setPrepared(true)
            }
        } else {
            callback?.onDataEmpty()
        }
    }

    interface AddressLoadCallback: OnLinkageListener {
        fun onDataEmpty()
    }
}
