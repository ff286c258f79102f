// Stand-in declaration for the Mapbox Maps renderer error (not served).
package com.mapbox.maps.renderer

class RendererError
