/*
 * City node stored in tb_city through CityDao, using the columns inherited from VHDataItem.
 * districts nests child VHCity objects.
 */
package com.peldaro.vhealth.engine.dto.data;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

import unnamed.CityDao;

@DatabaseTable(daoClass = CityDao.class, tableName = VHCity.TB_NAME)
public class VHCity extends VHDataItem {

    private static final long serialVersionUID = -1380311911884141856L;

    public static final String TB_NAME = "tb_city";

    /**
     * Not a database column, so districts exist only in the parsed object, not in tb_city.
     */
    @SerializedName("districts")
    public ArrayList<VHCity> districts;

}
