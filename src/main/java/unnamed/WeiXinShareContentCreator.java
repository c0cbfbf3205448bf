/*
 * Parcelable creator that rebuilds WeiXinShareContent objects from a parcel and allocates typed
 * arrays of a given length. The two interface methods forward to the public helpers fromParcel and
 * newContentArray, which do the actual work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class WeiXinShareContentCreator implements Parcelable.Creator {
	public WeiXinShareContent createFromParcel(Parcel paramParcel) {
		return fromParcel(paramParcel);
	}

	public WeiXinShareContent[] newArray(int paramInt) {
		return newContentArray(paramInt);
	}

	public WeiXinShareContent fromParcel(Parcel paramParcel) {
		return new WeiXinShareContent(paramParcel);
	}

	public WeiXinShareContent[] newContentArray(int paramInt) {
		return new WeiXinShareContent[paramInt];
	}
}
