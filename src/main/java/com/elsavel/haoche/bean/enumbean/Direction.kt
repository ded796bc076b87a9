/*
 * Names three field-less directions, ALL, BEFORE and AFTER, whose ordinals follow the declared
 * order.
 */
package com.elsavel.haoche.bean.enumbean

/**
 * @desc:   方向
 */
enum class Direction {
    ALL, BEFORE, AFTER
}
