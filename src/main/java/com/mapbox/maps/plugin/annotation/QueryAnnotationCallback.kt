/*
 * Passes query results of generic type T, so whoever declares T decides the shape of the result.
 */
package com.mapbox.maps.plugin.annotation

fun interface QueryAnnotationCallback<T> {
  /**
   * Interface definition for a callback to handle query results.
   * @param annotations List<Annotation>> results of query
   * If there's no query results or the query is failed, an empty list will be returned
   */
  fun onQueryAnnotation(annotations: T)
}
