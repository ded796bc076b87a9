/*
 * Shows a grid of picked or already-uploaded pictures with an "add" tile, opens the image picker
 * or camera from that tile, and hands picked files to a ConvertPictureInfo for upload. The grid's
 * list mixes three item types: the Add sentinel, ImageItem entries kept when no uploader exists,
 * and String URLs from an upload or from setImageStr; AddImageAdapter binds each type with its own
 * binder. A pick flows from selectOrTake through onImagePickCompleteListener2 to upload and back
 * into the adapter list, and the add tile is appended only while items stay below count. editable
 * decides whether delete buttons show and whether the add tile is kept.
 */
package com.ypx.imagepicker.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConstraintImageBinding
import app.binding2.RecyclerPanelBinding
import app.binding2.TwoImageBinding
import app.bootstrap.AppInitializer
import com.elsavel.haoche.R
import app.media.loadRoundedImage
import app.media.loadRoundedUrl
import app.util.AppUtils
import com.elsavel.ext.click
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.WeChatPresenter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

/**
 * Styled attributes are read once in init; the public picker options below are read each time
 * selectOrTake opens a picker, so changing them affects only later picks.
 */
class AddImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**是否加水印*/
    var addWaterMark = false

    /**
     * 上传图片的接口
     */
    var conver: ConvertPictureInfo? = null
        get() = field ?: AppInitializer.pictureInfo

    /**
     * 是否把上次的选择结果传给选择器(setLastImageList)
     */
    var isCheckLastImageList = false

    /**
     * 是否把上次的选择结果设为屏蔽列表(setShieldList)
     */
    var isCheckShieldList = false

    private val DEFAULT_TITLE_TEXTCOLOR = Color.parseColor("#FF000000")
    private val DEFAULT_CONTENT_TEXTCOLOR = Color.parseColor("#FF999999")
    var isCustom = true

    /**
     * 显示原图选项
     */
    var isShowOriginal = true

    /**
     * 选择的资源类型
     */
    var mimeTypes: Set<MimeType> = MimeType.ofImage()

    /**
     * 选择的模式
     */
    var selectMode = 1

    /**
     * 视频是否能被预览
     */
    var isCanPreviewVideo = true

    /**
     * 是否显示拍照
     */
    var isShowCamera = true

    /**
     * 是否显示预览功能
     */
    var isPreviewEnable = true

    /**
     * 单选时，视频类型是否为第一优先级而不管其他在前面的条目是什么类型
     */
    var isVideoSinglePick = true

    /**
     * 单选时，并设置setReturnMode(ImagePicker.RETURN_MODE_ALBUM)
     * 是否立即关闭返回，默认立即关闭
     */
    var isSinglePickWithAutoComplete = true

    /**
     * 单选时，(并且只能为图片和视频一种)  true：类型为视频时，在标题栏右侧才会出现“下一步”按钮，而类型为图片时，是平常的“单选效果”
     * false: 在标题栏右侧不会出现“下一步”按钮，但是有平常的“单选效果”
     * 默认为true
     */
    var isSinglePickImageOrVideoType = true
    /**
     * Holds the items from the last completed pick; it is replaced on each completion and, through
     * isCheckLastImageList and isCheckShieldList, may be handed back to the next picker.
     */
    var resultList = arrayListOf<ImageItem>()
    /**
     * Upper bound on grid items: the add tile is appended only while items are fewer than this,
     * and the picker's max selection is count minus the items already shown.
     */
    var count = 9
    /**
     * The single add-tile sentinel; because Add is a data class, checks such as it != add compare
     * by value, so any Add(true) is matched.
     */
    val add = Add(true)
    /**
     * Read only when takeOrSelect is false: true takes a photo, false records a video.
     */
    var imageOrVideo = true //为拍照或拍视频就要区分图片与视频

    /**
     * true 从相册选择，false 直接拍摄
     */
    var takeOrSelect = true

    /***
     * 是否可编辑
     * false 只能查看不能删除
     */
    var editable=true

    /**
     * Backing list handed to the adapter, starting with only the add tile; init and setIVShow
     * remove the tile from this list, and selectOrTake counts its non-add entries to derive the
     * picker's remaining capacity.
     */
    val arrayList = arrayListOf<Any>(add)

    var inflate: RecyclerPanelBinding? = null

    /**
     * Created at the end of init, after the add tile may have been removed, so the adapter starts
     * with the right items and needs no notify call.
     */
    private var addImageAdapter: AddImageAdapter

    init {
        orientation = VERTICAL
        inflate = RecyclerPanelBinding.inflate(LayoutInflater.from(context), this)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AddImageView)
        val titleText: CharSequence = if (obtainStyledAttributes.hasValue(R.styleable.AddImageView_AddIVTitleText)) {
            obtainStyledAttributes.getText(R.styleable.AddImageView_AddIVTitleText)
        } else {
            ""
        }

        var titleColor = obtainStyledAttributes.getColorStateList(R.styleable.AddImageView_AddIVTitleTextColor)
        if (titleColor == null) {
            titleColor = ColorStateList.valueOf(DEFAULT_TITLE_TEXTCOLOR)
        }

        // Both defaults are 13dp converted to pixels; they are applied below with COMPLEX_UNIT_PX
        // so the pixel value is not scaled a second time.
        val titleSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.AddImageView_AddIVTitleTextSize, AppUtils.dpToPx(context,13f))
        val needstr: CharSequence = if (obtainStyledAttributes.hasValue(R.styleable.AddImageView_AddIVSubTitleText)) {
            obtainStyledAttributes.getText(R.styleable.AddImageView_AddIVSubTitleText)
        } else {
            ""
        }


        var needColor = obtainStyledAttributes.getColorStateList(R.styleable.AddImageView_AddIVSubTitleTextColor)
        if (needColor == null) {
            needColor = ColorStateList.valueOf(DEFAULT_CONTENT_TEXTCOLOR)
        }

        val needSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.AddImageView_AddIVSubTitleTextSize, AppUtils.dpToPx(context,13f))
        // The panel stays hidden unless AddIVShowPanel is true; AddIVDisableEdit defaults to
        // false, leaving the view editable.
        val isShowPanel = obtainStyledAttributes.getBoolean(R.styleable.AddImageView_AddIVShowPanel, false)
        val disableEdit = obtainStyledAttributes.getBoolean(R.styleable.AddImageView_AddIVDisableEdit, false)
        //列数
        val colNum: Int = obtainStyledAttributes.getInteger(R.styleable.AddImageView_AddIVColumnCount, 3)
        // The TypedArray is recycled only after every value needed later has been copied into
        // locals.
        obtainStyledAttributes.recycle()

        inflate?.panel?.visibility=if(isShowPanel) VISIBLE else GONE

        inflate?.footerText?.run {
            text = titleText
            setTextColor(titleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        inflate?.tertiaryText?.run {
            text = needstr
            setTextColor(needColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, needSize.toFloat())
        }

        editable=!disableEdit
        if (disableEdit) {
            arrayList.remove(add)
        }

        addImageAdapter= AddImageAdapter(arrayList)
        inflate?.list?.apply {
            // Column count comes from AddIVColumnCount, default 3.
            layoutManager= GridLayoutManager(context, colNum)
            adapter = addImageAdapter
        }
    }

    /**
     * 添加按钮的图片资源
     */
    var imgAdd: Int = R.drawable.add_image
        set(value) {
            field = value
            // Only the add tile's position is refreshed. Its image is set again when the tile is
            // bound.
            val indexOf = arrayList.indexOf(add)
            addImageAdapter.notifyItemChanged(indexOf)
        }

    /**
     * Receives results from both the gallery picker and direct capture. Each completed pick
     * replaces resultList, marks every item with the current addWaterMark, and either uploads
     * through conver or, with no uploader, shows the ImageItems directly.
     */
    private val onImagePickCompleteListener2 = object : OnImagePickCompleteListener2 {
        override fun onImagePickComplete(items: ArrayList<ImageItem>) {
            resultList.clear()
            resultList.addAll(items)

            items.map {
                it.addWaterMark=addWaterMark//添加水印
            }

            // upload returns Unit, so this value is non-null whenever conver yields an uploader
            // and null only when neither conver nor AppInitializer.pictureInfo is set; the
            // fallback below runs only in that case.
            val upload = conver?.upload(context, items,object : Callback {
                override fun uploadComplete(imageList: List<String>) {
                    val arrayList = arrayListOf<Any>()
                    // Existing entries minus the add tile are kept and the uploaded URLs appended
                    // after them. Example: count 9, 3 shown and 4 URLs returned gives 7 items plus
                    // the add tile; 6 returned gives 9 items and no add tile.
                    val oldList=addImageAdapter.data.filter { it != add }
                    arrayList.run {
                        addAll(oldList)
                        addAll(imageList)
                        if (oldList.size + imageList.size < count) {
                            add(add)
                        }
                    }
                    addImageAdapter.setList(arrayList)
                }
            })

            // Without an uploader the raw ImageItems are appended and rendered by the ImageItem
            // binder; they are not Strings, so imageList and imageStr leave them out.
            if (upload==null){
                val arrayList = arrayListOf<Any>()
                val oldList=addImageAdapter.data.filter { it != add }
                arrayList.run {
                    addAll(oldList)
                    addAll(resultList)
                    if (oldList.size + resultList.size < count) {
                        add(add)
                    }
                }
                addImageAdapter.setList(arrayList)
            }
        }

        // Only cancellation shows a toast; other picker errors are ignored.
        override fun onPickFailed(error: PickerError) {
            if (error == PickerError.CANCEL) {
                Toast.makeText(context, "取消选择", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Keep
    data class Add(val isAdd: Boolean)

    /**
     * true makes the grid read-only and drops the add tile; false only sets editable again and
     * does not re-add the tile. The full refresh makes every bound tile recheck editable for its
     * delete button.
     */
    fun setIVShow(endWith: Boolean) {
        editable = !endWith
        if (endWith) {
            arrayList.remove(add)
        }
        addImageAdapter.notifyDataSetChanged()
    }

    /**
     * 设置已上传的图片(逗号分隔)
     */
    fun setImageStr(imgUrls:String?) {
        // Null or empty input leaves the list unchanged; primaryText is shown only in read-only
        // mode and hidden whenever URLs are given.
        if (imgUrls.isNullOrEmpty()) {
            if(!editable){
                inflate?.primaryText?.visibility = VISIBLE
            }
            return
        } else {
            inflate?.primaryText?.visibility = GONE
        }
        // Replaces every entry, add tile included, with the comma-split URLs. Example: "a,b" with
        // editable and count 9 gives a, b and the add tile; more than count URLs are all kept with
        // no add tile.
        addImageAdapter.data.run {
            clear()
            addAll(imgUrls.split(","))
            if ( editable && size < count) {
                add(add)
            }
        }
        addImageAdapter.notifyDataSetChanged()
    }

    fun setNeed(isVisibility:Boolean) {
        inflate?.secondaryText?.visibility=if(isVisibility) VISIBLE else GONE
    }

    /**
     * Returns only String entries in list order, so the add tile and ImageItems shown without an
     * uploader are skipped.
     */
    fun imageList(): List<String> {
        val imageList = ArrayList<String>()
        addImageAdapter.data.run {
            for (o in this) {
                when(o){
                    is String -> imageList.add(o)
                }
            }
        }
        return imageList
    }

    /**
     * Same String entries as imageList joined with commas, the format setImageStr splits.
     */
    fun imageStr(): String {
        return addImageAdapter.data.filterIsInstance<String>().joinToString (separator = ",")
    }

    /**
     * 打开相册选择，或直接拍照/录像
     */
    internal fun selectOrTake(binder: QuickViewBindingItemBinder<Add, ConstraintImageBinding>) {
        // Without an Activity context the picker cannot be started, so the tap does nothing.
        val context1 = binder.context
        val activity = if (context1 is Activity) context1 else null
        if (activity == null) return
        // Chooses between the gallery picker and direct capture; both report to
        // onImagePickCompleteListener2. Max count example: count 9 with 2 items shown allows 7
        // more.
        if (takeOrSelect) {
            ImagePicker.withMulti(WeChatPresenter()) //指定presenter
                    .setMaxCount(count - arrayList.filter { it != add }.size) //设置选择的最大数
                    .setColumnCount(4) //设置列数
                    .setOriginal(isShowOriginal) //显示原始图original(true)、压缩original(false)
                    .mimeTypes(mimeTypes) //筛选资源类型 MimeType.ofAll(), MimeType.ofImage(), MimeType.ofVideo()
                    .filterMimeTypes(MimeType.GIF) //过滤类型
                    .setSelectMode(selectMode) //设置模式 (多选/单选)
                    .setDefaultOriginal(false) //默认原图
                    .setPreviewVideo(isCanPreviewVideo) //视频是否能被预览
                    .showCamera(isShowCamera) //是否显示拍照
                    .showCameraOnlyInAllMediaSet(false) //是否仅在AllMediaSet下显示相机
                    .setPreview(isPreviewEnable) //是否支持预览图片和视频
                    .setVideoSinglePick(isVideoSinglePick) //单选时，视频类型是否为第一优先级而不管其他在前面的条目是什么类型
                    .setSinglePickWithAutoComplete(isSinglePickWithAutoComplete) //单选时是否立即返回
                    .setSinglePickImageOrVideoType(isSinglePickImageOrVideoType) //单选时，(并且只能为图片和视频一种)  true：类型为视频时，在标题栏右侧才会出现“下一步”按钮，而类型为图片时，是平常的“单选效果”   false: 在标题栏右侧不会出现“下一步”按钮，但是有平常的“单选效果”
                    .setMaxVideoDuration((2 * 60 * 1000L)) // 可录制视频的最长时长
                    .setMinVideoDuration(5 * 1000L) // 可录制视频的最短时长
                    .setSingleCropCutNeedTop(true)
                    .setLastImageList(if (isCheckLastImageList) resultList else null)
                    .setShieldList(if (isCheckShieldList) resultList else null)
                    .pick(activity, onImagePickCompleteListener2)
        } else {
            if (imageOrVideo) {
                ImagePicker.takePhoto(
                        activity,
                        "",
                        true,
                        onImagePickCompleteListener2
                )
            } else {
                // Direct recording is capped at 60*60*1000 ms, one hour, unlike the 2-minute cap
                // set for recording inside the gallery picker.
                ImagePicker.takeVideo(
                        activity,
                        "",
                        (60 * 60 * 1000L).toLong(),
                        true,
                        onImagePickCompleteListener2
                )
            }
        }
    }

    /**
     * Binds the mixed list by item class: Add shows the add image and opens the picker, ImageItem
     * loads a local uri, String loads a URL; the last two share one layout with a delete button
     * shown only when editable. dataList is the same list AddImageView passes in.
     */
    internal inner class AddImageAdapter(dataList: ArrayList<Any>) : BaseBinderAdapter(dataList) {
        init {
            addItemBinder(Add::class.java, object : QuickViewBindingItemBinder<Add, ConstraintImageBinding>() {
                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ConstraintImageBinding {
                    val binding = ConstraintImageBinding.inflate(layoutInflater, parent, false)
                    // imgAdd is applied at creation and again in convert, so a new imgAdd reaches
                    // the tile once the setter's notify rebinds it.
                    binding.image.setImageResource(imgAdd)
                    return binding
                }

                override fun convert(
                    holder: QuickViewBindingItemBinder.BinderVBHolder<ConstraintImageBinding>,
                    data: Add
                ) {
                    holder.viewBinding.image.setImageResource(imgAdd)
                    holder.viewBinding.image.click {
                        selectOrTake(this)
                    }
                }
            })
            addItemBinder(ImageItem::class.java, object : QuickViewBindingItemBinder<ImageItem, TwoImageBinding>() {
                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): TwoImageBinding {
                    val binding = TwoImageBinding.inflate(layoutInflater, parent, false)
                    return binding
                }

                override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<TwoImageBinding>, data: ImageItem) {
                    holder.viewBinding.firstImage.loadRoundedImage(data.uri, 4f)
                    holder.viewBinding.firstImage.click {
                        val imgList=dataList.map { if(it is ImageItem) it.path else it.toString() }
                        conver?.viewBigImageView(context, holder.viewBinding.firstImage, holder.absoluteAdapterPosition, imgList, this@AddImageAdapter.recyclerView )
                    }

                    holder.viewBinding.secondImage.run {
                        visibility= if(editable) {
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                        click {
                            // Deleting removes this entry and, when the list drops below count
                            // without an add tile, appends one at the end. Example: count 9 with 9
                            // images; deleting one leaves 8 and the add tile is inserted at
                            // position 8.
                            val index = holder.absoluteAdapterPosition
                            notifyItemRemoved(index)
                            dataList.remove(data)
                            if (dataList.size < count && !dataList.contains(add)) {
                                dataList.add(add)
                                notifyItemInserted(dataList.size - 1)
                            }
                        }
                    }

                }
            })

            // String entries are uploaded or preset URLs; this binder mirrors the ImageItem one
            // but loads by URL.
            addItemBinder(String::class.java,object : QuickViewBindingItemBinder<String, TwoImageBinding>() {
                override fun onCreateViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): TwoImageBinding {
                    val binding = TwoImageBinding.inflate(layoutInflater, parent, false)
                    return binding
                }

                override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<TwoImageBinding>, data: String) {
                    holder.viewBinding.firstImage.loadRoundedUrl(data, 4f)
                    holder.viewBinding.firstImage.click {
                        // The add tile is filtered out before mapping; since the code always keeps
                        // it last, the tapped adapter position still indexes imgList.
                        val imgList=dataList.filter { it != add }
                            .map { if(it is ImageItem) it.path else it.toString() }
                        conver?.viewBigImageView(context, holder.viewBinding.firstImage, holder.absoluteAdapterPosition, imgList, this@AddImageAdapter.recyclerView )
                    }
                    holder.viewBinding.secondImage.run {
                        visibility= if(editable) {
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                        click {
                            val index = holder.absoluteAdapterPosition
                            notifyItemRemoved(index)
                            dataList.remove(data)
                            if (dataList.size < count && !dataList.contains(add)) {
                                dataList.add(add)
                                notifyItemInserted(dataList.size - 1)
                            }
                        }
                    }

                }
            })

        }
    }

    /**
     * Uploader and viewer supplied by the host; conver falls back to AppInitializer.pictureInfo
     * when unset. Of its members, this view calls only the ImageItem upload and viewBigImageView.
     */
    interface ConvertPictureInfo {
        fun resetOss()
        //上传图片
        fun upload(context: Context, items: ArrayList<ImageItem>,callback: Callback)
        //上传图片
        fun upload(context: Context, data: ByteArray, callback: Callback)
        //查看大图
        fun viewBigImageView(
            context: Context,
            imageView: ImageView,
            position: Int,
            imgList: List<String>,
            recyclerView: RecyclerView
        )
    }

    /**
     * The URLs passed to uploadComplete are appended to the grid as String entries after the
     * existing items.
     */
    interface Callback {
        fun uploadComplete(imageList: List<String>)
    }
}
