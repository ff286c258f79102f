// Stand-in declarations for the Mapbox Maps SDK's annotation types (a renderer; not served).
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Geometry

interface Annotation<G : Geometry>

interface AnnotationManager<G : Geometry, T : Annotation<G>, S, C, L, I, D>
