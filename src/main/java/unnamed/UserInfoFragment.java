/*
 * Profile editor screen. It first shows the cached user detail, or one built from the local
 * database record, then fetches a fresh copy that UserDetailCallback applies. Each row opens an
 * editor or picker for a result, and each returned value updates userDetail, the row text and the
 * lazily created updateParams. A new avatar is taken or picked, optionally cropped, and kept as a
 * local file in avatarPath. Leaving with pending changes asks to save: any avatar is uploaded
 * first, then updateParams are sent.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.commonui.ui.AppPreference;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.user.VHUserDetail;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UserInfoFragment extends BaseFragment implements TitleBarCallback,
        ChoiceAvatarDialog.AvatarChoiceListener, View.OnClickListener {

    /**
     * Opened for a result, so the calling fragment receives RESULT_OK from SaveInfoCallback once
     * the profile is saved.
     */
    public static void start(Fragment fragment, int requestCode) {
        Bundle bundle = new Bundle();
        Intent intent = CommonFragmentActivity.newIntentWithTitle(
                fragment.getActivity(), fragment.getString(R.string.user_info), UserInfoFragment.class,
                bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Image flow request codes, kept apart from the editor codes below so that onActivityResult
     * can route each reply.
     */
    private static final int REQUEST_CROP = 100;
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;
    private static final int REQUEST_NICKNAME = 1000;
    private static final int REQUEST_SERVICE_ADDRESS = 1002;
    private static final int REQUEST_JOB_TITLE = 1003;
    private static final int REQUEST_GENDER = 1004;
    private static final int REQUEST_PHONE = 1005;
    private static final int REQUEST_EMAIL = 1006;

    /**
     * Shared with the listeners and callbacks in this package, which replace it, edit its fields
     * and save it after a successful update. It stays null if neither the cache nor the database
     * has the user.
     */
    VHUserDetail userDetail;

    AppPreference genderPref;
    private AppPreference servicePref;
    private ImageView avatarView;
    private AppPreference nicknamePref;
    private AppPreference jobTitlePref;
    private AppPreference phonePref;
    private AppPreference emailPref;
    /**
     * Path of a local avatar image waiting to be uploaded. A non-empty value means an unsaved
     * avatar change, and AvatarUploadCallback clears it after the upload.
     */
    String avatarPath;

    /**
     * Null until the first edit. It holds only the fields changed on this screen and is sent as is
     * by uploadInfo. Together with avatarPath it decides whether leaving asks to save.
     */
    RequestParams updateParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScrollView rlRoot = (ScrollView) inflater.inflate(R.layout.frag_info, null);
        rlRoot.setVerticalScrollBarEnabled(false);
        View avatarLayout = rlRoot.findViewById(R.id.avatar_container);
        avatarLayout.setOnClickListener(this);
        avatarView = (ImageView) rlRoot.findViewById(R.id.avatar);
        nicknamePref = (AppPreference) rlRoot.findViewById(R.id.nickname);
        nicknamePref.setOnClickListener(this);
        genderPref = (AppPreference) rlRoot.findViewById(R.id.gender);
        genderPref.setOnClickListener(this);
        servicePref = (AppPreference) rlRoot.findViewById(R.id.service_address);
        servicePref.setOnClickListener(this);
        jobTitlePref = (AppPreference) rlRoot.findViewById(R.id.job_title);
        jobTitlePref.setOnClickListener(this);
        phonePref = (AppPreference) rlRoot.findViewById(R.id.phone);
        phonePref.setOnClickListener(this);
        emailPref = (AppPreference) rlRoot.findViewById(R.id.email);
        emailPref.setOnClickListener(this);
        return rlRoot;
    }

    @Override
    public void onViewCreated(View view, @ProcessingHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TitleBarHelper titleBarHelper = TitleBarHelper.create(getActivity(), R.id.titlebar);
        titleBarHelper.setCallback(this);

        // Local data is shown first, so the rows are filled before the network reply arrives.
        userDetail = UserProfileHelper.getCurrentUserDetail();
        if (userDetail == null) {
            // Fallback: build a detail from the stored user record for the logged-in id.
            IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(UserSession.getInstance().getUserId());
            if (user != null) {
                userDetail = new VHUserDetail(user);
            }
        }

        refreshViews();

        // Fetches the latest detail; UserDetailCallback swaps it in and calls refreshViews again.
        UserDetailRequest request = new UserDetailRequest(UserSession.getInstance().getUserId(),
                new UserDetailCallback(this));
        request.execute(this);
    }

    /**
     * Fills each row from userDetail, skipping empty text fields and a gender of 0 or less, so
     * those rows keep their layout defaults. It does nothing when userDetail is null.
     */
    final void refreshViews() {
        if (userDetail != null) {
            MediaCacheManager.getAvatarCache().display(userDetail.avatarUrl, avatarView);
            if (!TextUtils.isEmpty(userDetail.name)) {
                nicknamePref.setContent(userDetail.name);
            }
            if (userDetail.gender > 0) {
                genderPref.setContent(ErrorToastUtil.getGenderText(userDetail.gender, getActivity()));
            }
            if (!TextUtils.isEmpty(userDetail.serviceAddress)) {
                servicePref.setContent(userDetail.serviceAddress);
            }
            if (!TextUtils.isEmpty(userDetail.title)) {
                jobTitlePref.setContent(userDetail.title);
            }
            if (!TextUtils.isEmpty(userDetail.phone)) {
                phonePref.setContent(userDetail.phone);
            }
            if (!TextUtils.isEmpty(userDetail.email)) {
                emailPref.setContent(userDetail.email);
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.avatar_container:
                ErrorToastUtil.showPhotoChoiceDialog(getString(R.string.change_avatar), new AvatarSourceClickListener(this), getActivity());
                break;

            case R.id.nickname:
                // Passes the current name as the editor's starting text. An empty name passes an
                // empty string, because the row then still shows its default content rather than a
                // real name.
                TextEditorFragment.startForResult(this, nicknamePref.getName(),
                        TextUtils.isEmpty(userDetail.name) ? "" : nicknamePref.getContent(),
                        0, 0, REQUEST_NICKNAME);
                break;

            case R.id.gender:
                // GenderChoiceListener gets this same array, so the row label matches the picked
                // item, and it stores the item's index plus one.
                final String[] stringArray = this.getResources().getStringArray(R.array.gender_values);
                CallDialogBuilder.createDialog(
                        getActivity(),
                        UserInfoFragment.this.getString(R.string.choose_gender_hint),
                        UserInfoFragment.this.getString(R.string.common_cancel),
                        null,
                        stringArray,
                        new GenderChoiceListener(this,stringArray)
                ).show();
                break;

            case R.id.service_address:
                final Activity activity = getActivity();
                Intent intent = CommonFragmentActivity.newIntentWithTitle(activity, activity.getString(R.string.service_address), ServiceAddressFragment.class, null);
                // The reply carries a VHPoi under service_address, which is read in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_SERVICE_ADDRESS);
                break;

            case R.id.phone:
                TextEditorFragment.startForResult(this, phonePref.getName(),
                        TextUtils.isEmpty(userDetail.phone) ? "" : phonePref.getContent(),
                        0, InputType.TYPE_CLASS_PHONE, REQUEST_PHONE);
                break;

            case R.id.email:
                TextEditorFragment.startForResult(this, emailPref.getName(),
                        TextUtils.isEmpty(userDetail.email) ? "" : emailPref.getContent(),
                        0, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                | InputType.TYPE_CLASS_TEXT, REQUEST_EMAIL);
                break;

            case R.id.job_title:
                TextEditorFragment.startForResult(this, jobTitlePref.getName(),
                        TextUtils.isEmpty(userDetail.title) ? "" : jobTitlePref.getContent(),
                        0, 0, REQUEST_JOB_TITLE);
                break;
        }
    }

    /**
     * Creates a timestamp-named path in IMAGE_DOWNLOAD_DIR only when none is set, so a path
     * already chosen is reused, and creates the directory if it is missing. Example: when
     * currentTimeMillis returns 123456, the path is IMAGE_DOWNLOAD_DIR followed by 123456.
     */
    private void prepareAvatarPath() {
        if (avatarPath == null) {
            avatarPath = Constants.IMAGE_DOWNLOAD_DIR + System.currentTimeMillis();
            File saveDir = new File(Constants.IMAGE_DOWNLOAD_DIR);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }
    }

    // ChoiceAvatarDialog.AvatarChoiceListener
    @Override
    public void onCameraChosen() {
        // avatarPath is passed into the camera intent, so it must be set first.
        prepareAvatarPath();
        startActivityForResult(IntentUtil.createCameraIntent(avatarPath), REQUEST_CAMERA);
    }

    @Override
    public void onGalleryChosen() {
        // Accepts any openable image source; the reply arrives as REQUEST_GALLERY and is decoded
        // by getBitmapFromIntent.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(IntentUtil.wrapIntent(intent), REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing and only reach the super call below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // After capture, the photo at avatarPath goes to the system crop action, whose
                    // reply arrives as REQUEST_CROP.
                    final Intent systemCrop = new Intent("com.android.camera.action.CROP");
                    systemCrop.setDataAndType(Uri.fromFile(new File(avatarPath)), "image/*");
                    startActivityForResult(IntentUtil.wrapIntent(systemCrop), REQUEST_CROP);
                    break;

                case REQUEST_CROP:
                case REQUEST_GALLERY:
                    // Crop and gallery replies are decoded the same way, and getBitmapFromIntent
                    // also points avatarPath at the file to upload. A null bitmap leaves the old
                    // avatar on screen.
                    Bitmap bitmap = getBitmapFromIntent(data);
                    if (bitmap != null) {
                        avatarView.setImageBitmap(bitmap);
                    }
                    break;

                case REQUEST_NICKNAME:
                    // Each editor reply carries the new value in extra.content. It updates
                    // userDetail, queues the change under the server field name and refreshes the
                    // row.
                    String content = data.getStringExtra("extra.content");
                    userDetail.name = content;
                    ensureUpdateParams();
                    updateParams.put("name", content);
                    nicknamePref.setContent(content);
                    break;

                case REQUEST_SERVICE_ADDRESS:
                    // Only the address text of the chosen VHPoi is kept and sent as address.
                    VHPoi poi = (VHPoi) data.getSerializableExtra("service_address");
                    userDetail.serviceAddress = poi.address;
                    ensureUpdateParams();
                    updateParams.put("address", userDetail.serviceAddress);
                    servicePref.setContent(poi.address);
                    break;

                case REQUEST_EMAIL:
                    content = data.getStringExtra("extra.content");
                    userDetail.email = content;
                    ensureUpdateParams();
                    updateParams.put("email", content);
                    emailPref.setContent(content);
                    break;

                case REQUEST_JOB_TITLE:
                    content = data.getStringExtra("extra.content");
                    userDetail.title = content;
                    ensureUpdateParams();
                    updateParams.put("title", content);
                    jobTitlePref.setContent(content);
                    break;

                case REQUEST_PHONE:
                    content = data.getStringExtra("extra.content");
                    userDetail.phone = content;
                    ensureUpdateParams();
                    updateParams.put("phone", content);
                    phonePref.setContent(content);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gets an image from a picker or crop reply in up to three tries. A file URI, or one with no
     * scheme, is decoded from its path, and that path becomes avatarPath. Any other URI is read
     * through the content resolver and saved to a fresh local file. If neither gives a bitmap, a
     * Bitmap in the data extra is saved to the current or a new path.
     */
    public Bitmap getBitmapFromIntent(Intent data) {
        Bitmap photo = null;
        Uri photoUri = data.getData();
        if (photoUri != null) {
            if (photoUri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(photoUri.getScheme())) {
                avatarPath = photoUri.getPath();
                photo = BitmapFactory.decodeFile(avatarPath);
            } else {
                photo = decodeUri(photoUri);
                if (photo != null) {
                    // Reset first, so prepareAvatarPath makes a new file instead of overwriting a
                    // path from an earlier pick.
                    avatarPath = null;
                    prepareAvatarPath();
                    CacheDirUtil.saveBitmap(photo, avatarPath);
                }
            }
        }
        if (photo == null) {
            Bundle extra = data.getExtras();
            if (extra != null) {
                photo = (Bitmap) extra.get("data");
                if (photo != null) {
                    // Unlike the branch above, an existing avatarPath is kept here, so a camera
                    // file path is overwritten with this bitmap.
                    prepareAvatarPath();
                    CacheDirUtil.saveBitmap(photo, avatarPath);
                }
            }
        }
        return photo;
    }

    /**
     * Returns null when the resolver gives no stream, when reading throws IOException or when the
     * data cannot be decoded; in each case the stream is closed.
     */
    private Bitmap decodeUri(Uri uri) {
        InputStream in = null;
        try {
            in = getActivity().getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }

    /**
     * Sends updateParams, and SaveInfoCallback handles the reply. It is called directly on a save
     * with no new avatar, or by AvatarUploadCallback after user_pics has been added.
     */
    final void uploadInfo() {
        UpdateUserInfoRequest req = new UpdateUserInfoRequest(updateParams, new SaveInfoCallback(this));
        req.execute(this);
    }

    /**
     * Leaves at once when there is no pending avatar and no queued field. Otherwise it asks
     * whether to save: the positive button runs SaveClickListener and the negative one discards
     * the edits by finishing.
     */
    @Override
    public void onTitleBackClicked() {
        if (TextUtils.isEmpty(avatarPath) && updateParams == null) {
            getActivity().finish();
        } else {
            final BaseDialog dialog = new BaseDialog(getActivity());
            dialog.setTitle(R.string.app_name);
            dialog.setMessage(R.string.save_info_hint);
            dialog.setPositiveButton(R.string.common_sure,
                    new SaveClickListener(this));
            dialog.setNegativeButton(R.string.common_cancel,
                    new UserInfoCancelListener(this));
            dialog.show();
        }
    }

    /**
     * Creates updateParams on first use. Every edit path calls this before put, so a non-null
     * value means there are unsaved edits.
     */
    final void ensureUpdateParams() {
        if (updateParams == null) {
            updateParams = new RequestParams();
        }
    }
}
