/*
 * Holds a target position whose coordinates are strings, so callers must parse them before any
 * numeric use.
 */
package com.elsavel.haoche.bean.js

data class MapNavigation(val latitude: String, val longitude: String, val address: String)
