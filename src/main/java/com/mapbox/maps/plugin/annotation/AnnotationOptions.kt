/*
 * Builds an annotation of type T from a given id and the manager that will own it.
 */
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Geometry

fun interface AnnotationOptions<G : Geometry, T : Annotation<G>> {
  fun build(
    id: String,
    annotationManager: AnnotationManager<G, T, *, *,*, *,*>
  ): T
}
