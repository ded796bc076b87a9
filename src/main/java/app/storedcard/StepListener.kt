/*
 * Callback interface through which an implementer receives a step number as an Int.
 */
package app.storedcard

interface StepListener {
    fun onStepChanged(step: Int)
}
