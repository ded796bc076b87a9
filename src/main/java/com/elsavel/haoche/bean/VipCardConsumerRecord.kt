package com.elsavel.haoche.bean

/**
 * 消费记录 详情
 */
interface VipCardConsumerRecord {
    var memberName //会员昵称
            : String
    var memberType //会员类型
            : String
    var itemName //服务项目
            : String
    var deductionPrice //抵扣金额
            : String
    var consumeNumber //消费次数
            : Int
    /**
     * The remaining count is a String while consumeNumber is an Int, so it needs parsing
     * before arithmetic.
     */
    var numbers //剩余可用次数
            : String
    var createTime //消费时间
            : String
    var mode:Int
    var surplusNumber:String
}
