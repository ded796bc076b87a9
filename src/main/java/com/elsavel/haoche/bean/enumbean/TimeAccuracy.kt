/*
 * Holds three precision levels, declared from coarsest to finest, so the ordinal grows with
 * precision.
 */
package com.elsavel.haoche.bean.enumbean

enum class TimeAccuracy {
    // 精确到天，精确到分，精确到秒
    DAY, MIN, SEC,
}
