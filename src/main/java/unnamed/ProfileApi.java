package unnamed;

import com.peldaro.vhealth.im.dto.profile.IdTitle;

import java.util.ArrayList;

public interface ProfileApi {
    void requestTitles(Object tag, String type, ApiCallback<ArrayList<IdTitle>> callback);

     void requestWithId(Object tag, long id, String kind, ApiCallback<Object> callback);
     void requestWithParams(Object tag,  String kind, String level,ApiCallback<Object> callback);
}
