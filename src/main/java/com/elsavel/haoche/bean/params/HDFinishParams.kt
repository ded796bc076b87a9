/*
 * Wraps one nullable string; defaults to null, so HDFinishParams() is valid.
 */
package com.elsavel.haoche.bean.params

data class HDFinishParams(var activityOrderProjectIdStr: String? = null)
