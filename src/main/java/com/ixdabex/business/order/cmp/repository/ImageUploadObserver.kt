/*
 * Declares an empty interface with no members for implementers.
 */
package com.ixdabex.business.order.cmp.repository

interface ImageUploadObserver
