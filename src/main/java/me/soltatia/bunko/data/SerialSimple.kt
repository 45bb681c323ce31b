/*
 * Immutable serial summary that can travel through an Android Parcel; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package me.soltatia.bunko.data

import android.os.Parcel
import android.os.Parcelable

data class SerialSimple(
    val cardId: Int = -1,
    val authorId: Int = -1,// 作者
    val title: String = "",// 书名
    val subtitle: String = "",// 副标
    val kanaType: Int = 1,// 假名
    val author: String = "",// 作者名
    val date: String = "",// 日期
    val desc: String = "",
    val finish: Int = 0
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order is the wire format: reordering here without matching createFromParcel shifts
	 * every value read back.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(cardId)
		out.writeInt(authorId)
		out.writeString(title)
		out.writeString(subtitle)
		out.writeInt(kanaType)
		out.writeString(author)
		out.writeString(date)
		out.writeString(desc)
		out.writeInt(finish)
	}

	// Reads the fields back in the order written by writeToParcel
	class SimpleCreator : Parcelable.Creator<SerialSimple> {
		override fun createFromParcel(parcel: Parcel): SerialSimple {
			// readString()!! throws on null, which cannot occur for parcels from writeToParcel
			// since every String field is non-null.
			return SerialSimple(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<SerialSimple?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SerialSimple> = SimpleCreator()
	}
}
