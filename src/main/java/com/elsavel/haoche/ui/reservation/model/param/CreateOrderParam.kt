/*
 * Carries the form data for creating or updating a work order from a reservation and moves it
 * between Android components as a Parcelable. writeToParcel writes every property in the order the
 * constructor declares them. CREATOR.createFromParcel reads them back in that same order and
 * passes them positionally to the constructor, so the two lists must stay in step. verifyEmptyPic
 * checks the nested project list for missing picture certificates.
 */
package com.elsavel.haoche.ui.reservation.model.param

import android.os.Parcel
import android.os.Parcelable
import com.elsavel.haoche.ui.reservation.model.MAINTENANCETYPE
import java.math.BigDecimal

/**
 * Each constructor parameter has a matching write in writeToParcel and a matching read in
 * createFromParcel, at the same position. Adding, removing or reordering a property means changing
 * all three places.
 */
data class CreateOrderParam(
    var reservationId:String? = null,//	原预约单id
    var maiKaOrderId:String? = null,//	脉卡订单id, 选填
    var settlementMethod:String? = null,//	结算方式 1:现金 2:银联 3:微信 4:支付宝 5:转账 6:挂单
    var paymentAmount: BigDecimal? = null,//	付款金额 90
    var settlementImage: String? = null,//	交款单 图片
    var isReturnVehicle: String? = null,//	是否带回旧件 1是 0否
    var accidentConfirmationLetter: String? = null,//	事故确认函 图片
    var responsibilityType: String? = null,//	责任方类型 1:对方全责 2:双方同责
    var leftFrontImage: String? = null,//	左前车角 图片
    var leftBackImage: String? = null,//	左后车角 图片
    var rightFrontImage: String? = null,//	右前车角 图片
    var rightBackImage: String? = null,//	右后车角 图片
    var constructionFrontVideo:String? = null,//	施工前车辆环绕视频 enclosure_video.mp4
    var constructionFrontVideoTime:String? = null,//	 施工前车辆环绕视频 时间,不传值
    var constructionAfterVideo:String? = null,//	施工后车辆环绕照片 img001.jpg
    var constructionAfterVideoTime: String? = null,//	施工后车辆环绕照片 时间,不传值
    var intoInsuranceTime:String? = null,//	进保时间 保险快过期的需提示用户车辆进保时间	string	格式 yyyy-MM-dd
    var depreciationVoucher:String? = null,//	折旧抵扣凭证 img001.jpg
    @JvmField var isDashboard:String? = null,// 是否仪表盘检查 是:1	否:0
    var ctOrderProjectParams: ArrayList<CtOrderProjectParam> = arrayListOf(),//	工单列表
    var maintainer:String? = null,//	维修工id 必传
    var maintainerName:String? = null,//	维修工姓名 t_ section_ member name
    var ctOrderType:String? = null,//	工单类型 1普通工单  2紧急工单
    var ctOrderTypes:Int = MAINTENANCETYPE.ROUTINE_MAINTENANCE.status,//1 常规保养  2常规维修  3整车维修
    var examineImg:String? = null,//审车卡图片
    var kilometersImg:String? = null,//里程表照片
    var oldDashboard:String? = null,//原仪表盘气压
    var dashboardImg:String? = null,//仪表盘检查照片
    var expectedFinishTime:String? = null,//预计完成时间
    var leftBackImg:String? = null,//左后车角照片
    var leftFrontImg:String? = null,//左前车角照片
    var rightBackImg:String? = null,//右后车角照片
    var rightFrontImg:String? = null,//右前车角照片
    var sendMan:String? = null,//工单送修人姓名
    var sendPhone:String? = null,//工单送修人手机号
    var vehicleId:String? = null,//工单车辆档案id
    @JvmField var dashboard:String? = null,//仪表盘气压
    var orderId:String? = null,//服务跟进记录id 工单创建后修改传递id参数
    var submitType:String= "1",//提交方式 1 代表提交施工 2 代表暂存 3 代表开始检查
    var typeId:String? = null//维修类型id 必填


): Parcelable {

    // Walks the projects by index and stops at the first one whose pictureCertificate is null or
    // "", returning true. For example, with three projects where the second is "", it returns true
    // at index 1 without looking at the third. An empty list never enters the loop and returns
    // false.
    fun verifyEmptyPic():Boolean{
        val count = ctOrderProjectParams.count()
        for (i in 0 until count){
            val pictureCertificate = ctOrderProjectParams[i].pictureCertificate
            if (pictureCertificate.isNullOrEmpty()){
                return true
            }
        }
        return false
    }

    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Reading is positional, with no field tags, so one out-of-order or missing write shifts every
    // later value and breaks unparceling.
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(this.reservationId)
        out.writeString(this.maiKaOrderId)
        out.writeString(this.settlementMethod)
        // Parcel has no BigDecimal writer, so the amount goes through Java serialization and comes
        // back through readSerializable with a cast.
        out.writeSerializable(this.paymentAmount)
        out.writeString(this.settlementImage)
        out.writeString(this.isReturnVehicle)
        out.writeString(this.accidentConfirmationLetter)
        out.writeString(this.responsibilityType)
        out.writeString(this.leftFrontImage)
        out.writeString(this.leftBackImage)
        out.writeString(this.rightFrontImage)
        out.writeString(this.rightBackImage)
        out.writeString(this.constructionFrontVideo)
        out.writeString(this.constructionFrontVideoTime)
        out.writeString(this.constructionAfterVideo)
        out.writeString(this.constructionAfterVideoTime)
        out.writeString(this.intoInsuranceTime)
        out.writeString(this.depreciationVoucher)
        out.writeString(this.isDashboard)
        // The list is written as a count followed by each element inline, and the reader loops
        // over that count.
        out.writeInt(this.ctOrderProjectParams.size)
        for (i in this.ctOrderProjectParams.indices) {
            // Each element writes its own fields directly with no class header, so the reader must
            // rebuild it with CtOrderProjectParam.CREATOR.
            this.ctOrderProjectParams[i].writeToParcel(out, flags)
        }
        out.writeString(this.maintainer)
        out.writeString(this.maintainerName)
        out.writeString(this.ctOrderType)
        // ctOrderTypes is a non-null Int, so it uses writeInt and is read back with readInt at the
        // same position.
        out.writeInt(this.ctOrderTypes)
        out.writeString(this.examineImg)
        out.writeString(this.kilometersImg)
        out.writeString(this.oldDashboard)
        out.writeString(this.dashboardImg)
        out.writeString(this.expectedFinishTime)
        out.writeString(this.leftBackImg)
        out.writeString(this.leftFrontImg)
        out.writeString(this.rightBackImg)
        out.writeString(this.rightFrontImg)
        out.writeString(this.sendMan)
        out.writeString(this.sendPhone)

        out.writeString(this.vehicleId)
        out.writeString(this.dashboard)
        out.writeString(this.orderId)
        // submitType is a non-null String, so a parcel written here always holds a value in this
        // slot, and the non-null assertion on the matching read holds.
        out.writeString(this.submitType)
        out.writeString(this.typeId)

    }

    // Android finds a Parcelable's creator through a static field named CREATOR, and naming the
    // companion object this way provides that field.
    companion object CREATOR : Parcelable.Creator<CreateOrderParam> {

        override fun createFromParcel(parcel: Parcel): CreateOrderParam {
            // The arguments follow the constructor's parameter order, which is also the write
            // order in writeToParcel.
            return CreateOrderParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<CtOrderProjectParam>().apply {
                    // The count written before the elements is read first, and a count of 0 leaves
                    // the list empty.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CtOrderProjectParam.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
                )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<CreateOrderParam?> {
            return arrayOfNulls(size)
        }
    }
}
