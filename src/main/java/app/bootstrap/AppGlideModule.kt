/*
 * Glide app module that adds no components, so Glide keeps its default registry.
 */
package app.bootstrap

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule as BaseGlideModule

class AppGlideModule : BaseGlideModule() {
  override fun registerComponents(
    context: Context,
    glide: Glide,
    registry: Registry
  ) {
    // no extra components are registered
  }
}
