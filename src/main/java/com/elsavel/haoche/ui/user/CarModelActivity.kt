/*
 * Runs a four-step picker in which each tab has its own CarModelFragment. All four fragments are
 * added to one container at start, and switching steps hides every fragment and shows one. The
 * public methods showFragment, setTabTitle and setSelectedParams move the flow forward and record
 * the final choice. Tabs after the current step are hidden, so the user can only go back. Pressing
 * the top bar's second button returns the selected BrandParams and finishes; tapping any tab
 * clears that selection first.
 */
package com.elsavel.haoche.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.base.BaseViewBindingActivity
import app.carmodel.CarModelFragment
import app.util.logVerboseWithTag
import com.elsavel.haoche.Constant
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.params.BrandParams
import com.elsavel.haoche.databinding.ActivityCarModelBinding

class CarModelActivity : BaseViewBindingActivity<ActivityCarModelBinding>(),
    View.OnClickListener {
    private var selectedParams: BrandParams? = null
    private val fragments = ArrayList<CarModelFragment>()
    private val tabViews = ArrayList<TextView>()

    override fun initView() {
        super.initView()
        tabViews.add(binding.tvBrand)
        tabViews.add(binding.tvCarSeries)
        tabViews.add(binding.tvYearly)
        tabViews.add(binding.tvModel)
        tabViews.forEachIndexed { index, textView ->
            textView.tag = Constant.carModelList[index]
            textView.setOnClickListener(this)
        }
        fragments.add(CarModelFragment.newInstance(null))
        fragments.add(CarModelFragment.newInstance(null))
        fragments.add(CarModelFragment.newInstance(null))
        fragments.add(CarModelFragment.newInstance(null))
        // Fragments stay alive under tags "0" to "3"; later switches only hide and show them.
        fragments.forEachIndexed { index, fragment ->
            supportFragmentManager.beginTransaction().add(getContainerId(), fragment, "$index").commit()
        }

        // Starts at the first step with no params.
        Constant.carModelList[0].run {
            showFragment(null, this)
        }
    }

    /**
     * Sets the tab at position to tag and resets every later tab to its default name, e.g.
     * position 1 resets tabs 2 and 3.
     */
    fun setTabTitle(position: Int, tag: String?) {
        tabViews[position].text = tag
        tabViews.forEachIndexed { index, textView ->
            if (index > position) textView.text = Constant.carModelList[index]
        }
    }

    fun showFragment(params: BrandParams?, name: String) {
        // A name missing from carModelList gives -1, and fragments[-1] throws.
        val index = Constant.carModelList.indexOf(name)
        val chooseFragment = fragments[index]
        // The params reach the target fragment's LiveData before it is shown.
        chooseFragment.brandParamsLiveData.value = params
        supportFragmentManager.beginTransaction().let { ft ->
            fragments.forEach {
                ft.hide(it)
            }
            ft.show(chooseFragment).commit()
        }
        updateTabState(index)
    }

    override fun onClick(v: View?) {
        // Tapping a tab forgets the final choice, so the user must pick again before confirming;
        // no params are pushed, so the fragment keeps what it last got.
        selectedParams = null
        val index = Constant.carModelList.indexOf(v?.tag)
        val chooseFragment = fragments[index]
        supportFragmentManager.beginTransaction().let { ft ->
            fragments.forEach {
                ft.hide(it)
            }
            ft.show(chooseFragment).commit()
        }
        updateTabState(index)
    }

    /**
     * For example, index 2 selects the third tab, keeps tabs 0 to 2 visible and hides tab 3.
     */
    private fun updateTabState(index: Int) {
        tabViews.forEachIndexed { i, it ->
            it.isSelected = i == index
            it.visibility = if (i > index) View.GONE else View.VISIBLE
        }
    }

    fun getContainerId(): Int {
        return R.id.fl_container
    }

    fun setSelectedParams(selectParams: BrandParams) {
        selectedParams = selectParams
    }

    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // A result is returned only after setSelectedParams stored a value; otherwise a toast asks
        // the user to choose a model.
        selectedParams?.let {
            logVerboseWithTag(TAG, "it = $it")
            setResult(Activity.RESULT_OK, Intent().putExtra("BrandParams", it))
            finish()
        } ?: run {
            showLongToast("请选择车型")
        }
    }

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, CarModelActivity::class.java)
            // The caller gets the result under request code 998, with the choice in the
            // "BrandParams" extra.
            context.startActivityForResult(intent, 998)
        }
    }
}
