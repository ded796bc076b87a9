/*
 * Turns a JSON element whose value is a string holding object text into a LinkedHashMap, parsing
 * that string a second time through GsonUtils.
 */
package com.elsavel.haoche.bean.response

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IdDeserializer : JsonDeserializer<LinkedHashMap<String, String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LinkedHashMap<String, String> {
        // A null element gives an empty map rather than null.
        return json?.asString?.let {
            GsonUtils.fromJson(it, LinkedHashMap::class.java) as LinkedHashMap<String, String>
        } ?: LinkedHashMap()
    }
}
