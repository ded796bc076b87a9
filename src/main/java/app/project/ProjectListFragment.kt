/*
 * Shows projects for one status, with a category list on the left and a paged, refreshable project
 * list. One ProjectListParams object holds the filters and is handed to ProjectListSource.
 * Category clicks, project-name updates and the "refreshProjectList" event change that object or
 * reuse it, then call listController.refresh. The calls must come in order: onCreate reads the
 * status argument, onPostCreateView builds the refresh helper, and initView uses that helper to
 * build listController and start the first load.
 */
package app.project

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.api.ApiManager
import app.base.BaseViewBindingFragment
import app.category.ClassificationAdapter
import app.list.ListRefresher
import app.pager.ProjectListSource
import app.refresh.RefreshLayoutHelper
import com.elsavel.haoche.bean.Classification
import com.elsavel.haoche.bean.Project
import com.elsavel.haoche.bean.params.ProjectListParams
import com.elsavel.haoche.bean.response.ProjectClassificationResponse
import com.elsavel.haoche.databinding.FragmentProjectListBinding
import com.elsavel.model.entity.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectListFragment : BaseViewBindingFragment<FragmentProjectListBinding>() {

    companion object Factory {
        /**
         * The status is stored under "param1", the same key onCreate reads back.
         */
        fun newInstance(status: String) =
            ProjectListFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("param1", status)
                    }
            }
    }

    private lateinit var refreshViewHolder: RefreshLayoutHelper
    /**
     * This stays null until initView builds it, so refresh calls made before then do nothing.
     */
    var listController: ListRefresher? = null

    lateinit var headerAdapter: HeaderAdapter<Project>
    lateinit var projectAdapter: ProjectItemAdapter
    private var status: String? = null

    private val projectService: ProjectListSource by lazy { ProjectListSource(ApiManager.getMainService()) }
    /**
     * Its fields are changed in place after setParams, and each change is followed by a refresh.
     */
    private val queryParams = ProjectListParams()
    val projectNameData = MutableLiveData<String>()
    private val classAdapter by lazy {
        ClassificationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                // The clicked category's id becomes the filter, then the list reloads.
                queryParams.projectCatId = getItem(position).displayId()
                listController?.refresh()
            }
        }
    }


    /**
     * The callback always gets the "全部" entry first, even when the response list is null.
     */
    private fun loadClassifications(callback: (List<Classification>) -> Unit) {
        ApiManager.fetchProjectClassifications({ t: List<ProjectClassificationResponse>? ->
            val tempList = ArrayList<Classification>()
            // "All" entry goes before the loaded categories
            tempList.add(ProjectClassificationResponse(label = "全部"))
            t?.let { tempList.addAll(it) }
            callback(tempList)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // Only the "refreshProjectList" key is handled, and any other key is ignored.
        when (event.key) {
            "refreshProjectList" -> listController?.refresh()
        }
    }

    /**
     * Returning true opts this fragment into event delivery for the eventBus method.
     */
    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onPostCreateView() {
        super.onPostCreateView()

        // initView reads this lateinit helper, so this must run first.
        refreshViewHolder = RefreshLayoutHelper(rootView)

    }

    override fun initView() {
        super.initView()

        binding.leftList.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = classAdapter
            loadClassifications { data -> classAdapter.setList(data) }
        }

        projectAdapter = ProjectItemAdapter(mContext)

        headerAdapter = HeaderAdapter(projectAdapter, mContext)

        binding.layoutRv.recyclerView.also {

            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = headerAdapter


        }

         // The controller works on headerAdapter, which wraps projectAdapter, so loaded pages
         // reach the rows through it.
         listController = refreshViewHolder.enableRefresh(true).enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()

        // An empty status string is sent as null, so the query has no status filter.
        queryParams.status = if (status.isNullOrEmpty()) null else status
        projectService.setParams(queryParams)

        listController?.setDataSource(projectService)
        // The first load happens only after the params and the data source are both set.
        listController?.refresh()

        // Each new name replaces the name filter and reloads, and the observer follows this
        // fragment's lifecycle.
        projectNameData.observe(this) {
            queryParams.projectName = it
            listController?.refresh()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, status stays null and the list is not filtered by status.
        arguments?.let {
            status = it.getString("param1")
        }
    }
}
