package sonparams

/**
 * A sub-parameter of VehicleTypeParam; no caller sets any field.
 */
class SonParam
