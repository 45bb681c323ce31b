package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

/**
 * Scheme initialization data: a scheme {@link UUID}, an optional license URL, a MIME type and the data.
 */
public final class SchemeData implements Parcelable {
	/** The {@link UUID} of the scheme. */
	public final UUID uuid;

	/** The license URL; always null when created from the public constructor. */
	public final String licenseUrl;

	/**
	 * The mimeType of {@link #data}.
	 */
	public final String mimeType;

	/**
	 * The data.
	 */
	public final byte[] data;

	// Lazily initialized hashcode.
	public int hashCode;

	/**
	 * @param uuid The {@link UUID} of the scheme.
	 * @param mimeType The mimeType of the initialization data.
	 */
	public SchemeData(UUID uuid, String mimeType, byte[] data) {
		// Throws NullPointerException for a null uuid.
		uuid.getClass();
		this.uuid = uuid;
		this.licenseUrl = null;
		this.mimeType = mimeType;
		this.data = data;
	}

	public SchemeData(Parcel in) {
		// Must read in the same order writeToParcel writes: uuid high bits, uuid low bits,
		// licenseUrl, mimeType, data.
		uuid = new UUID(in.readLong(), in.readLong());
		licenseUrl = in.readString();
		String mimeType = in.readString();
		int sdkInt = MediaUtil.SDK_INT;
		this.mimeType = mimeType;
		data = in.createByteArray();
	}

	@Override
	public final int hashCode() {
		// Zero means not yet computed. A hash that really is zero is recomputed on every call,
		// with the same result.
		if (hashCode == 0) {
			int result = uuid.hashCode();
			result = 31 * result + (licenseUrl == null ? 0 : licenseUrl.hashCode());
			result = android.support.v4.media.a_2.c(mimeType, 31 * result, 31) + Arrays.hashCode(data);
			hashCode = result;
		}
		return hashCode;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof SchemeData)) return false;
		if (obj == this) return true;
		SchemeData other = (SchemeData) obj;
		// Compares the same four fields that hashCode mixes, so equal objects hash equal.
		return MediaUtil.areEqual(licenseUrl, other.licenseUrl)
				&& MediaUtil.areEqual(mimeType, other.mimeType)
				&& MediaUtil.areEqual(uuid, other.uuid)
				&& Arrays.equals(this.data, other.data);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Write order is the wire format read back by the Parcel constructor; change both
		// together.
		dest.writeLong(uuid.getMostSignificantBits());
		dest.writeLong(uuid.getLeastSignificantBits());
		dest.writeString(licenseUrl);
		dest.writeString(mimeType);
		dest.writeByteArray(data);
	}

	public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();
}
