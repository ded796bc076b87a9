/*
 * Shows a three-page image guide in a ViewPager and sends the user to login when it is done.
 * initView builds one plain View per drawable, then one indicator dot per page, then attaches the
 * adapter and this activity as the page listener, so pageViews must be filled before addIndicators
 * runs. Selecting a page updates the dots and shows btnGoto only on the last page. Tapping that
 * page or the button clears the first-run flag, opens login and closes this screen.
 */
package com.elsavel.haoche.ui.main

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.media.spToPx
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.ui.login.LoginActivity

class GuideActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private val guideImages = intArrayOf(
        R.drawable.icon_guide1,
        R.drawable.icon_guide2,
        R.drawable.icon_guide3
    )
    private val guide_vp by lazy { findViewById<ViewPager>(R.id.guide_vp) }
    private val btnGoto by lazy { findViewById<AppCompatTextView>(R.id.btnGoto) }
    private val guide_ll by lazy { findViewById<LinearLayout>(R.id.guide_ll) }
    private val pageViews = mutableListOf<View>()
    private val indicatorViews = arrayListOf<View>()
    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun initView() {
        addGuidePages()
        addIndicators()
        guide_vp.adapter = GuidePagerAdapter(pageViews)
        guide_vp.addOnPageChangeListener(this)
    }

    /**
     * Only the last page gets a click listener; the earlier pages just show their image.
     */
    private fun addGuidePages() {
        val pageParams = ViewPager.LayoutParams()
        for (i in guideImages.indices) {
            val view = View(this)
            view.layoutParams = pageParams
            view.setBackgroundResource(guideImages[i])
            if (i == guideImages.size - 1) {
                view.setOnClickListener { goToLogin() }
            }
            pageViews.add(view)
        }
        btnGoto.setOnClickListener { goToLogin() }
    }

    /**
     * Clears the first-in flag before starting login, and finish removes the guide from the back
     * stack.
     */
    private fun goToLogin() {
        AccountManager.getInstance().saveFirstIn(false)
        LoginActivity.start(mContext)
        finish()
    }

    /**
     * All dots share one LayoutParams: 11 sp square with 6 sp on each side, so adjacent dots sit
     * 12 sp apart. Only dot 0 starts selected, to match the first page.
     */
    private fun addIndicators() {
        val params = LinearLayout.LayoutParams(
            spToPx(11f),
            spToPx(11f)
        )
        params.setMargins(spToPx(6f), 0, spToPx(6f), 0)
        for (i in pageViews.indices) {
            val image = ImageView(this)
            image.layoutParams = params
            image.setImageResource(R.drawable.selector_dot)
            image.isSelected = i == 0
            indicatorViews.add(image)
            guide_ll.addView(image)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        for (i in indicatorViews.indices) {
            val imageView = indicatorViews[i]
            imageView.isSelected = position == i
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between pages.
        if (position == guideImages.size - 1) {
            btnGoto.visibility = View.VISIBLE
        } else {
            btnGoto.visibility = View.INVISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Serves the prebuilt views instead of creating new ones. instantiateItem adds the view for a
     * position and returns that view as its key, isViewFromObject matches the key by identity, and
     * destroyItem removes the view again.
     */
    inner class GuidePagerAdapter(
        private val pages: List<View>?
    ) : PagerAdapter() {
        override fun getCount(): Int = pages?.size ?: 0

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun destroyItem(container: View, position: Int, obj: Any) {
            (container as ViewPager).removeView(pages!![position])
        }

        override fun finishUpdate(container: View) {

        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }

        /**
         * No adapter state is saved, so restoreState has nothing to read.
         */
        override fun saveState(): Parcelable? = null

        override fun startUpdate(container: View) {

        }

        override fun instantiateItem(container: View, position: Int): Any {
            (container as ViewPager).addView(pages!![position], 0)
            return pages[position]
        }

    }

}
