/*
 * Holds a path together with a color int and a stroke width, and carries them through Android
 * Parcels. writeToParcel writes path, color and width in that order, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.lordatia.doodlecanvaslibrary

import android.os.Parcel
import android.os.Parcelable
import drawing.SerializablePath
import java.io.Serializable

class PathPojo: Serializable, Parcelable
{
    lateinit var path: SerializablePath
    var color: Int = 0
    var strokeWidth: Float = 0f

    // A new instance starts with an empty path, color 0 and width 10.
    constructor() {
        path = SerializablePath()
        color = 0x000000
        strokeWidth  =  10F
    }

    // Leaves every field at its default value
    constructor(ignored: Int)

    override fun toString(): String {
        return "PathPojo(path=$path, color=$color, strokeWidth=$strokeWidth"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(path)
        dest.writeInt(color)
        dest.writeFloat(strokeWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PathPojo> {
        override fun createFromParcel(parcel: Parcel): PathPojo {
            // Built with the Int constructor so nothing is set before the parcel values. Path is
            // lateinit, so it must be assigned before it is read.
            return PathPojo(0).apply {
                path = parcel.readSerializable() as SerializablePath
                color = parcel.readInt()
                strokeWidth = parcel.readFloat()
            }
        }

        override fun newArray(size: Int): Array<PathPojo?> {
            return arrayOfNulls(size)
        }
    }

}
