/*
 * A key/value pair with an optional isEncoded flag, mapped from JSON by Gson and made Parcelable
 * by hand. writeToParcel and ParcelCreator must keep the same field order, because Redirection
 * writes several of these back to back in one parcel.
 */
package com.ixdabex.business.crm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RedirectionData(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("isEncoded") val isEncoded: Boolean?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectionData> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        // isEncoded needs up to two ints: a presence flag, then 1 or 0. For example, true writes
        // 1,1; false writes 1,0; null writes only 0.
        when (isEncoded) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(
                    when (isEncoded) {
                        true -> 1
                        else -> 0
                    },
                )
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<RedirectionData> {
        override fun createFromParcel(parcel: Parcel): RedirectionData {
            // Key and value are read with non-null assertions, so a null string read from the
            // parcel throws here.
            return RedirectionData(
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // A leading 0 yields null and reads no second int. Any other value reads one
                    // more int, and a nonzero value becomes true.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<RedirectionData?> {
            return arrayOfNulls(size)
        }

    }
}
