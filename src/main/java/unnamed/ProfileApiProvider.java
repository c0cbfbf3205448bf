package unnamed;

public class ProfileApiProvider {
    public static ProfileApi getApi() {
        return ProfileApiImpl.getInstance();
    }
}
