/*
 * Memberless class that @Keep protects from removal during code shrinking.
 */
package com.valdano.crm.db.entity

import androidx.annotation.Keep

@Keep
class MigrationMap
