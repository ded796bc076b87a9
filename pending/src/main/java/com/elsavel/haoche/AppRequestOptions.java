package com.elsavel.haoche;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import fa.a_2;

import o9.m_2;

import q9.j_2;

import x9.n_2;

/**
 * Every override only narrows the return type, so chained option calls keep AppRequestOptions.
 * Each cast assumes the base method returns an instance of this class, and any other result throws
 * ClassCastException.
 */
public final class AppRequestOptions extends fa.i_2 {
  @Override
  public AppRequestOptions i(int i) {
    return (AppRequestOptions) super.i(i);
  }

  @Override
  public AppRequestOptions j(o9.b_2 format) {
    return (AppRequestOptions) super.j(format);
  }

  @Override
  public AppRequestOptions k(long i) {
    return (AppRequestOptions) super.k(i);
  }

  @Override
  public AppRequestOptions O() {
    return (AppRequestOptions) super.O();
  }

  @Override
  public AppRequestOptions P() {
    return (AppRequestOptions) super.P();
  }

  @Override
  public AppRequestOptions Q() {
    return (AppRequestOptions) super.Q();
  }

  @Override
  public AppRequestOptions R() {
    return (AppRequestOptions) super.R();
  }

  @Override
  public AppRequestOptions Y(int i, int i1) {
    return (AppRequestOptions) super.Y(i, i1);
  }

  @Override
  public AppRequestOptions Z(int i) {
    return (AppRequestOptions) super.Z(i);
  }

  @Override
  public AppRequestOptions a0(Priority priority) {
    return (AppRequestOptions) super.a0(priority);
  }

  @Override
  public <Y> AppRequestOptions e0(o9.h_2<Y> option, Y y) {
    return (AppRequestOptions) super.e0(option, y);
  }

  @Override
  public AppRequestOptions g0(o9.f_2 key) {
    return (AppRequestOptions) super.g0(key);
  }

  @Override
  public AppRequestOptions h0(float f) {
    return (AppRequestOptions) super.h0(f);
  }

  @Override
  public AppRequestOptions i0(boolean b) {
    return (AppRequestOptions) super.i0(b);
  }

  @Override
  public AppRequestOptions k0(m_2<Bitmap> transformation) {
    return (AppRequestOptions) super.k0(transformation);
  }

  @Override
  public AppRequestOptions n0(boolean b) {
    return (AppRequestOptions) super.n0(b);
  }

  /**
   * Merges another options object into this one. AppRequestManager.t relies on this to copy
   * foreign options into a fresh AppRequestOptions.
   */
  @Override
  public AppRequestOptions a(a_2<?> options) {
    return (AppRequestOptions) super.a(options);
  }

  @Override
  public AppRequestOptions b() {
    return (AppRequestOptions) super.b();
  }

  @Override
  public AppRequestOptions c() {
    return (AppRequestOptions) super.c();
  }

  /**
   * The copy must keep this runtime class for the cast to succeed.
   */
  @Override
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override
  public AppRequestOptions f(Class<?> aClass) {
    return (AppRequestOptions) super.f(aClass);
  }

  @Override
  public AppRequestOptions g(j_2 strategy) {
    return (AppRequestOptions) super.g(strategy);
  }

  @Override
  public AppRequestOptions h(n_2 downsample) {
    return (AppRequestOptions) super.h(downsample);
  }
}
