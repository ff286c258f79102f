/*
 * Single-method callback that receives an updated animator value of type T.
 */
package com.mapbox.maps.plugin.animation

fun interface CameraAnimatorChangeListener<T> {
  fun onChanged(updatedValue: T)
}
