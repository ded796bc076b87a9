/*
 * Open, subclassable holder of beginTime and endTime strings, both null by default; not a data
 * class, so equality is by reference.
 */
package com.elsavel.haoche.bean.params

open class TimeParams(
    var beginTime:String? = null,
    var endTime:String? = null,
)
