/*
 * Holds AiQuestion lists, one field per language suffix, plus a doctor_id string, and returns the
 * one list that matches the language stored in app settings. getQuestionList reads that setting
 * and walks a fixed chain of comparisons, falling back to the en list. The outer class and the
 * nested AiQuestion both implement Parcelable. Each writes and reads its fields in one fixed
 * order, so an instance can be passed through a Parcel and rebuilt.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.List;

/**
 * There are no setters for the lists or doctor_id. Within this class they only get values from the
 * Parcel constructor and readFromParcel, so a new AiQuestionResponse() has every field null.
 */
public class AiQuestionResponse implements Parcelable {

    /**
     * getQuestionList returns these fields themselves, not copies, so a null field reaches the
     * caller as null.
     */
    private List<AiQuestion> da;
    private List<AiQuestion> de;
    private List<AiQuestion> en;
    private List<AiQuestion> es;
    private List<AiQuestion> fi;
    private List<AiQuestion> fr;
    private List<AiQuestion> it;
    private List<AiQuestion> ja;
    private List<AiQuestion> ko;
    private List<AiQuestion> nl;
    private List<AiQuestion> no;
    private List<AiQuestion> pl;
    private List<AiQuestion> pt;
    private List<AiQuestion> sv;
    private List<AiQuestion> ar;
    private List<AiQuestion> ms;
    private List<AiQuestion> ro;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;
    private List<AiQuestion> zh_hant;
    /**
     * doctor_id is the first value written to and read from a Parcel, ahead of all the lists.
     */
    private String doctor_id;

    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    /**
     * Returns the list whose branch matches the stored language. It returns the en list when the
     * setting is empty or null, or matches no branch. The result may be null if the chosen field
     * was never filled.
     */
    public List<AiQuestion> getQuestionList() {
        // The setting is read again on every call, so a changed language takes effect on the next
        // call.
        String lan = SettingsPrefs.LanguagePrefs.getLanguage(App.getInstance());
        // TextUtils.isEmpty is true for both null and an empty string, so lan is non-null in every
        // comparison below and lan.equals cannot throw.
        if (TextUtils.isEmpty(lan)) {
            return getEn();
        }
        // picks the list matching the current app language, English otherwise
        if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getDa();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getDe();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getEn();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getEs();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getFr();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getFi();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getIt();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getJa();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getKo();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getNl();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getNo();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getPl();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getPt();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getSv();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getAr();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getMs();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getRo();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getTh();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getTr();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getZh_hans();
        } else if (lan.equals(StringDecryptor.decrypt("", ""))) {
            return getZh_hant();
        } else {
            return getEn();
        }
    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It repeats the Parcel
     * constructor line for line, so a change to one must be made to the other.
     */
    public void readFromParcel(Parcel source) {
        // doctor_id has to be read first because writeToParcel writes it first; reading a list
        // here instead would misread the whole stream.
        this.doctor_id = source.readString();
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    public AiQuestionResponse() {
    }

    /**
     * Reached through CREATOR.createFromParcel and reads fields in writeToParcel's order.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<AiQuestionResponse> CREATOR = new Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };

    /**
     * One question entry: two strings and an int sort_id that is 0 unless set. Unlike the outer
     * class it has setters, so entries can be built without a Parcel.
     */
    public static class AiQuestion implements Parcelable {

        private String question;
        private String prompt;
        private int sort_id;

        public String getPrompt() {
            return prompt;
        }

        public String getQuestion() {
            return question;
        }

        public int getSort_id() {
            return sort_id;
        }

        /**
         * Refills an existing entry, reading question, prompt and sort_id in writeToParcel's
         * order, as the Parcel constructor does.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both readers depend on this order. Swapping question and prompt would not fail,
            // because both are strings; their values would just be exchanged on read.
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            dest.writeInt(this.sort_id);
        }

        public AiQuestion() {
        }

        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList to rebuild each element of
         * every list.
         */
        public static final Creator<AiQuestion> CREATOR = new Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }
}
