/*
 * Parcelable creator that rebuilds CircleShareContent objects from a parcel and allocates typed
 * arrays of a given length. The two interface methods forward to the public helpers fromParcel and
 * newContentArray, which do the actual work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.umeng.socialize.weixin.media.CircleShareContent;

public class CircleShareContentCreator implements Parcelable.Creator {
	public CircleShareContent createFromParcel(Parcel paramParcel) {
		return fromParcel(paramParcel);
	}

	public CircleShareContent[] newArray(int paramInt) {
		return newContentArray(paramInt);
	}

	public CircleShareContent fromParcel(Parcel paramParcel) {
		return new CircleShareContent(paramParcel);
	}

	public CircleShareContent[] newContentArray(int paramInt) {
		return new CircleShareContent[paramInt];
	}
}
