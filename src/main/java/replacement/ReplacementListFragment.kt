/*
 * Shows the parts screen: a category list on the left and a paged parts list with pull-to-refresh
 * and load-more on the right. Filters live in one ReplacementListParams object. The status
 * argument, category taps and values posted to searchLiveData write into it, and each change calls
 * refresh(). priceVisibleLiveData switches price masking in ReplacementAdapter. The fragment takes
 * part in EventBus and reloads on the "REFRESH_REPLACEMENT_LIST" event. initView reads
 * refreshViewHolder, so onPostCreateView must have run before it.
 */
package replacement

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.pager.ReplacementListSource
import app.adapter.HeaderAdapter
import com.elsavel.haoche.bean.Classification
import com.elsavel.haoche.bean.Replacement
import com.elsavel.haoche.bean.params.ReplacementListParams
import com.elsavel.haoche.bean.response.PartClassificationResponse
import com.elsavel.haoche.databinding.FragmentReplacementListBinding
import com.elsavel.model.entity.Event
import app.list.ListRefresher
import app.category.ClassificationAdapter
import app.refresh.RefreshLayoutHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 配件列表页面
 *
 */
class ReplacementListFragment : BaseViewBindingFragment<FragmentReplacementListBinding>() {
    /**
     * This stays null until initView builds it. Callers use ?., so a refresh asked for before then
     * does nothing.
     */
    private var refreshLayout: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<Replacement>
    private lateinit var mAdapter: ReplacementAdapter
    /**
     * Read from the arguments in onCreate and copied into params.status in initView.
     */
    private var status: String? = null
    private lateinit var refreshViewHolder: RefreshLayoutHelper
    /**
     * Posted from outside. Each value becomes params.searchValue and reloads the list, but only
     * once initView has started observing.
     */
    val searchLiveData = MutableLiveData<String>()
    val priceVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Built on first access, which happens in initView when params are attached.
     */
    private val repositoryLazy = lazy{
        ReplacementListSource(ApiManager.getMainService())
    }

    /**
     * Changed in place by category taps, search and the status argument. It is handed to the
     * repository once, in initView, and refresh() follows each later change.
     */
    val params: ReplacementListParams = ReplacementListParams()
    private val adapterLazy = lazy{
        ClassificationAdapter().apply {
            // Marks the tapped category, stores its id as params.catId and reloads the list with
            // that filter.
            setOnItemClickListener { _, _, position ->
                this.setSelectedPosition(position)
                val item = this.getItem(position)
                params.catId = item.displayId()
                refreshLayout?.refresh()
            }
        }
    }

    /**
     * Puts a "全部" entry with a null id first, then the fetched categories. If the fetch yields
     * null, the callback gets a list with only that entry.
     */
    private fun loadClassifications(callback:(List<Classification>)->Unit){
        ApiManager.fetchPartClassifications({
            val list = ArrayList<Classification>()
            list.add(
                PartClassificationResponse(
                    null,
                    "全部"
                )
            )
            list.addAll(it ?: ArrayList())
            callback.invoke(list)
        })
    }

    val classificationAdapter: ClassificationAdapter
        get() = adapterLazy.value

    val repository: ReplacementListSource
        get() = repositoryLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getString(ARG_PARAM1)
        }
    }

    /**
     * Runs on the main thread. Every other event key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String?>) {
        when (event.key) {
            "REFRESH_REPLACEMENT_LIST" -> refreshLayout?.refresh()
            else -> {}
        }
    }

    override fun onPostCreateView() {
        super.onPostCreateView()
        // Needs rootView, so it is created here and not in onCreate. initView depends on it.
        refreshViewHolder = RefreshLayoutHelper(rootView)
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Order matters: adapters first, then the refresh helper, then params and data source, then
     * the first refresh, then the observers.
     */
    override fun initView() {
        super.initView()
        mContext.let { context ->
            binding.leftList.layoutManager = LinearLayoutManager(context)
            binding.leftList.adapter = classificationAdapter
            loadClassifications {
                classificationAdapter.setList(
                    it
                )
            }
            mAdapter = ReplacementAdapter(context)
            headerAdapter = HeaderAdapter(mAdapter, context)
            binding.layoutRv.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.layoutRv.recyclerView.adapter = headerAdapter
            refreshLayout = refreshViewHolder
                .enableRefresh(true)
                .enableLoadMore(true)
                .setAdapter(headerAdapter)
                .setEmptyView(binding.layoutRv.emptyView)
                .build()

            // An empty status is sent as null, so "" and no argument filter the same way.
            params.status = if (status.isNullOrEmpty()) null else status
            repository.setParams(params)
            // The data source must be set before refresh(), or the first load has nothing to
            // query.
            refreshLayout?.setDataSource(repository)
            refreshLayout?.refresh()

            searchLiveData.observe(viewLifecycleOwner, Observer { value ->
                params.searchValue = value
                refreshLayout?.refresh()
            })
            priceVisibleLiveData.observe(viewLifecycleOwner, Observer { value ->
                run {
                    // headerAdapter wraps mAdapter, so both are notified and rows already on
                    // screen redraw with the new masking.
                    mAdapter.setPriceVisible(value)
                    mAdapter.notifyDataSetChanged()
                    headerAdapter.notifyDataSetChanged()
                }
            })
        }

    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param status 配件状态
         * @return A new instance of fragment ReplacementListFragment.
         */
        fun newInstance(status: String): ReplacementListFragment {
            val fragment = ReplacementListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, status)
            fragment.arguments = args
            return fragment
        }
    }
}
