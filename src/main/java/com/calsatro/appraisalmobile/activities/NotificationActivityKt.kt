@file:JvmName("NotificationActivityKt")

package com.calsatro.appraisalmobile.activities

// 0 post new message; 1 post new orders,2 post cancelled orders 3 post rna orders
private const val POST_NEW_MESSAGE_TOGGLE = 0

/**
 * Toggle index for new orders; the values 0 to 3 are distinct positions.
 */
private const val POST_NEW_ORDER_TOGGLE = 1

private const val POST_CANCELLED_ORDER_TOGGLE = 2

/**
 * Toggle index for rna orders.
 */
private const val POST_RNA_TOGGLE = 3
