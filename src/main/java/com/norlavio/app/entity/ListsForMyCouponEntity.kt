/*
 * Carries one of the user's coupons and makes it Parcelable so it can travel in an Android Parcel.
 * The secondary constructor reads the fields back in exactly the order writeToParcel writes them,
 * so both must change together.
 */
package com.norlavio.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Describe: my coupon entity
 *
 */
data class ListsForMyCouponEntity(
        var id: String,
        val type_id: String,
        val name: String,
        val face_value: String,
        val type: String,
        val min_use_value: String,
        val end_time: String,
        val use: Int,
        val is_use: String?,
        val status: Int?,
        val status_name: String?
):Parcelable{
    /**
     * Reads the eleven fields in declaration order; status goes through readValue so a null Int
     * comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type_id)
        writeString(name)
        writeString(face_value)
        writeString(type)
        writeString(min_use_value)
        writeString(end_time)
        writeInt(use)
        writeString(is_use)
        // Uses writeValue because status is nullable, which writeInt cannot carry.
        writeValue(status)
        writeString(status_name)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, the name Android's Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListsForMyCouponEntity> = object : Parcelable.Creator<ListsForMyCouponEntity> {
            override fun createFromParcel(source: Parcel): ListsForMyCouponEntity = ListsForMyCouponEntity(source)
            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<ListsForMyCouponEntity?> = arrayOfNulls(size)
        }
    }
}
