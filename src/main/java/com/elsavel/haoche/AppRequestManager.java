/*
 * Glide request manager whose builders are AppRequestBuilder and whose stored options are
 * AppRequestOptions. The as method is the only method here that constructs a builder. The
 * asBitmap, asDrawable, asGif, downloadOnly and load overrides only cast what the superclass hands
 * back, so those casts hold only when the superclass creates its builder through as.
 * setRequestOptions converts foreign options before storing them.
 */
package com.elsavel.haoche;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class AppRequestManager extends RequestManager {
  public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public synchronized AppRequestManager setDefaultRequestOptions(RequestOptions options) {
    return (AppRequestManager) super.setDefaultRequestOptions(options);
  }

  @Override
  public void setRequestOptions(RequestOptions options) {
    // Options already of the app type are stored as given. Any other RequestOptions is merged into a new
    // AppRequestOptions, so the stored options always have this type.
    if (options instanceof AppRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new AppRequestOptions().apply(options)); //请求配置拦截
    }
  }

  @Override
  public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // Passes the manager's Glide instance and context, with this manager as the builder's owner.
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>)super.asBitmap();
  }

  @Override
  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>)super.asDrawable();
  }

  @Override
  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>)super.asGif();
  }

  @Override
  public AppRequestBuilder<File> downloadOnly() {
    return (AppRequestBuilder<File>)super.downloadOnly();
  }

  @Override
  public AppRequestBuilder<Drawable> load(File file) {
    // The result type is Drawable for every load overload here, whatever the model.
    return (AppRequestBuilder<Drawable>)super.load(file);
  }

  @Override
  public AppRequestBuilder<Drawable> load(Integer resourceId) {
    return (AppRequestBuilder<Drawable>)super.load(resourceId);
  }

  @Override
  public AppRequestBuilder<Drawable> load(Object model) {
    return (AppRequestBuilder<Drawable>)super.load(model);
  }

  @Override
  public AppRequestBuilder<Drawable> load(String string) {
    return (AppRequestBuilder<Drawable>)super.load(string);
  }
}
