package com.mapbox.maps.renderer

/**
 * Error listener definition that propagate MapboxRenderer errors during initialisation
 */
fun interface RendererSetupErrorListener {
  /**
   * Error listener for detected problems during renderer initialization
   *
   * @param error renderer error
   */
  fun onError(error: RendererError)
}
