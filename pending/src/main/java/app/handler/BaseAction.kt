package app.handler

import app.coroutine.AbstractCoroutineElement
import app.coroutine.CoroutineElement

/**
 * Gives subclasses the CoroutineElement contract plus AbstractCoroutineElement's shared base.
 */
abstract class BaseAction : CoroutineElement, AbstractCoroutineElement()
