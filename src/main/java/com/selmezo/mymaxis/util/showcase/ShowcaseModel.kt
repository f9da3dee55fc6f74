/*
 * Holds everything one tutorial step needs, namely the target rectangle, corner radius, arrow
 * placement, message and category, in a form that can pass between activities as a Parcelable
 * intent extra. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.selmezo.mymaxis.util.showcase

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import showcase.ShowcasePosition

data class ShowcaseModel constructor(
    val rectF: RectF,
    val cornerRadius: Float,
    val arrowPosition: ShowcasePosition,
    val message: String,
    private var horizontalSpacing: Float,
    private var showcasePosition: Int,
    var category: String?
) : Parcelable {

    /**
     * The order here is the contract for createFromParcel. Changing one side without the other
     * misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(rectF, flags)
        dest.writeFloat(cornerRadius)
        // The enum is stored by name and restored with valueOf, so renaming a constant breaks
        // parcels written with the old name.
        dest.writeString(arrowPosition.name)
        dest.writeString(message)
        dest.writeFloat(horizontalSpacing)
        dest.writeInt(showcasePosition)
        dest.writeString(category)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowcaseModel> {
        override fun createFromParcel(parcel: Parcel): ShowcaseModel {
            // This reads in exactly the write order. A null category round-trips as null, while
            // the rectangle, position and message must be present.
            return ShowcaseModel(
                parcel.readParcelable<RectF>(ShowcaseModel::class.java.classLoader)!!,
                parcel.readFloat(),
                ShowcasePosition.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShowcaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
