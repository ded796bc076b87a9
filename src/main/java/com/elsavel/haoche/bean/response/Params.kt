/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.elsavel.haoche.bean.response

class Params
