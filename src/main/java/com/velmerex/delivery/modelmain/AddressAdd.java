/*
 * Plain Gson data holder for one address: a free-text string, coordinates, city, street, building,
 * floor, flat or office, a home_or_office value, an active flag and a restaurant id. Every field
 * is a boxed or reference type that starts null. The accessors only read and write fields, with no
 * checks, so whatever a caller leaves unset stays null. Which keys reach the server depends on the
 * Gson instance that writes it; under Gson's defaults, null fields are left out.
 */
package com.velmerex.delivery.modelmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /api/customer/addresses and PUT /api/customer/addresses/{address}; also handed
 * between the address screens as JSON. Coordinates are sent as text. Callers use both the setters
 * (set_active, setString, ...) and the property form (_active, string, ...).
 */
public class AddressAdd {

    @SerializedName("_active")
    @Expose
    private Boolean _active;

    @SerializedName("string")
    @Expose
    private String string;

    /**
     * Coordinates are strings, so 52.2297, for example, goes out as the JSON string "52.2297", and
     * no parsing or range check happens here.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("building")
    @Expose
    private String building;

    @SerializedName("floor")
    @Expose
    private String floor;

    @SerializedName("flatOffice")
    @Expose
    private String flatOffice;

    @SerializedName("home_or_office")
    @Expose
    private String home_or_office;

    /**
     * Boxed Integer, so an address with no restaurant keeps null rather than 0.
     */
    @SerializedName("restaurant_id")
    @Expose
    private Integer restaurant_id;

    public Boolean get_active() {
        return _active;
    }

    public void set_active(Boolean _active) {
        this._active = _active;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlatOffice() {
        return flatOffice;
    }

    public void setFlatOffice(String flatOffice) {
        this.flatOffice = flatOffice;
    }

    public String getHome_or_office() {
        return home_or_office;
    }

    public void setHome_or_office(String home_or_office) {
        this.home_or_office = home_or_office;
    }

    public Integer getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(Integer restaurant_id) {
        this.restaurant_id = restaurant_id;
    }
}
