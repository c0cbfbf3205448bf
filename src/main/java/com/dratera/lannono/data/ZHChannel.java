/*
 * Channel record mapped to the ORMLite table info_channel and to JSON through Gson, where the id
 * comes from the "chid" key. The header constants are plain flag values that this class does not
 * use.
 */
package com.dratera.lannono.data;

import com.peldaro.baselibrary.data.OrmDto;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import android.text.TextUtils;

@DatabaseTable(tableName = "info_channel")
public class ZHChannel extends OrmDto implements Serializable{

	private static final long serialVersionUID = 1242198214421756788L;

	public final static int NO_HEADER = 0x01;
	public final static int SHOW_HEADER = 0x02;

	@DatabaseField(id = true)
	@SerializedName("chid")
	public int id;
	
	@DatabaseField(columnName = "name")
	@SerializedName("name")
	public String name;
	
	@DatabaseField(columnName = "type")
	@SerializedName("type")
	public int type;
	
	@DatabaseField(columnName = "index")
	@SerializedName("index")
	public int index;
	
	@DatabaseField(columnName = "tag")
	@SerializedName("tag")
	public int tag;

	public static final String TABLE_NAME = "info_channel";
	public static final String CHANNEL_INDEX = "index";
	
	/**
	 * Compares name with null-tolerant TextUtils.equals, plus id, type and tag, but not index, so
	 * channels that differ only in position count as equal. The argument must be non-null.
	 */
	public boolean equalsToChannel(ZHChannel channel){
		return TextUtils.equals(name, channel.name) && 
				id == channel.id && type == channel.type
				 && tag == channel.tag;
	}

}
