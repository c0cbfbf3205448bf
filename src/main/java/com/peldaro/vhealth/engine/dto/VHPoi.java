/*
 * A named address with latitude and longitude, parsed from JSON and also stored in the tb_poi
 * table through PoiDao. type separates service-site addresses from history entries.
 */
package com.peldaro.vhealth.engine.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import unnamed.PoiDao;

@DatabaseTable(daoClass = PoiDao.class, tableName = VHPoi.TB_NAME)
public class VHPoi implements Serializable {

    private static final long serialVersionUID = 8357673658100310275L;

    public static final String TB_NAME = "tb_poi";

    public static final int TYPE_SERVICE_SITE = 0;
    public static final int TYPE_HISTORY = 1;

    public static final String ID = "id";

    /**
     * generatedId means the database assigns the id on insert, so new objects can leave it at 0.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    public int id;

    // 地址类型
    public static final String TYPE = "type";
    @DatabaseField(columnName = TYPE)
    public int type;

    // 具体地址
    public static final String ADDRESS = "address";
    @SerializedName("address")
    @DatabaseField(columnName = ADDRESS)
    public String address;

    // 纬度
    public static final String LAT = "latitude";
    @SerializedName("latitude")
    @DatabaseField(columnName = LAT)
    public String latitude;

    // 经度
    @SerializedName("lon")
    public String longitude;

    // 地址名字
    public static final String NAME = "name";
    @SerializedName("name")
    @DatabaseField(columnName = NAME)
    public String name;
}
