// Stand-in declarations for Mapbox Maps annotation types (a renderer; not served).
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Geometry

interface Annotation<G : Geometry>

interface AnnotationManager<G : Geometry, T : Annotation<G>, S, C, L, I, D>
