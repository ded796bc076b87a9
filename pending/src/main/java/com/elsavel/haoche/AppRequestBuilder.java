package com.elsavel.haoche;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import fa.a_2;

import java.io.File;

import q9.j_2;

import x9.n_2;

/**
 * Glide RequestBuilder whose overrides only narrow return types, so chains stay AppRequestBuilder.
 * Each cast assumes the base method returns this object or another instance of this class.
 * AppRequestManager.as creates instances with the manager's glide and context.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * TranscodeType is the resource type the finished request yields, and transcodeClass must be its
   * Class.
   */
  public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public AppRequestBuilder<TranscodeType> o0(fa.h_2<TranscodeType> listener) {
    return (AppRequestBuilder<TranscodeType>) super.o0(listener);
  }

  /**
   * Applies an options object to this request. With AppRequestManager, options it stores are
   * always AppRequestOptions.
   */
  @Override
  public AppRequestBuilder<TranscodeType> a(a_2<?> options) {
    return (AppRequestBuilder<TranscodeType>) super.a(options);
  }

  /**
   * The cast holds only while the base clone keeps this runtime class.
   */
  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> f(Class<?> aClass) {
    return (AppRequestBuilder<TranscodeType>) super.f(aClass);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g(j_2 strategy) {
    return (AppRequestBuilder<TranscodeType>) super.g(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> h(n_2 downsample) {
    return (AppRequestBuilder<TranscodeType>) super.h(downsample);
  }

  @Override
  public AppRequestBuilder<TranscodeType> i(int i) {
    return (AppRequestBuilder<TranscodeType>) super.i(i);
  }

  @Override
  public AppRequestBuilder<TranscodeType> u0(RequestBuilder<TranscodeType> requestBuilder) {
    return (AppRequestBuilder<TranscodeType>) super.u0(requestBuilder);
  }

  /**
   * Each load overload is overridden separately. Java picks the overload at compile time, so
   * load(String) without an override here would resolve to the base method and return a plain
   * RequestBuilder. Adding a new base overload needs a matching override.
   */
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

  @Override
  public AppRequestBuilder<TranscodeType> load(Object model) {
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(String load) {
    return (AppRequestBuilder<TranscodeType>) super.load(load);
  }

  @Override
  public AppRequestBuilder<TranscodeType> O() {
    return (AppRequestBuilder<TranscodeType>) super.O();
  }

  @Override
  public AppRequestBuilder<TranscodeType> P() {
    return (AppRequestBuilder<TranscodeType>) super.P();
  }

  @Override
  public AppRequestBuilder<TranscodeType> Q() {
    return (AppRequestBuilder<TranscodeType>) super.Q();
  }

  @Override
  public AppRequestBuilder<TranscodeType> R() {
    return (AppRequestBuilder<TranscodeType>) super.R();
  }

  @Override
  public AppRequestBuilder<TranscodeType> X(int value) {
    return (AppRequestBuilder<TranscodeType>) super.X(value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> Y(int i, int i1) {
    return (AppRequestBuilder<TranscodeType>) super.Y(i, i1);
  }

  @Override
  public AppRequestBuilder<TranscodeType> Z(int i) {
    return (AppRequestBuilder<TranscodeType>) super.Z(i);
  }

  @Override
  public AppRequestBuilder<TranscodeType> a0(Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.a0(priority);
  }

  @Override
  public <Y> AppRequestBuilder<TranscodeType> e0(o9.h_2<Y> option, Y y) {
    return (AppRequestBuilder<TranscodeType>) super.e0(option, y);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g0(o9.f_2 key) {
    return (AppRequestBuilder<TranscodeType>) super.g0(key);
  }

  @Override
  public AppRequestBuilder<TranscodeType> h0(float v) {
    return (AppRequestBuilder<TranscodeType>) super.h0(v);
  }

  @Override
  public AppRequestBuilder<TranscodeType> i0(boolean b) {
    return (AppRequestBuilder<TranscodeType>) super.i0(b);
  }

  @Override
  public AppRequestBuilder<TranscodeType> k0(o9.m_2<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.k0(transformation);
  }

  @Override
  public AppRequestBuilder<TranscodeType> n0(boolean b) {
    return (AppRequestBuilder<TranscodeType>) super.n0(b);
  }
}
