/*
 * Single-method callback that receives an updated animator value which may be null.
 */
package com.mapbox.maps.plugin.animation

fun interface CameraAnimatorNullableChangeListener<T> {
  fun onChanged(updatedValue: T?)
}
