/*
 * Glide RequestOptions subclass that narrows the return type of its fluent methods to
 * AppRequestOptions. A chain of option calls therefore keeps this type and passes the instanceof
 * check in AppRequestManager.setRequestOptions without being copied. Each override forwards to the
 * superclass and casts the result. The cast holds only while the superclass returns this object or
 * a copy of the same class. The class is final, so no further subclass can change that runtime
 * type.
 */
package com.elsavel.haoche;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
  /**
   * Takes a drawable resource id shown when the load fails.
   */
  @Override
  public AppRequestOptions error(int i) {
    return (AppRequestOptions) super.error(i);
  }

  @Override
  public AppRequestOptions format(DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  /**
   * Selects the frame of a video source by its time in microseconds.
   */
  @Override
  public AppRequestOptions frame(long i) {
    return (AppRequestOptions) super.frame(i);
  }

  @Override
  public AppRequestOptions optionalCenterCrop() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public AppRequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  public AppRequestOptions optionalCircleCrop() {
    return (AppRequestOptions) super.optionalCircleCrop();
  }

  @Override
  public AppRequestOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  /**
   * Width then height, in pixels.
   */
  @Override
  public AppRequestOptions override(int i, int i1) {
    return (AppRequestOptions) super.override(i, i1);
  }

  @Override
  public AppRequestOptions placeholder(int i) {
    return (AppRequestOptions) super.placeholder(i);
  }

  @Override
  public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  /**
   * Generic over Y, so the value must match the Option's type at compile time.
   */
  @Override
  public <Y> AppRequestOptions set(Option<Y> option, Y y) {
    return (AppRequestOptions) super.set(option, y);
  }

  @Override
  public AppRequestOptions signature(Key key) {
    return (AppRequestOptions) super.signature(key);
  }

  @Override
  public AppRequestOptions sizeMultiplier(float f) {
    return (AppRequestOptions) super.sizeMultiplier(f);
  }

  @Override
  public AppRequestOptions skipMemoryCache(boolean b) {
    return (AppRequestOptions) super.skipMemoryCache(b);
  }

  @Override
  public AppRequestOptions transform(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @Override
  public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean b) {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(b);
  }

  /**
   * Merges another options object into this one. AppRequestManager.setRequestOptions relies on this to copy
   * foreign options into a fresh AppRequestOptions.
   */
  @Override
  public AppRequestOptions apply(BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.apply(options);
  }

  /**
   * After this, a later change works on a copy and leaves this instance as it was; the copy is
   * still cast, so it must keep this class.
   */
  @Override
  public AppRequestOptions autoClone() {
    return (AppRequestOptions) super.autoClone();
  }

  /**
   * Unlike optionalCenterCrop, centerCrop marks the transformation as required rather than
   * optional.
   */
  @Override
  public AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @Override
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override
  public AppRequestOptions decode(Class<?> aClass) {
    return (AppRequestOptions) super.decode(aClass);
  }

  @Override
  public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public AppRequestOptions downsample(DownsampleStrategy downsample) {
    return (AppRequestOptions) super.downsample(downsample);
  }
}
