/*
 * Wraps Glide's RequestBuilder so that every chained call keeps the AppRequestBuilder type. Each
 * override only forwards its arguments to the same superclass method and casts the result back.
 * AppRequestManager creates these builders. Callers then chain options, pick a model through one
 * of the load overloads, and finish with a target. Because each step returns the narrower type,
 * callers never need casts of their own. The casts succeed only while the superclass returns this
 * builder or a copy of it; any other builder type would surface as a ClassCastException at the
 * call site.
 */
package com.elsavel.haoche;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Takes the same four arguments as the superclass; AppRequestManager.as passes its Glide
   * instance, itself and its context, and transcodeClass fixes the resource type the request
   * yields.
   */
  public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
    return (AppRequestBuilder<TranscodeType>) super.apply(options);
  }

  /**
   * The cast relies on the superclass copy keeping this object's runtime class, AppRequestBuilder.
   */
  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> decode(Class<?> aClass) {
    return (AppRequestBuilder<TranscodeType>) super.decode(aClass);
  }

  @Override
  public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsample) {
    return (AppRequestBuilder<TranscodeType>) super.downsample(downsample);
  }

  @Override
  public AppRequestBuilder<TranscodeType> error(int i) {
    return (AppRequestBuilder<TranscodeType>) super.error(i);
  }

  /**
   * Uses the given builder as the fallback request when this one fails; its transcode type must
   * match this builder's, so a fallback of another type does not compile.
   */
  @Override
  public AppRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> requestBuilder) {
    return (AppRequestBuilder<TranscodeType>) super.error(requestBuilder);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Uri uri) {
    return (AppRequestBuilder<TranscodeType>) super.load(uri);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(File file) {
    return (AppRequestBuilder<TranscodeType>) super.load(file);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Integer modelObject) {
    return (AppRequestBuilder<TranscodeType>) super.load(modelObject);
  }

  /**
   * The catch-all model overload; a call whose argument is statically a Uri, File, Integer or
   * String resolves at compile time to the typed overloads instead.
   */
  @Override
  public AppRequestBuilder<TranscodeType> load(Object model) {
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(String load) {
    return (AppRequestBuilder<TranscodeType>) super.load(load);
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterInside() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalFitCenter() {
    return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * The single-value form requests a square size, using value for both width and height.
   */
  @Override
  public AppRequestBuilder<TranscodeType> override(int value) {
    return (AppRequestBuilder<TranscodeType>) super.override(value);
  }

  /**
   * Takes width first, then height, in pixels.
   */
  @Override
  public AppRequestBuilder<TranscodeType> override(int i, int i1) {
    return (AppRequestBuilder<TranscodeType>) super.override(i, i1);
  }

  @Override
  public AppRequestBuilder<TranscodeType> placeholder(int i) {
    return (AppRequestBuilder<TranscodeType>) super.placeholder(i);
  }

  @Override
  public AppRequestBuilder<TranscodeType> priority(Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.priority(priority);
  }

  /**
   * Generic over the option's value type Y, so the compiler rejects a value that does not match
   * the Option.
   */
  @Override
  public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
    return (AppRequestBuilder<TranscodeType>) super.set(option, y);
  }

  @Override
  public AppRequestBuilder<TranscodeType> signature(Key key) {
    return (AppRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public AppRequestBuilder<TranscodeType> sizeMultiplier(float v) {
    return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(v);
  }

  @Override
  public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
    return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
  }

  @Override
  public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean b) {
    return (AppRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(b);
  }
}
