/*
 * Holds a food product's names, origin, quantities, ingredients, images, grade, nutrient values
 * and packaging, and the nested beans below give the JSON shape of those parts. As a Room entity
 * it is keyed by the string _id. As a Parcelable it does not write field by field; it sends its
 * whole state as one Gson JSON string, which CREATOR parses back. FoodBeanWrap is the outer object
 * whose product member carries a FoodBean.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

import java.util.List;

// A scanned food product as the food lookup returns it; also a row of the scan history.
@Entity
public class FoodBean implements Parcelable {

    /**
     * Copied through the parcel with everything else. No code here assigns it, so it stays 0 until
     * setTimestamps is called.
     */
    private long timestamps;
    @PrimaryKey
    @NonNull
    private String _id = "";
    private String code;
    private String productName;
    private String brands;
    private String categories;
    private String countries;
    private String quantity;
    private String productQuantity;
    private String servingQuantity;
    private String ingredientsText;
    /**
     * Room cannot store the four nested types directly as columns; it saves them only through type
     * converters registered on the database.
     */
    private ImagesBean images;
    private NutriScoreDataBean nutriScoreData;
    private NutrimentsBean nutriments;
    private List<PackageBean> packagings;

    public FoodBean() {
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public void setIngredientsText(String ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public NutriScoreDataBean getNutriScoreData() {
        return nutriScoreData;
    }

    public void setNutriScoreData(NutriScoreDataBean nutriScoreData) {
        this.nutriScoreData = nutriScoreData;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public void setNutriments(NutrimentsBean nutriments) {
        this.nutriments = nutriments;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    public void setPackagings(List<PackageBean> packagings) {
        this.packagings = packagings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The nested parts travel as one JSON text.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses a fresh Gson with default settings, so the JSON keys are the Java field names and
        // null fields are left out; those fields come back null on the other side.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<FoodBean> CREATOR = new Parcelable.Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            // Gson creates the bean through its no-arg constructor and sets fields by reflection,
            // which is how the setter-less nested beans get filled. This must stay in step with
            // writeToParcel, because a naming policy on only one side would drop every renamed
            // field.
            return new Gson().fromJson(source.readString(), FoodBean.class);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /**
     * Only a getter exists, so product is set by Gson reflection and stays null when the JSON has
     * no product member.
     */
    public static class FoodBeanWrap {
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }
    }

    /**
     * Reaching the image URL takes getImages().getFront().getDisplayUrl(), and each step is null
     * when its JSON part is missing.
     */
    public static class ImagesBean {
        private FrontBean front;

        public FrontBean getFront() {
            return front;
        }
    }

    public static class FrontBean {
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }
    }

    /**
     * The grade arrives as a string and is null when absent.
     */
    public static class NutriScoreDataBean {
        private String grade;

        public String getGrade() {
            return grade;
        }
    }

    /**
     * Every amount is a primitive double, so a nutrient missing from the JSON reads as 0.0 and
     * cannot be told apart from a true zero. The unit fields stay null instead.
     */
    public static class NutrimentsBean {
        private String energyUnit;
        private double energyValue;
        private double energy;
        private double energy100g;
        private String energyKcalUnit;
        private double energyKcalValue;
        private double energyKcal;
        private double energyKcal100g;
        private String energyKjUnit;
        private double energyKjValue;
        private double energyKj;
        private double energyKj100g;
        private double fat100g;
        private double saturatedFat100g;
        private double sugars100g;
        private double salt100g;

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergy() {
            return energy;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }
    }

    /**
     * Material and shape are free strings, each null when absent.
     */
    public static class PackageBean {
        private String material;
        private String shape;

        public String getMaterial() {
            return material;
        }

        public String getShape() {
            return shape;
        }
    }
}
