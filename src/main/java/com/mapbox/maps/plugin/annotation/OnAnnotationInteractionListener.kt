/*
 * Listener that reports when an annotation becomes selected or deselected; it has two methods and
 * is not a fun interface, so it cannot be written as a lambda.
 */
package com.mapbox.maps.plugin.annotation

interface OnAnnotationInteractionListener<T : Annotation<*>> {

  /**
   * Interface definition for a callback to be invoked when an annotation has not been selected.
   *
   * @param annotation the annotation that has been unselected
   */
  fun onDeselectAnnotation(annotation: T)

  /**
   * Interface definition for a callback to be invoked when an annotation has been selected.
   *
   * @param annotation the annotation that has been selected
   */
  fun onSelectAnnotation(annotation: T)
}
