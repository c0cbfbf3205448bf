/*
 * Base item for tree-shaped reference data: an id, a parent id and a display name, mapped to both
 * JSON and database columns.
 */
package com.peldaro.vhealth.engine.dto.data;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class VHDataItem implements Serializable{

    private static final long serialVersionUID = 1150812254727465568L;

    public static final String ID = "id";
    /**
     * id = true makes the server-given id the primary key, so it must be set before saving, unlike
     * a generated id.
     */
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    public int id;

    public static final String PARENT_ID = "pid";
    @DatabaseField(columnName = PARENT_ID)
    public int parentId = -1;

    public static final int ROOT_ID = -1;

    public static final String NAME = "name";
    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    public String name;

    /**
     * Returns the name, so anything that displays items through toString shows the name, or null
     * when no name is set.
     */
    @Override
    public String toString() {
       return name;
    }
}
