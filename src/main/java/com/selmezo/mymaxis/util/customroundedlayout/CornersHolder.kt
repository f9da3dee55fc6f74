package com.selmezo.mymaxis.util.customroundedlayout

import androidx.annotation.Px

/**
 * The radius of each of a view's four corners, clockwise from the top left.
 */
data class CornersHolder(
  @Px var topLeftCornerRadius: Float,
  @Px var topRightCornerRadius: Float,
  @Px var bottomRightCornerRadius: Float,
  @Px var bottomLeftCornerRadius: Float
)
