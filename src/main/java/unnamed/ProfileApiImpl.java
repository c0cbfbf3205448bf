package unnamed;

import com.peldaro.vhealth.im.dto.profile.IdTitle;

import java.util.ArrayList;

public class ProfileApiImpl implements ProfileApi {

    private static class Holder {
        public static final ProfileApiImpl INSTANCE = new ProfileApiImpl();
        private Holder() {
        }
    }

    private ProfileApiImpl() {

    }

    public static ProfileApiImpl getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void requestTitles(Object tag, String type, ApiCallback<ArrayList<IdTitle>> callback) {
    }

    @Override
    public void requestWithId(Object tag, long id, String type, ApiCallback<Object> callback) {

    }

    @Override
    public void requestWithParams(Object tag, String kind, String level, ApiCallback<Object> callback) {
        execute(new FeedbackRequest(kind,level,callback),tag);
    }

    protected void execute(final ApiRequest<?> request, Object tag) {
        request.onResult(tag);
    }
}
