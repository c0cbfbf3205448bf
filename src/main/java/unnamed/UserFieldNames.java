/*
 * Holds two public lists of field names, filled once in the static initializer. USER_FIELDS has
 * five names, and ALL_FIELDS has ten, including all five of those. Both lists stay mutable and
 * shared.
 */
package unnamed;

import java.util.ArrayList;

public class UserFieldNames {
	public static ArrayList<String> USER_FIELDS = null;
	public static ArrayList<String> ALL_FIELDS = null;
	
	static {
		USER_FIELDS = new ArrayList<String>(5);
		USER_FIELDS.add("user_id");
		USER_FIELDS.add("nickname");
		USER_FIELDS.add("ch_name");
		USER_FIELDS.add("title");
		USER_FIELDS.add("avatar_url");

		ALL_FIELDS = new ArrayList<String>();
		ALL_FIELDS.add("user_id");
		ALL_FIELDS.add("relation");
		ALL_FIELDS.add("id_deleted");
		ALL_FIELDS.add("nickname");
		ALL_FIELDS.add("ch_name");
		ALL_FIELDS.add("title");
		ALL_FIELDS.add("avatar_url");
		ALL_FIELDS.add("type");
        ALL_FIELDS.add("vip_type");
        ALL_FIELDS.add("name_press");
	}
}
