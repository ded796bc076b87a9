/*
 * Configures Glide by setting its log level, registering no extra components and turning off
 * manifest module parsing.
 */
package com.elsavel.haoche

import android.content.Context
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

class SimpleGlideModule : AppGlideModule() {

    /**
     * 设置日志级别
     * */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(6)
    }

    /**
     * 扩展
     * */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

    }

    /**
     * 禁用清单解析
     * */
    override fun isManifestParsingEnabled(): Boolean {
        // Returning false stops Glide from looking for modules declared in the manifest.
        return false
    }
}
