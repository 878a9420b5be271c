package unnamed

/** dp to px as a float. */
val Int.dp2pxF: Float
    get() = ScreenScaleUtils.dipToPxFloat(this.toFloat())
