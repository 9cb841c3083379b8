package com.velmerex.delivery.api.modelApi.responscategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product category of a restaurant, with the PayU point of sale it sells through and the
 * traits its products can take. checked is the list's own selection mark (callers use both
 * setChecked(...) and the isChecked property).
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("payu")
    @Expose
    private Payu payu;

    /**
     * Null when the JSON has no traits key, not an empty list.
     */
    @SerializedName("traits")
    @Expose
    private List<Trait> traits;

    /**
     * Defaults to false, so each newly built category starts unmarked.
     */
    private boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Payu getPayu() {
        return payu;
    }

    public void setPayu(Payu payu) {
        this.payu = payu;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this category.
     */
    public List<Trait> getTraits() {
        return traits;
    }

    public void setTraits(List<Trait> traits) {
        this.traits = traits;
    }

    /**
     * The is-prefix lets Kotlin callers read this as the isChecked property.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
