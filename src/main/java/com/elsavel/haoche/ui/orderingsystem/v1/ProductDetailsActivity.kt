/*
 * Shows one commodity's details: a header banner that mixes an optional video with images, price
 * and sales text, a specification list, an HTML description in a web view, and buttons to collect
 * the item or add it to the cart. The commodity id arrives as an intent extra set by start.
 * initView wires the views and calls loadCommodity, whose success callback fills everything
 * through bindCommodity and stores the response in commodity. The collect and add-to-cart handlers
 * read and update that stored commodity, and the cart badge follows the view model's message text.
 * The banner's video player is looked up lazily from the adapter and is then driven by page
 * changes and the activity lifecycle.
 */
package com.elsavel.haoche.ui.orderingsystem.v1

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import carousel.BannerItem
import carousel.ImageBannerAdapter
import com.elsavel.haoche.widget.videoviewer.VideoViewHolder
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityProductDetailsBinding
import com.elsavel.haoche.ui.orderingsystem.model.CommodityResp
import com.elsavel.haoche.ui.orderingsystem.model.Specification
import com.elsavel.haoche.ui.orderingsystem.v1.shoppingcart.ShoppingCartListActivity
import com.elsavel.haoche.widget.banner.NumIndicator
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewerHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.roundToInt
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.HtmlFormatter
import converter.TypeNameConverter
import com.blankj.utilcode.util.ScreenUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.coupon.CommodityViewModel

class ProductDetailsActivity : BaseViewBindingActivity<ActivityProductDetailsBinding>() {

    companion object {
        /**
         * Puts the id under the "goodsModel" key, which the goodsModel property reads back; this
         * id is the only input the screen needs.
         */
        fun start(context: Context, commodityId: String) {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra("goodsModel", commodityId)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the activity is started without the extra; loadCommodity then does nothing and the
     * collect calls send an empty id.
     */
    private val goodsModel by lazy { intent.getStringExtra("goodsModel") }
    private val viewModel by lazy { getViewModel(CommodityViewModel::class.java) }

    /**
     * Holds the last response from loadCommodity and stays null until it arrives; the click
     * handlers check for null or skip their work while it is null. Other classes can read it, but
     * only this class sets it.
     */
    var commodity: CommodityResp? = null
        private set

    //轮播图中的视频播放器
    private var videoPlayer: StandardGSYVideoPlayer? = null

    private val specificationAdapter by lazy { SpecificationAdapter() }
    private val bannerAdapter by lazy {
        ImageBannerAdapter(context, arrayListOf()).apply {
            // Clicks on type 1 items, which bindCommodity uses for images, open the image viewer
            // at the clicked url's position in the adapter's image list; video items (type 2) do
            // nothing here.
            setOnBannerListener { data: BannerItem, position: Int ->
                if (data.type == 1) {
                    val index = images.indexOf(data.url)
                    ImageViewerHelper.showImageList(this@ProductDetailsActivity.context, index, images)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()

        // Sets the display type through GSYVideoType's static setting before the banner creates
        // its video player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)//默认显示比例
        binding.run {
            listspecification.run {
                layoutManager = LinearLayoutManager(this@ProductDetailsActivity.context)
                adapter = specificationAdapter
            }

            banner.run {
                //添加生命周期观察者
                addBannerLifecycleObserver(this@ProductDetailsActivity)
                //添加适配器
                setAdapter(bannerAdapter)
                //添加指示器
                setIndicator(NumIndicator(this@ProductDetailsActivity))
                setIndicatorGravity(2)

                // Both the scroll and the selection callbacks call resetVideoOnPageChange, so the
                // player is found as early as possible and reset whenever the banner moves off the
                // first page.
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        resetVideoOnPageChange(position)
                    }

                    override fun onPageSelected(position: Int) {
                        Log.e("--","position:$position")
                        resetVideoOnPageChange(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
            }
            // The banner fills the screen width, and its height is 0.5625 of that width; a 1080 px
            // wide screen gives 607.5, rounded to 608 px.
            banner.updateLayoutParams {
                width = ScreenUtils.getScreenWidth()
                height = (width * 0.5625f).roundToInt()
            }

            // Starts the request; the views that bindCommodity fills, including the web view
            // below, are configured in this same method.
            loadCommodity()

            webView.run {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.allowFileAccess = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                settings.databaseEnabled = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // The click hooks can only be attached after loading, because the script collects
                // the img elements present at that moment.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        injectImageListener(webView)
                    }
                }
                webChromeClient = WebChromeClient()
                // The name "imagelistener" must match window.imagelistener in the script from
                // injectImageListener.
                addJavascriptInterface(ImageJavascriptInterface(webView), "imagelistener");
            }
            
        }
    }

    override fun afterViewInit() {
        super.afterViewInit()
        binding.run {
            // The server call decides the result. Only on success are whetherCollection and the
            // button's selected state updated: 1 means collected and 2 is set after cancelling.
            tvCollect.click {
                if (commodity == null) {
                    showLongToast("商品信息未获取到")
                    return@click
                }
                if (isCollected()) {
                    //已收藏
                    val subscription = ApiManager.cancelCollect(
                        this@ProductDetailsActivity,
                        arrayOf(goodsModel ?: ""),
                        onSuccess = {
                            commodity?.whetherCollection = 2
                            tvCollect.isSelected = false
                        })
                    addSubscription(subscription)

                } else {
                    //收藏商品
                    val subscription = ApiManager.getPartsService()
                            .addGdStoreCollection(hashMapOf("commodityId" to (goodsModel ?: "")))
                            .compose(RxUtil.normalSchedulers(this@ProductDetailsActivity))
                            .subscribe(object : ResultBaseObservable<String>() {
                                override fun onSuccess(resp: String?) {
                                    showLongToast("收藏成功")
                                    commodity?.whetherCollection = 1
                                    tvCollect.isSelected = true
                                }

                                override fun onFail(code: Int, msg: String?, obj: ResultBase<*>) {
                                    super.onFail(code, msg, obj)
                                }
                            })
                    addSubscription(subscription)
                }
            }

            tvAddTo.click {
                // Always adds a single unit and overwrites any earlier count on the stored
                // commodity; when no commodity is loaded, no request is sent.
                commodity?.commodityNumber = 1
                val subscription = commodity?.let { it1 -> viewModel.addToCart(this@ProductDetailsActivity, it1) }
                addSubscription(subscription)

                //延迟刷新购物车数量
                it.postDelayed({
                    // Runs 800 ms after the click so the cart count is fetched again after the add
                    // request has had time to finish; the delay does not actually wait for that
                    // request.
                    viewModel.showPrompt()

                },800)
            }
        }
        //购物车数据同步
        viewModel.run {
            // Requests the count once when the screen opens; the observer below then shows or
            // hides the badge.
            showPrompt()
            getMessageText().observe(this@ProductDetailsActivity) { count ->
                if (TextUtils.isEmpty(count) || count.toInt() == 0) {
                    // An empty text or a count of "0" hides the badge, while "3", for example,
                    // shows it with 3.
                    binding.msgview.visibility = View.GONE
                } else {
                    binding.msgview.text = count
                    binding.msgview.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onTopBarRightClick() {
        super.onTopBarRightClick()

        // 打开购物车页面
        ShoppingCartListActivity.start(context)
    }

    private fun loadCommodity() {

        // Skips loading when no id was passed; on failure only the base observable's own handling
        // runs.
        val commodityId = goodsModel ?: return
        val subscription = ApiManager.getPartsService()
                .getCommodityById(commodityId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<CommodityResp>() {
                    override fun onSuccess(resp: CommodityResp?) {
                        bindCommodity(resp)
                    }

                    override fun onFail(code: Int, msg: String?, obj: ResultBase<*>) {
                        super.onFail(code, msg, obj)
                    }
                })
        addSubscription(subscription)
    }

    /**
     * 绑定数据
     */
    private fun bindCommodity(resp: CommodityResp?) {
        commodity = resp
        resp?.let {
            // bp is filled from the converted type before setTypeString receives it; a null type
            // is converted as an empty string.
            it.bp = TypeNameConverter.convert(it.type ?: "")
        }
        resp?.setTypeString(resp?.bp)
        binding.run {
            tagTitle.text = resp?.spannableString
            tvPrice.text = "¥" + resp?.storePrice
            tvSales.text = "销量：" + resp?.salesCount
            // The button's selected state mirrors whetherCollection == 1 on the newly stored
            // commodity.
            tvCollect.isSelected = isCollected()
            tvXinghao.text = resp?.productNo
        }

        specificationAdapter.setList(resp?.specificationList)

        // The video goes first so it sits at banner position 0, which resetVideoOnPageChange
        // relies on. Each comma-separated logo url then becomes an image item, so video "v.mp4"
        // with logo "a.jpg,b.jpg" gives [v.mp4 (2), a.jpg (1), b.jpg (1)].
        val list = arrayListOf<BannerItem>()
        //添加视频
        if (!resp?.video.isNullOrEmpty()) {
            resp?.video?.let {
                list.add(BannerItem(it, "", 2))
            }
        }
        //添加图片
        if (!resp?.logo.isNullOrEmpty()) {
            val imageList = resp?.logo?.split(",")
            imageList?.map { BannerItem(it, "", 1) }?.forEachIndexed { _, item ->
               list.add(item)
            }
        }
        // binding.banner.adapter is the bannerAdapter set in initView.
        binding.banner.adapter.setDatas(list)

        val html = HtmlFormatter.format(resp?.detail)
        // Loaded with a null base URL; when the page finishes, onPageFinished injects the image
        // click script.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    private fun isCollected(): Boolean {
        // Only the value 1 counts as collected; a null commodity gives false.
        return commodity?.whetherCollection == 1
    }

    /**
     * Bridge object that page JavaScript can call. openImage receives the clicked src together
     * with every img src and opens the viewer at the clicked one's index; if the same url appears
     * twice, the first match is used.
     */
    class ImageJavascriptInterface(val webView: WebView) {
        @JavascriptInterface
        fun openImage(img: String, array: Array<String>) {
            val urlList = array.toList()
            val index = urlList.indexOf(img)
            ImageViewerHelper.showImageList(webView.context, index, urlList)
        }
    }

    fun injectImageListener(view: WebView) {
        // The script collects every img src into one array, then gives each img an onclick that
        // passes its own src and that array to openImage. Images added to the page later get no
        // handler.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "  var array=new Array();" +
                "  for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src;" +
                " }" +
                "for(var i=0;i<objs.length;i++)  {" +
                "    objs[i].onclick=function()" +
                "      {" +
                "          window.imagelistener.openImage(this.src,array);" +
                "      }" +
                "  }" +
                "})()")
    }

    /**
     * Shows one row per specification, as "name:" followed by its value.
     */
    class SpecificationAdapter : BaseQuickAdapter<Specification, BaseViewHolder>(R.layout.list_item_product_specification) {

        override fun convert(holder: BaseViewHolder, item: Specification) {
            holder.setText(R.id.name, item.specificationName + ":")
                .setText(R.id.value, item.specificationValue)
        }
    }

    override fun onBackPressed() {
        // Clears the player's callbacks before the activity finishes.
        videoPlayer?.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not only this banner's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume reach the player only after resetVideoOnPageChange has found it; before
        // that, videoPlayer is null and these calls do nothing.
        videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()

    }

    /**
     * 1、初始化player
     *
     * 2、非视频停止播放
     * @param position
     */
    private fun resetVideoOnPageChange(position: Int) {

        // The player is taken from the view holder cached at position 0, and only when that holder
        // is a VideoViewHolder. If the holder is missing or is an image holder, videoPlayer stays
        // null and the lookup repeats on the next page event. In both branches any position other
        // than 0 resets the player, so swiping to page 1 stops the video on page 0.
        if (videoPlayer == null) {
            //初始化
            val vh = bannerAdapter.vhMap[0]
            if (vh is VideoViewHolder) {
                videoPlayer = vh.videoPlayer
            }
            //不在视频页时重置播放器
            if (position != 0) {
                videoPlayer?.onVideoReset()
            }
        } else {
            if (position != 0) {
                videoPlayer?.onVideoReset()
            }
        }

    }

}
