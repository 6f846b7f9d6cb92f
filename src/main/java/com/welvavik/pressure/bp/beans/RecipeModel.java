/*
 * Holds one recipe: display text, a float rating, a cover drawable, cooking figures,
 * macronutrients, and ordered ingredient and step lists. It is passed between components as a
 * Parcelable. Every field is final and set once, either by the full constructor or by the Parcel
 * constructor, which reads the fields in the same order that writeToParcel writes them. The two
 * lists are kept by reference, so final does not stop whoever holds them from changing their
 * contents.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

/**
 * A recipe: name, type, tag, rating, cover, description, time, calories, servings, nutrients,
 * ingredients and steps.
 */
public class RecipeModel implements Parcelable {
    private final int resId;
    private final String name;
    private final String typeName;
    private final String tag;
    /**
     * The rating is stored as given; nothing here limits its range.
     */
    private final float star;
    @DrawableRes
    private final int coverId;
    private final String desc;
    private final int duration;
    private final int kCalories;
    private final int serving;
    /**
     * Stored, not derived. Nothing ties it to kCalories / serving: 400 kcal over 4 servings shows
     * 100 per serving only if the caller passes 100.
     */
    private final int kCalPerServing;
    private final int carbs;
    private final int protein;
    private final int fat;
    /**
     * The getters return these same list objects, and the constructor stores the caller's lists
     * without copying them. A change made through any of these references is therefore visible to
     * all of them.
     */
    private final ArrayList<String> ingredients;
    private final ArrayList<String> steps;

    public RecipeModel(int resId, String name, String typeName, String tag, float star, @DrawableRes int coverId,
                       String desc, int duration, int kCalories, int serving, int kCalPerServing,
                       int carbs, int protein, int fat, ArrayList<String> ingredients, ArrayList<String> steps) {
        this.resId = resId;
        this.name = name;
        this.typeName = typeName;
        this.tag = tag;
        this.star = star;
        this.coverId = coverId;
        this.desc = desc;
        this.duration = duration;
        this.kCalories = kCalories;
        this.serving = serving;
        this.kCalPerServing = kCalPerServing;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.ingredients = ingredients;
        this.steps = steps;
    }

    /**
     * The read order must mirror writeToParcel field for field. Swapping, say, carbs and protein
     * would load each value into the other field without any error.
     */
    protected RecipeModel(Parcel in) {
        resId = in.readInt();
        name = in.readString();
        typeName = in.readString();
        tag = in.readString();
        star = in.readFloat();
        coverId = in.readInt();
        desc = in.readString();
        duration = in.readInt();
        kCalories = in.readInt();
        serving = in.readInt();
        kCalPerServing = in.readInt();
        carbs = in.readInt();
        protein = in.readInt();
        fat = in.readInt();
        // createStringArrayList returns null when writeStringList was given a null list, so a null
        // ingredients or steps list round-trips as null.
        ingredients = in.createStringArrayList();
        steps = in.createStringArrayList();
    }

    public static final Creator<RecipeModel> CREATOR = new Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel in) {
            return new RecipeModel(in);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            return new RecipeModel[size];
        }
    };

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTag() {
        return tag;
    }

    public float getStar() {
        return star;
    }

    public int getCoverId() {
        return coverId;
    }

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getkCalories() {
        return kCalories;
    }

    public int getServing() {
        return serving;
    }

    public int getkCalPerServing() {
        return kCalPerServing;
    }

    public int getCarbs() {
        return carbs;
    }

    public int getProtein() {
        return protein;
    }

    public int getFat() {
        return fat;
    }

    public ArrayList<String> getIngredients() {
        return ingredients;
    }

    public ArrayList<String> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(name);
        dest.writeString(typeName);
        dest.writeString(tag);
        dest.writeFloat(star);
        dest.writeInt(coverId);
        dest.writeString(desc);
        dest.writeInt(duration);
        dest.writeInt(kCalories);
        dest.writeInt(serving);
        dest.writeInt(kCalPerServing);
        dest.writeInt(carbs);
        dest.writeInt(protein);
        dest.writeInt(fat);
        // The lists are written last, ingredients before steps, which matches the two
        // createStringArrayList calls at the end of the Parcel constructor.
        dest.writeStringList(ingredients);
        dest.writeStringList(steps);
    }
}
