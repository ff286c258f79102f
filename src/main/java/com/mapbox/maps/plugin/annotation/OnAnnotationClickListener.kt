/*
 * Callback for tap clicks on an annotation, which Kotlin callers can pass as a lambda; its Boolean
 * result tells the caller whether the tap was handled.
 */
package com.mapbox.maps.plugin.annotation

fun interface OnAnnotationClickListener<T : Annotation<*>> {

  /**
   * Interface definition for a callback to be invoked when an annotation has been clicked via tap.
   *
   * @param annotation the annotation that was clicked
   * @return true if the listener has consumed the event, false otherwise
   */
  fun onAnnotationClick(annotation: T): Boolean
}
