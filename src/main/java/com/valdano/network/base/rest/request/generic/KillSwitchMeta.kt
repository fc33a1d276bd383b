/*
 * Holds two strings, subsystem and ksContext, bound by Gson to JSON keys of the same names. It can
 * travel as a Parcelable or a Serializable, and the companion CREATOR hands incoming parcels to
 * ParcelCreator, which rebuilds the object.
 */
package com.valdano.network.base.rest.request.generic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KillSwitchMeta constructor(
    @SerializedName("subsystem")
    val subsystem: String,
    @SerializedName("ksContext")
    val ksContext: String
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KillSwitchMeta> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subsystem)
        dest.writeString(ksContext)
    }

    class ParcelCreator : Parcelable.Creator<KillSwitchMeta> {
        override fun createFromParcel(source: Parcel): KillSwitchMeta {
            // Reads in the same order that writeToParcel writes; if the parcel holds a null
            // string, !! throws.
            return KillSwitchMeta(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<KillSwitchMeta?> {
            return arrayOfNulls(size)
        }
    }
}
