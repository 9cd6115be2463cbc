package image

/** Rounded-corner transformation, radius in px. */
typealias RoundCorners = com.bumptech.glide.load.resource.bitmap.RoundedCorners
