/*
 * Holds a user's public profile and counters parsed from JSON, and makes field updates observable:
 * each setter stores a value and passes the old and new value to firePropertyChange under one of
 * the property-name constants. assign copies another user into this one through those setters, so
 * each accepted field makes its own change call. The setters ignore null strings and negative
 * numbers, so -1 and null can mark values not yet known without overwriting real data.
 * createWithIMUser builds a bare user from the chat user type.
 */
package com.peldaro.vhealth.im.dto.square;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMUser;

import java.io.Serializable;

import unnamed.ObservableBean;

/**
 * 用户信息
 *
 */
public class ZHUser extends ObservableBean implements Serializable {

	/**
	 * Fixed so serialized ZHUser objects stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -7416883978887533403L;

	/**
	 * Names passed to firePropertyChange by the matching setter; each equals the JSON key of its
	 * field below.
	 */
	public static final String UID_PROPERTY = "uid";
	public static final String NAME_PROPERTY = "name";
	public static final String SEX_PROPERTY = "sex";
	public static final String TYPE_PROPERTY = "type";

	public static final String PROFILE_IMAGE_URL_PROPERTY = "profile_image_url";
	public static final String PROFILE_IMAGE_URL_M_PROPERTY = "profile_image_url_m";
	public static final String PROFILE_IMAGE_URL_B_PROPERTY = "profile_image_url_b";

	public static final String DESCRIPTION_PROPERTY = "description";
	public static final String PROVINCE_PROPERTY = "province";
	public static final String CITY_PROPERTY = "city";
	public static final String RELATION_PROPERTY = "relation";

	public static final String LOCATION_PROPERTY = "location";

	public static final String APPROVE_PROPERTY = "approve";
	public static final String APPROVE_DETAIL_PROPERTY = "approve_detail";

	public static final String FORCE_PROPERTY = "force";
	public static final String LAND_PROPERTY = "land";
	public static final String MONEY_PROPERTY = "money";

	public static final String FOLLOWERS_COUNT_PROPERTY = "followers_count";
	public static final String FRIENDS_COUNT_PROPERTY = "friends_count";
	public static final String SHARE_COUNT_PROPERTY = "share_count";
	public static final String FAVORITES_COUNT_PROPERTY = "favorites_count";
	public static final String MEDAL_COUNT = "medal_count";
	public static final String SINA_COUNT = "sina_count";

	public static final String TRIBE_COUNT = "tribe_count";
	public static final String VISIT_COUNT = "visit_count";
	public static final String PINYIN = "pinyin";

	/**
	 * -1 marks an unknown id; setUid refuses negatives, so assign cannot copy it over a real id.
	 */
	@SerializedName("uid")
	public long uid = -1;

	@SerializedName("name")
	public String name;

	@SerializedName("sex")
	public String sex;

	@SerializedName("type")
	public int type = -1;

	@SerializedName("profile_image_url")
	public String profileImageUrl;

	@SerializedName("profile_image_url_m")
	public String profileImageUrlM;

	@SerializedName("profile_image_url_b")
	public String profileImageUrlB;

	@SerializedName("description")
	public String description;

	@SerializedName("province")
	public String province;

	@SerializedName("city")
	public String city;

	/**
	 * -1 marks an unknown relation, a value setRelation will not store.
	 */
	@SerializedName("relation")
	public int relation =  -1;

	@SerializedName("location")
	public String location;

	@SerializedName("approve")
	public String approve;

	@SerializedName("approve_detail")
	public String approveDetail;

	@SerializedName("force")
	public String force;

	@SerializedName("land")
	public String land;

	@SerializedName("money")
	public String money;

	/**
	 * Counters start at -1 for unknown; their setters drop negatives, so copying a user whose
	 * counts were never loaded keeps the counts already here.
	 */
	@SerializedName("followers_count")
	public int followersCount = -1;

	@SerializedName("friends_count")
	public int friendsCount = -1;

	@SerializedName("share_count")
	public int shareCount = -1;

	@SerializedName("visit_count")
	public int visitCount = -1;

	@SerializedName("favorites_count")
	public int favoritesCount = -1;

	/**
	 * Unlike the other counters this starts at 10, and sinaCount at 0; both pass the setters'
	 * non-negative check, so assign from a freshly built user sets medalCount to 10 and sinaCount
	 * to 0 even if this user had, say, 3 and 5.
	 */
	@SerializedName("medal_count")
	public int medalCount = 10;


	@SerializedName("sina_count")
	public int sinaCount = 0;

	@SerializedName("tribe_count")
	public int tribeCount = -1;

	@SerializedName("pinyin")
	public String pinyin;

	public ZHUser() {
		super();
	}

	/**
	 * Wraps the user as an atfeed tag holding uid and name split by a bar: uid 42 and name "Li"
	 * give <atfeed>42|Li</atfeed>; a null name is written as the text null.
	 */
	public String stringWithTag() {
		String atuser = String.valueOf(uid) + "|" + name;
		return "<atfeed>" + atuser + "</atfeed>";
	}

	/**
	 * Copies another ZHUser field by field through the setters, so nulls and negatives in the
	 * source are skipped and each accepted value makes a change call. Passing itself or null does
	 * nothing; any other ObservableBean subtype fails the cast with ClassCastException. province,
	 * city and pinyin are left as they are.
	 */
	@Override
	public void assign(ObservableBean observableObj) {
		if (observableObj == this || observableObj == null) {
			return;
		}
		ZHUser user = (ZHUser) observableObj;
		setUid(user.uid);
		setName(user.name);
		setSex(user.sex);
		setType(user.type);
		setProfileImageUrl(user.profileImageUrl);
		setProfileImageUrlM(user.profileImageUrlM);
		setProfileImageUrlB(user.profileImageUrlB);
		setDescription(user.description);
		setRelation(user.relation);
		setForce(user.force);
		setLand(user.land);
		setMoney(user.money);
		setApproveDetail(user.approveDetail);
		setApprove(user.approve);
		setLocation(user.location);
		setFollowersCount(user.followersCount);
		setFriendsCount(user.friendsCount);
		setShareCount(user.shareCount);
		setFavoritesCount(user.favoritesCount);
		setMedalCount(user.medalCount);
		setSinaCount(user.sinaCount);
		setTribeCount(user.tribeCount);
		setVisitCount(user.visitCount);
	}

	/**
	 * Same pattern as each setter below: reject a negative count, remember the old value, store,
	 * then pass old and new under the matching constant. The call is made even when the value is
	 * unchanged.
	 */
	public void setVisitCount(int visitCount) {
		if (visitCount < 0) {
			return;
		}
		long old = this.visitCount;
		this.visitCount = visitCount;
		this.firePropertyChange(VISIT_COUNT, old, this.visitCount);
	}

	public void setTribeCount(int tribeCount) {
		if (tribeCount < 0) {
			return;
		}
		long old = this.tribeCount;
		this.tribeCount = tribeCount;
		this.firePropertyChange(TRIBE_COUNT, old, this.tribeCount);
	}

	public void setSinaCount(int sinaCount) {
		if (sinaCount < 0) {
			return;
		}
		long old = this.sinaCount;
		this.sinaCount = sinaCount;
		this.firePropertyChange(SINA_COUNT, old, this.sinaCount);
	}

	/**
	 * Accepts 0; only negative ids, such as the -1 default of another user, are dropped.
	 */
	public void setUid(long uid) {
		if (uid < 0) {
			return;
		}
		long old = this.uid;
		this.uid = uid;
		this.firePropertyChange(UID_PROPERTY, old, this.uid);
	}

	/**
	 * String setters drop null but accept "", so an empty string from the source does replace the
	 * stored text.
	 */
	public void setName(String name) {
		if (name == null) {
			return;
		}
		String old = this.name;
		this.name = name;
		this.firePropertyChange(NAME_PROPERTY, old, this.name);
	}

	public void setSex(String sex) {
		if (sex == null) {
			return;
		}
		String old = this.sex;
		this.sex = sex;
		this.firePropertyChange(SEX_PROPERTY, old, this.sex);
	}

	public void setType(int type) {
		if (type < 0) {
			return;
		}
		long old = this.type;
		this.type = type;
		this.firePropertyChange(TYPE_PROPERTY, old, this.type);
	}

	public void setProfileImageUrl(String profileImageUrl) {
		if (profileImageUrl == null) {
			return;
		}
		String old = this.profileImageUrl;
		this.profileImageUrl = profileImageUrl;
		this.firePropertyChange(PROFILE_IMAGE_URL_PROPERTY, old,
				this.profileImageUrl);
	}

	public void setProfileImageUrlM(String profileImageUrlM) {
		if (profileImageUrlM == null) {
			return;
		}
		String old = this.profileImageUrlM;
		this.profileImageUrlM = profileImageUrlM;
		this.firePropertyChange(PROFILE_IMAGE_URL_M_PROPERTY, old,
				this.profileImageUrlM);
	}

	public void setProfileImageUrlB(String profileImageUrlB) {
		if (profileImageUrlB == null) {
			return;
		}
		String old = this.profileImageUrlB;
		this.profileImageUrlB = profileImageUrlB;
		this.firePropertyChange(PROFILE_IMAGE_URL_B_PROPERTY, old,
				this.profileImageUrlB);
	}

	public void setDescription(String description) {
		if (description == null) {
			return;
		}
		String old = this.description;
		this.description = description;
		this.firePropertyChange(DESCRIPTION_PROPERTY, old, this.description);
	}

	public void setRelation(int relation) {
		if (relation < 0) {
			return;
		}
		int old = this.relation;
		this.relation = relation;
		this.firePropertyChange(RELATION_PROPERTY, old, this.relation);
	}

	public void setForce(String force) {
		if (force == null) {
			return;
		}
		String old = this.force;
		this.force = force;
		this.firePropertyChange(FORCE_PROPERTY, old, this.force);
	}

	public void setLand(String land) {
		if (land == null) {
			return;
		}
		String old = this.land;
		this.land = land;
		this.firePropertyChange(LAND_PROPERTY, old, this.land);
	}

	public void setMoney(String money) {
		if (money == null) {
			return;
		}
		String old = this.money;
		this.money = money;
		this.firePropertyChange(MONEY_PROPERTY, old, this.money);
	}

	public void setApproveDetail(String approveDetail) {
		if (approveDetail == null) {
			return;
		}
		String old = this.approveDetail;
		this.approveDetail = approveDetail;
		this.firePropertyChange(APPROVE_DETAIL_PROPERTY, old,
				this.approveDetail);
	}

	public void setApprove(String approve) {
		if (approve == null) {
			return;
		}
		String old = this.approve;
		this.approve = approve;
		this.firePropertyChange(APPROVE_PROPERTY, old, this.approve);
	}

	public void setLocation(String location) {
		if (location == null) {
			return;
		}
		String old = this.location;
		this.location = location;
		this.firePropertyChange(LOCATION_PROPERTY, old, this.location);
	}

	public void setFollowersCount(int followersCount) {
		if (followersCount < 0) {
			return;
		}
		int old = this.followersCount;
		this.followersCount = followersCount;
		this.firePropertyChange(FOLLOWERS_COUNT_PROPERTY, old,
				this.followersCount);
	}

	public void setFriendsCount(int friendsCount) {
		if (friendsCount < 0) {
			return;
		}
		int old = this.friendsCount;
		this.friendsCount = friendsCount;
		this.firePropertyChange(FRIENDS_COUNT_PROPERTY, old, this.friendsCount);
	}

	public void setShareCount(int shareCount) {
		if (shareCount < 0) {
			return;
		}
		int old = this.shareCount;
		this.shareCount = shareCount;
		this.firePropertyChange(SHARE_COUNT_PROPERTY, old, this.shareCount);
	}

	public void setFavoritesCount(int favoritesCount) {
		if (favoritesCount < 0) {
			return;
		}
		int old = this.favoritesCount;
		this.favoritesCount = favoritesCount;
		this.firePropertyChange(FAVORITES_COUNT_PROPERTY, old,
				this.favoritesCount);
	}

	public void setMedalCount(int medalCount) {
		if (medalCount < 0) {
			return;
		}
		int old = this.medalCount;
		this.medalCount = medalCount;
		this.firePropertyChange(MEDAL_COUNT, old, this.medalCount);
	}

	/**
	 * Fills only uid, name and profileImageUrl from the IMUser getters by writing the fields
	 * directly, so no change call is made and the setters' null and negative checks are skipped;
	 * every other field keeps its default, such as -1 counters. A null imUser throws
	 * NullPointerException.
	 */
	public static ZHUser createWithIMUser(IMUser imUser) {
		ZHUser user = new ZHUser();
		user.uid = imUser.getUser_id();
		user.name = imUser.getNickname();
		user.profileImageUrl = imUser.getAvatar_url();
		return user;
	}
}
