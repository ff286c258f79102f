// Stand-in declaration for the Mapbox Maps SDK's renderer error (a renderer; not served).
package com.mapbox.maps.renderer

class RendererError
