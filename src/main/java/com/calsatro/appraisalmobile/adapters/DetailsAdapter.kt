package com.calsatro.appraisalmobile.adapters

/**
 * With coordinates 0,0 and a q= query, the map app searches for whatever text is appended here.
 */
const val GEO_TAG = "geo:0,0?q="
