/*
 * Implements SyncCallback overriding nothing, so interface defaults apply.
 */
package com.valdano.appandroid.bullhorn.api.imp

import com.valdano.bullhorn.api.contract.SyncCallback

class NoOpBullhornContractImp : SyncCallback
