package unnamed;

import com.google.gson.annotations.SerializedName;

public class JsonResponse<T> {

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("status_desc")
    public String statusDesc;

    @SerializedName("warning_code")
    public int warningCode;

    @SerializedName("warning_desc")
    public String warningDesc;

    @SerializedName("data")
    public T data;

    /**
     * copy status fields to dest object.
     */
    public void copyTo(JsonResponse<?> dest) {
        // A null destination is ignored. The data field is never copied, because a wildcard-typed
        // destination cannot accept a T value.
        if (dest == null)
            return;

        dest.statusCode = this.statusCode;
        dest.statusDesc = this.statusDesc;
        dest.warningCode = this.warningCode;
        dest.warningDesc = this.warningDesc;
    }

}
