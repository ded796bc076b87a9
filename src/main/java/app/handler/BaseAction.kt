/*
 * Declares an abstract main-thread coroutine dispatcher that also implements Delay, under aliased
 * imports; the internal-API opt-in makes that allowed.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.handler

import kotlinx.coroutines.Delay as CoroutineElement
import kotlinx.coroutines.MainCoroutineDispatcher as AbstractCoroutineElement

abstract class BaseAction : CoroutineElement, AbstractCoroutineElement()
