/*
 * Screen for picking maintenance projects for a vehicle, with a category list, a paged and
 * checkable project list, search, and a confirm button that returns the picks.
 * ProjectLauncher.start passes the vehicle, type id, order type and prior picks. initView copies
 * these into ProjectViewModel, wires the adapters, SelectionManager and PaginatorImpl, and then
 * selects a tab. onTabSelect switches the list type and rebuilds the paging parameters. It then
 * loads categories from the server or from a fixed list before refreshing. Picks live in the view
 * model's selectedMap, and total price changes reach the screen through UpdateAllPriceRef.
 */
package com.elsavel.haoche.ui.reservation.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.bean.Classification;
import com.elsavel.haoche.bean.Tab;
import com.elsavel.haoche.bean.enumbean.ViewType;
import com.elsavel.haoche.bean.response.PartClassificationResponse;
import com.elsavel.haoche.bean.response.ProjectResponse;
import com.elsavel.haoche.databinding.ActivitySelectProjectBinding;
import com.elsavel.haoche.ui.project.AddProjectActivity;
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo;
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import core.common.base.BaseBindingActivity;
import app.api.ApiManager;
import app.adapter.HeaderAdapter;
import core.common.list.helper.SelectionManager;
import core.common.list.paging.PaginatorImpl;
import core.common.list.request.Paginator;
import core.common.list.request.RequestParams;
import app.api.HaocheApi;
import core.common.main.api.ApiServiceHolder;
import core.common.main.api.HeaderInterceptor;
import core.common.main.api.OrderApi;
import core.common.main.api.OrderInterceptor;
import core.common.main.api.ResultSubscriber;
import core.common.main.ui.adapter.LeftAdapter;
import core.common.main.ui.reservation.project.HeaderCallback;
import core.common.main.ui.reservation.project.HeaderDelegate;
import core.common.main.ui.reservation.project.ItemClickListener;
import core.common.main.ui.reservation.project.ProjectViewModel;
import core.common.main.ui.reservation.project.SelectionCallback;
import core.common.main.ui.reservation.project.SuccessCallback;
import core.common.network.RetrofitBuilder;
import core.common.util.JsonUtils;
import core.support.generated.outline.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectProjectActivity extends BaseBindingActivity<ActivitySelectProjectBinding> implements OnTabSelectListener {

    /**
     * Shared launcher; its constructor ignores its argument, so null is enough.
     */
    public static final ProjectLauncher starter = new ProjectLauncher(null);
    /**
     * Null until initView creates it, which is why every refresh call checks it first.
     */
    public Paginator paginator;
    /**
     * Assigned in initView; the reads below throw an uninitialized-property error if they run
     * before that.
     */
    public HeaderAdapter<Object> headerAdapter;
    public final Lazy carNumber;
    public final Lazy ctTypeId;
    public final Lazy orderType;
    public final Lazy projectViewModel;
    public final Lazy leftAdapter;
    public final Lazy selectionManager;
    /**
     * Starts empty. After a project is added in AddProjectActivity, this list collects the new
     * project plus the current selection before being pushed back into the view model.
     */
    public ArrayList<CtProjectInfo> selectedList;
    public final Lazy headerDelegate;

    /**
     * Receives the price pair from the view model through UpdateAllPriceRef. Only totalPrice is
     * shown, rounded to two places, so 12.5 reads as "合计：¥12.50". The header list is then redrawn
     * so row prices match.
     */
    public static final void updateAllPrice(SelectProjectActivity activity, BigDecimal price, BigDecimal totalPrice) {
        ((ActivitySelectProjectBinding) activity.viewBinding).carPrice.setText(StringUtils.builderOf("合计：¥").append(JsonUtils.formatDecimal(totalPrice, 2)).toString());
        // headerAdapter is only set in initView, so calling this earlier ends in the throw below.
        RecyclerView.Adapter adapter = activity.headerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHeaderAdapter");
        throw null;
    }

    /**
     * Entry point for other screens to open this activity with its expected extras.
     */
    public static final class ProjectLauncher {
        public ProjectLauncher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The mask marks arguments the caller left at their defaults. Bit 0x10 drops the prior
         * selection, and bit 0x20 uses request code 200, the code onActivityResult also uses for
         * new projects.
         */
        public static void start(ProjectLauncher launcher, Context context, String carNumber, String typeId, int orderType, ArrayList selectedList, int requestCode, int mask) {
            if ((mask & 0x10) != 0) {
                selectedList = null;
            }
            if ((mask & 0x20) != 0) {
                requestCode = 200;
            }
            // The vehicle goes under "carNumberVehicleInfo", and the lazy fields in the
            // constructor read it back under that key. The type id, order type and selection use
            // the keys read there and in initView.
            Intent intent = StringUtils.createIntent(context, "context", context, SelectProjectActivity.class, "carNumberVehicleInfo", carNumber);
            intent.putExtra("TYPEID", typeId);
            intent.putExtra("ordertype", orderType);
            intent.putParcelableArrayListExtra("selectPeijianNew", selectedList);
            // Activities and fragments start the screen for a result so the confirmed picks come
            // back. Any other context cannot receive a result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else if ((Object) context instanceof Fragment) {
                ((Fragment) (Object) context).startActivityForResult(intent, requestCode);
            } else {
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens AddProjectActivity empty, in NEW mode, so the user can create a project that
     * onActivityResult then adds to the selection.
     */
    @Override
    public void openAddProject() {
        Context context = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        ViewType type = ViewType.NEW;
        int requestCode = 200;
        // 4 & 2 and 4 & 8 are both 0, so type stays NEW and requestCode stays 200.
        if ((4 & 2) != 0) {
            type = ViewType.NEW;
        }
        if ((4 & 8) != 0) {
            requestCode = 589;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "viewType");
        Intent intent = new Intent(context, AddProjectActivity.class);
        intent.putExtra("projectResponse", (Parcelable) null);
        intent.putExtra("viewType", type);
        // NEW is always the case here, so the start is for a result with code 200 and the context
        // must be an Activity for the cast.
        if (type == ViewType.NEW) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Reacts to a newly created project. It reloads the list, then fetches the project's details
     * and adds them to the selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Code 200 matches both openAddProject and the launcher's
        // default code.
        if (resultCode == -1 && requestCode == 200) {
            Paginator currentPaginator = this.paginator;
            if (currentPaginator != null) {
                ((PaginatorImpl) currentPaginator).refresh();
            }
            // The created project comes back as a ProjectResponse under "data". Without it, only
            // the list refresh happens.
            ProjectResponse parcelableExtra = null;
            if (intent != null) {
                parcelableExtra = (ProjectResponse) intent.getParcelableExtra("data");
            }
            if (parcelableExtra != null) {
                // The OrderApi service is built once and cached in ApiServiceHolder, so later
                // calls reuse it.
                OrderApi orderApi = ApiServiceHolder.orderApi;
                if (orderApi == null) {
                    OrderInterceptor interceptor = OrderInterceptor.INSTANCE;
                    RetrofitBuilder builder = RetrofitBuilder.INSTANCE;
                    orderApi = RetrofitBuilder.buildService$default(builder, ApiManager.INSTANCE.getApiBaseUrl(), interceptor, null, null, null, 28).create(OrderApi.class);
                    ApiServiceHolder.orderApi = orderApi;
                    Intrinsics.checkNotNullExpressionValue(orderApi, "let {\n            //增加头部…     apiService\n        }");
                }
                // The details arrive asynchronously on the schedulers from
                // RxUtil.normalSchedulers, and the callbacks update this activity.
                orderApi.getProjectDetail(parcelableExtra.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable() {
                    @Override
                    public void onSuccess(Object obj) {
                        CtProjectInfo info = (CtProjectInfo) obj;
                        Intrinsics.checkNotNullParameter(info, "result");
                        SelectProjectActivity selectProjectActivity = SelectProjectActivity.this;
                        // The fetched project is marked with type "1" before it joins the
                        // selection.
                        info.setType("1");
                        ArrayList<CtProjectInfo> arrayList = selectProjectActivity.selectedList;
                        if (arrayList != null) {
                            arrayList.add(info);
                        }
                        // The view model's current picks are appended after the new project, so
                        // the combined list keeps both the earlier and the fresh choices.
                        ArrayList arrayList2 = selectProjectActivity.selectedList;
                        if (arrayList2 != null) {
                            ProjectViewModel viewModel = selectProjectActivity.getProjectViewModel();
                            Objects.requireNonNull(viewModel);
                            arrayList2.addAll(new ArrayList(viewModel.selectedMap.values()));
                        }
                        // Replacing the view model's selection with the combined list.
                        // SelectionCallback receives the resulting updates.
                        ProjectViewModel currentViewModel = selectProjectActivity.getProjectViewModel();
                        if (currentViewModel != null) {
                            currentViewModel.setSelectedItems(selectProjectActivity.selectedList, new SelectionCallback(selectProjectActivity));
                        }
                        // The header delegate is pointed at the view model again so its rows read
                        // the updated selection.
                        selectProjectActivity.getHeaderDelegate().viewModel = selectProjectActivity.getProjectViewModel();
                    }

                    // Shows the server's message, or a generic "load failed, please retry" text
                    // when none is given.
                    @Override
                    public void onFail(int code, String message, ResultBase result) {
                        ToastUtils.showShort(message == null ? "加载失败，请重试。" : message);
                    }
                });
            }
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Tab 0 lists contract projects with the top bar's right action hidden. Any other tab lists
     * "project" items with that action shown.
     */
    @Override
    public void onTabSelect(int position) {
        if (position == 0) {
            getProjectViewModel().selectType("select_contract_project");
            ((ActivitySelectProjectBinding) this.viewBinding).topbar.setRightVisible(false);
        } else {
            ((ActivitySelectProjectBinding) this.viewBinding).topbar.setRightVisible(true);
            getProjectViewModel().selectType("project");
        }
        // Paging parameters are rebuilt after selectType so the next refresh queries the newly
        // selected list type.
        Paginator paginatorRef = this.paginator;
        if (paginatorRef != null) {
            RequestParams buildParams = getProjectViewModel().buildParams();
            PaginatorImpl impl = (PaginatorImpl) paginatorRef;
            impl.params = buildParams;
        }
        ProjectViewModel viewModel = getProjectViewModel();
        int intValue = ((Number) this.orderType.getValue()).intValue();
        // Shared completion step for both category sources. It fills the left list, highlights row
        // 0 and uses its id as the category filter before refreshing. It reads item 0, so it
        // expects at least one category.
        Function1<List<PartClassificationResponse>, Unit> block = new Function1<List<PartClassificationResponse>, Unit>() {
            @Override
            public Unit invoke(List<PartClassificationResponse> list) {
                List allList = list;
                Intrinsics.checkNotNullParameter(allList, "allList");
                SelectProjectActivity.this.getLeftAdapter().setData(allList);
                LeftAdapter leftAdapter = SelectProjectActivity.this.getLeftAdapter();
                // Both the previously highlighted row and row 0 are redrawn so the highlight
                // moves.
                int previousPosition = leftAdapter.selectedPosition;
                leftAdapter.selectedPosition = 0;
                leftAdapter.notifyItemChanged(previousPosition);
                leftAdapter.notifyItemChanged(leftAdapter.selectedPosition);
                Classification item = (Classification) SelectProjectActivity.this.getLeftAdapter().getItem(0);
                SelectProjectActivity.this.getProjectViewModel().setCategoryId(item.displayId());
                Paginator pager = SelectProjectActivity.this.paginator;
                if (pager != null) {
                    ((PaginatorImpl) pager).refresh();
                }
                return Unit.INSTANCE;
            }
        };
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(block, "block");
        // For the "project" type, categories come from the server and block runs later through
        // SuccessCallback. The method returns without building the fixed list.
        if (Intrinsics.areEqual(viewModel.currentType, "project")) {
            SuccessCallback callback = new SuccessCallback(block);
            Intrinsics.checkNotNullParameter(callback, "onSuccess");
            // The HaocheApi service is built on first use and cached in ApiServiceHolder.
            HaocheApi apiService = ApiServiceHolder.apiService;
            if (apiService == null) {
                HeaderInterceptor interceptor = HeaderInterceptor.INSTANCE;
                RetrofitBuilder builder = RetrofitBuilder.INSTANCE;
                apiService = RetrofitBuilder.buildService$default(builder, ApiManager.INSTANCE.getApiBaseUrl(), interceptor, null, null, null, 28).create(HaocheApi.class);
                ApiServiceHolder.apiService = apiService;
                Intrinsics.checkNotNullExpressionValue(apiService, "let {\n            //增加头部…     apiService\n        }");
            }
            apiService.getClassifications().compose(RxUtil.normalSchedulers()).subscribe(new ResultSubscriber(callback, null));
            return;
        }
        // Other types use a fixed category list chosen by order type. For example, accident repair
        // yields two entries, ids "1" and "2", while routine maintenance yields only id "1". An
        // order type matching none of the four leaves the list empty.
        PartClassificationResponse response;
        ArrayList arrayList = new ArrayList();
        if (intValue == MAINTENANCETYPE.ROUTINE_MAINTENANCE.getStatus()) {
            response = new PartClassificationResponse("1", "常规保养类", null, null, null, 28, null);
            arrayList.add(response);
        } else if (intValue == MAINTENANCETYPE.GENERAL_MAINTENANCE.getStatus()) {
            response = new PartClassificationResponse("2", "一般维修类", null, null, null, 28, null);
            arrayList.add(response);
        } else if (intValue == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus()) {
            response = new PartClassificationResponse("2", "一般维修类", null, null, null, 28, null);
            arrayList.add(response);
        } else if (intValue == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
            arrayList.add(new PartClassificationResponse("1", "常规保养类", null, null, null, 28, null));
            response = new PartClassificationResponse("2", "一般维修类", null, null, null, 28, null);
            arrayList.add(response);
        }
        // Runs synchronously here, unlike the server branch.
        block.invoke(arrayList);
    }

    /**
     * Setup order matters: the view model gets its type and filters first, then the adapters and
     * SelectionManager, then the paginator that reads the view model's parameters, and finally a
     * tab is chosen.
     */
    @Override
    public void initView() {
        // Starts on the contract-project type, matching tab 0.
        getProjectViewModel().selectType("select_contract_project");
        getProjectViewModel().projectParams.setVehicleId((String) this.carNumber.getValue());
        getProjectViewModel().projectParams.setCtTypeId((String) this.ctTypeId.getValue());
        // Two tabs: index 0 for partner projects and index 1 for store projects, matching the two
        // branches of onTabSelect.
        ArrayList list = CollectionsKt.arrayListOf(new CustomTabEntity[]{new Tab("合作项目"), new Tab("门店项目")});
        ((ActivitySelectProjectBinding) this.viewBinding).tabLayout.setTabData(list);
        ((ActivitySelectProjectBinding) this.viewBinding).tabLayout.setOnTabSelectListener(this);
        RecyclerView leftList = ((ActivitySelectProjectBinding) this.viewBinding).leftList;
        leftList.setLayoutManager(new LinearLayoutManager(this.mContext));
        leftList.setAdapter(getLeftAdapter());
        // Row clicks in the category list are handled by ItemClickListener, which holds this
        // activity.
        getLeftAdapter().listener = new ItemClickListener(this);
        // The prior selection passed by the launcher seeds the view model. UpdateAllPriceRef
        // relays price totals to updateAllPrice.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("selectPeijianNew");
        getProjectViewModel().setSelectedItems(parcelableArrayListExtra, new UpdateAllPriceRef(this));
        // The delegate must hold the view model before HeaderAdapter is built around it.
        getHeaderDelegate().viewModel = getProjectViewModel();
        this.headerAdapter = new HeaderAdapter<>(getHeaderDelegate(), this.mContext);
        HeaderDelegate delegate = getHeaderDelegate();
        HeaderAdapter<Object> headerAdapter = this.headerAdapter;
        if (headerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderAdapter");
            throw null;
        }
        Objects.requireNonNull(delegate);
        RecyclerView recyclerView = ((ActivitySelectProjectBinding) this.viewBinding).layoutRv.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        HeaderAdapter<Object> adapter3 = this.headerAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter3);
        // The selection manager owns the checkable list: it binds the header adapter and the
        // refresh layout, and PaginatorImpl pages through it.
        SelectionManager value = (SelectionManager) this.selectionManager.getValue();
        value.checkable = true;
        value.clickable = true;
        HeaderAdapter<Object> adapter2 = this.headerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHeaderAdapter");
            throw null;
        }
        value.bindAdapter(adapter2);
        value.attachRecyclerView(((ActivitySelectProjectBinding) this.viewBinding).layoutRv.refreshLayout);
        PaginatorImpl paginatorImpl = new PaginatorImpl<>(value);
        this.paginator = paginatorImpl;
        // The initial parameters reflect the contract-project type set above.
        paginatorImpl.params = getProjectViewModel().buildParams();
        TextView textView = ((ActivitySelectProjectBinding) this.viewBinding).searchText;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        // Pressing the keyboard's search action reloads the list from the first page.
        ViewExtKt.onEditorSearch(textView, 0, (Function1) new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                Paginator pager = SelectProjectActivity.this.paginator;
                if (pager != null) {
                    ((PaginatorImpl) pager).refresh();
                }
                return Unit.INSTANCE;
            }
        }, 1);
        // Each edit copies the text into the search name of both the project and the part
        // parameters. The list only reloads on the search action or the search button.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                SelectProjectActivity selectProjectActivity = SelectProjectActivity.this;
                selectProjectActivity.getProjectViewModel().projectParams.setSearchName(editable != null ? JsonUtils.toText(editable) : null);
                SelectProjectActivity.this.getProjectViewModel().partParams.setSearchName(editable != null ? JsonUtils.toText(editable) : null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView2 = ((ActivitySelectProjectBinding) this.viewBinding).searchBtn;
        // Throttled search button that reloads the list.
        ViewExtKt.clickWithThrottle(textView2, 0L, (Function1) new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Paginator pager = SelectProjectActivity.this.paginator;
                if (pager != null) {
                    ((PaginatorImpl) pager).refresh();
                }
                return Unit.INSTANCE;
            }
        }, 1);
        AppCompatTextView appCompatTextView = ((ActivitySelectProjectBinding) this.viewBinding).tvConfirm;
        // Confirm returns every entry in selectedMap with RESULT_OK under
        // "selectReplacementHashMap", then closes the screen.
        ViewExtKt.clickWithThrottle(appCompatTextView, 0L, (Function1) new Function1<AppCompatTextView, Unit>() {
            @Override
            public Unit invoke(AppCompatTextView view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Activity activity = SelectProjectActivity.this;
                Intent intent = new Intent();
                SelectProjectActivity selectProjectActivity = SelectProjectActivity.this;
                ProjectViewModel viewModel = selectProjectActivity.getProjectViewModel();
                Objects.requireNonNull(viewModel);
                activity.setResult(-1, intent.putParcelableArrayListExtra("selectReplacementHashMap", new ArrayList<>(viewModel.selectedMap.values())));
                SelectProjectActivity.this.finish();
                return Unit.INSTANCE;
            }
        }, 1);
        // The order type decides the visible tabs and the starting tab. Routine maintenance hides
        // the tabs and stays on tab 0. General and own-expense maintenance show them.
        int intValue = ((Number) this.orderType.getValue()).intValue();
        if (intValue == MAINTENANCETYPE.ROUTINE_MAINTENANCE.getStatus()) {
            View view = ((ActivitySelectProjectBinding) this.viewBinding).tabLayout;
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.tabLayout");
            // 8 is View.GONE and 0 is View.VISIBLE.
            view.setVisibility(8);
        } else if (intValue == MAINTENANCETYPE.GENERAL_MAINTENANCE.getStatus() || intValue == MAINTENANCETYPE.MAINTENANCE_AT_OWN_EXPENSE.getStatus()) {
            View view2 = ((ActivitySelectProjectBinding) this.viewBinding).tabLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.tabLayout");
            view2.setVisibility(0);
        } else if (intValue == MAINTENANCETYPE.ACCIDENT_REPAIR.getStatus()) {
            View view3 = ((ActivitySelectProjectBinding) this.viewBinding).tabLayout;
            Intrinsics.checkNotNullExpressionValue(view3, "viewBinding.tabLayout");
            view3.setVisibility(8);
            onTabSelect(1);
            return;
        } else {
            View view4 = ((ActivitySelectProjectBinding) this.viewBinding).tabLayout;
            Intrinsics.checkNotNullExpressionValue(view4, "viewBinding.tabLayout");
            view4.setVisibility(0);
        }
        onTabSelect(0);
    }

    /**
     * All intent-backed fields are lazy because getIntent and mContext are only usable once the
     * activity exists. Their first reads happen in initView.
     */
    public SelectProjectActivity() {
        this.carNumber = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return SelectProjectActivity.this.getIntent().getStringExtra("carNumberVehicleInfo");
            }
        });
        this.ctTypeId = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return SelectProjectActivity.this.getIntent().getStringExtra("TYPEID");
            }
        });
        // Falls back to order type 1 when the extra is missing.
        this.orderType = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return SelectProjectActivity.this.getIntent().getIntExtra("ordertype", 1);
            }
        });
        this.projectViewModel = LazyKt.lazy(new Function0<ProjectViewModel>() {
            @Override
            public ProjectViewModel invoke() {
                SelectProjectActivity activity = SelectProjectActivity.this;
                return (ProjectViewModel) activity.getViewModel(ProjectViewModel.class);
            }
        });
        // AdapterFactory creates the LeftAdapter on first access, and the same adapter is reused
        // afterwards.
        this.leftAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
        this.selectionManager = LazyKt.lazy(new Function0<SelectionManager>() {
            @Override
            public SelectionManager invoke() {
                return new SelectionManager(SelectProjectActivity.this);
            }
        });
        // Starts empty rather than null, so the null checks in onActivityResult only matter if it
        // is later cleared.
        this.selectedList = new ArrayList<>();
        // The delegate is built with mContext and a HeaderCallback tied to this activity. The view
        // model is attached to it separately.
        this.headerDelegate = LazyKt.lazy(new Function0<HeaderDelegate>() {
            @Override
            public HeaderDelegate invoke() {
                SelectProjectActivity selectProjectActivity = SelectProjectActivity.this;
                Context context = selectProjectActivity.mContext;
                Intrinsics.checkNotNullExpressionValue(context, "mContext");
                return new HeaderDelegate(context, new HeaderCallback(SelectProjectActivity.this));
            }
        });
    }

    public final LeftAdapter getLeftAdapter() {
        return (LeftAdapter) this.leftAdapter.getValue();
    }

    public final ProjectViewModel getProjectViewModel() {
        return (ProjectViewModel) this.projectViewModel.getValue();
    }

    public final HeaderDelegate getHeaderDelegate() {
        return (HeaderDelegate) this.headerDelegate.getValue();
    }
}
