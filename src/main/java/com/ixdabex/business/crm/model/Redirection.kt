/*
 * Wraps an optional list of RedirectionData, mapped from JSON by Gson and made Parcelable by hand.
 * writeToParcel writes a presence flag, then the item count, then each item. ParcelCreator reads
 * that same sequence back in the same order.
 */
package com.ixdabex.business.crm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Redirection(
    @SerializedName("data") val data: List<RedirectionData>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Redirection> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 marks a null list and 1 a present one. An empty list writes 1 then 0, so it
        // stays distinct from null after a round trip.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (i in data) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<Redirection> {
        override fun createFromParcel(parcel: Parcel): Redirection {
            return Redirection(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This count comes from writeToParcel. Each item is rebuilt by
                    // RedirectionData's creator, which reads exactly the values that
                    // RedirectionData.writeToParcel wrote, keeping the parcel aligned for the next
                    // item.
                    val size = parcel.readInt()
                    ArrayList<RedirectionData>(size).apply {
                        repeat(size) {
                            add(RedirectionData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Redirection?> {
            return arrayOfNulls(size)
        }
    }
}
