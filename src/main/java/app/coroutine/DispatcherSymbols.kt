/*
 * Defines two named kotlinx.coroutines Symbol markers, REMOVED_TASK and CLOSED_EMPTY.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.internal.Symbol

internal val removedTask = Symbol("REMOVED_TASK")

internal val closedEmpty = Symbol("CLOSED_EMPTY")
