/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.elsavel.haoche.ui.reservation.model.resp

class Params
