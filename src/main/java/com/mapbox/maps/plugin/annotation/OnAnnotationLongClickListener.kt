/*
 * Long-press counterpart of the click callback; as a fun interface it can be passed as a Kotlin
 * lambda that returns the consumed flag.
 */
package com.mapbox.maps.plugin.annotation

fun interface OnAnnotationLongClickListener<T : Annotation<*>> {
  /**
   * Interface definition for a callback to be invoked when an annotation has been clicked via long press.
   *
   * @param annotation the annotation that was clicked
   * @return true if the listener has consumed the event, false otherwise
   */
  fun onAnnotationLongClick(annotation: T): Boolean
}
