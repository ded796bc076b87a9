/*
 * Shows one customer and their vehicles, driven by searchResult: the observer set in initView
 * passes each posted SearchUserInfo to bindUserInfo, which fills the text fields, photo view and
 * car list. A car-row tap or the new-vehicle button opens AddOrEditVehicleInfoActivity with the
 * current searchResult value, in EDIT or NEW mode.
 */
package app.carmodel

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewBindingFragment
import app.media.loadImageWithPlaceholder
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.FragmentUserInfoBinding
import com.elsavel.haoche.ui.user.AddOrEditVehicleInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserInfoFragment : BaseViewBindingFragment<FragmentUserInfoBinding>() {
    /**
     * The holder sets this to choose the customer; the views stay unfilled until a value arrives.
     */
    val searchResult = MutableLiveData<SearchUserInfo>()

    private var param: String? = null

    /**
     * Created once and reused, so each new result only swaps its data through setNewInstance.
     */
    val carAdapter:CarListAdapter by lazy {
        CarListAdapter()
    }

    inner class CarListAdapter : BaseQuickAdapter<SearchUserInfo,BaseViewHolder>(R.layout.item_user_cars) {
        override fun convert(holder: BaseViewHolder, item: SearchUserInfo) {
            holder.getView<ImageView>(R.id.ivCarBrand).apply {
                loadImageWithPlaceholder(item.displayVehicleBrandIcon())
            }
            holder.setText(R.id.tvCarLicense,item.carNumber)
            holder.setText(R.id.tvCarModel,item.modelName)

            holder.itemView.click {

                // Stores the tapped car on the customer so the edit screen gets both; if
                // searchResult is still null, nothing is stored and null is passed on.
                searchResult.value?.let {
                    it.editCarInfoImpl = item
                }

                AddOrEditVehicleInfoActivity.start(hostActivity, ViewType.EDIT, o = searchResult.value)
            }

        }
    }

    /**
     * A null user leaves every view as it was.
     */
    private fun bindUserInfo(user: SearchUserInfo?) {
        user?.let {
            binding.apply {
                joinTime.text = it.createTime
                customerSource.text = it.ownerSourceName
                tvOwnerType.text = it.ownerTypeName
                remark.text = it.remark
                addIVVehiclePhotos.apply {
                    editable = false
                    setImageStr(it.photo)
                }
                carList.apply {
                    layoutManager = LinearLayoutManager(hostActivity)
                    adapter = carAdapter.apply {
                        // A missing vehicle list still replaces the data with an empty list, so
                        // the previous customer's cars do not remain.
                        setNewInstance(it.vehicleResults?.toMutableList() ?: mutableListOf())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
    }


    override fun initView() {
        super.initView()
        binding.tvNewVehicle.click {
            AddOrEditVehicleInfoActivity.start(hostActivity,ViewType.NEW, o = searchResult.value)
        }
        // LiveData hands the latest value to an observer once it becomes active, so a value posted
        // before initView is still bound.
        searchResult.observe(this){
            bindUserInfo(it)
        }
    }

    companion object {
        fun newInstance(param1: String?) =
            UserInfoFragment().apply {
                // Read back under the same "param1" key in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)

                }
            }
    }
}
