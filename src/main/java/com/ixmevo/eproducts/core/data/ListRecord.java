/*
 * Holds one entity's list entry: an entity id, a name, where and when it was recorded as location,
 * region, coordinates, date and time, and free comments.
 */
package com.ixmevo.eproducts.core.data;

public class ListRecord {
    private int _entity;
    private String _name;
    private String _location;
    private String _region;
    private String _time;
    private float _longitude;
    private float _latitude;
    private String _date;
    private String _comments;

    /**
     * The parameters come in a different order from the fields: latitude before longitude and date
     * before time, and the locality argument is what getLocation returns.
     */
    public ListRecord(int entity, String name, String locality, String region, float latitude, float longitude, String date, String time, String comments) {
	_entity = entity;
	_name = name;
	_location = locality;
	_region = region;
	_latitude = latitude;
	_longitude = longitude;
	_date = date;
	_time = time;
	_comments = comments;
    }

    public String getComments() {
	return _comments;
    }

    public String getDate() {
	return _date;
    }

    public int getEntity() {
	return _entity;
    }

    public float getLatitude() {
	return _latitude;
    }

    public String getLocation() {
	return _location;
    }

    public float getLongitude() {
	return _longitude;
    }

    public String getName() {
	return _name;
    }

    public String getRegion() {
	return _region;
    }

    public String getTime() {
	return _time;
    }
}
