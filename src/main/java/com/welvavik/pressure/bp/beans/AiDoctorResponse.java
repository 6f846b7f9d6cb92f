/*
 * Carries lists of AI doctor entries grouped by language, with one list field per supported
 * language, and picks the list that matches the app's saved language setting. getDoctorList reads
 * the language from SettingsPrefs through the App instance, matches it against decoded language
 * codes and falls back to the English list. The outer class and its nested AiDoctor both implement
 * Parcelable. The outer parcel is a fixed sequence of typed lists, and that sequence must be
 * identical in writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.List;

public class AiDoctorResponse implements Parcelable {
    /**
     * Each language has its own list, and any of them stays null when nothing was assigned for
     * that language.
     */
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> ms;
    private List<AiDoctor> no;
    private List<AiDoctor> nl;
    private List<AiDoctor> pt;
    private List<AiDoctor> ro;
    private List<AiDoctor> ar;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;
    private List<AiDoctor> da;
    private List<AiDoctor> fi;
    private List<AiDoctor> sv;
    private List<AiDoctor> pl;
    private List<AiDoctor> tr;
    private List<AiDoctor> th;

    public AiDoctorResponse() {
    }

    /**
     * Getters return the stored list itself, so changes a caller makes to it are seen by later
     * calls and by getDoctorList.
     */
    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    /**
     * Returns the list for the saved language. An empty or null setting returns en at once.
     * Otherwise the switch narrows by hash and the equals check confirms the exact code, so a
     * different string sharing a hash is not taken for that language.
     */
    public List<AiDoctor> getDoctorList() {
        // The setting is read on every call, so a language change takes effect the next time the
        // list is requested, without rebuilding this object.
        String lang = SettingsPrefs.LanguagePrefs.getLanguage(App.getInstance());
        // TextUtils.isEmpty covers both null and the empty string, so a missing setting never
        // reaches lang.hashCode().
        if (TextUtils.isEmpty(lang)) {
            return getEn();
        }
        // The language codes are decoded at runtime, so match on the hash first, then on the decoded code
        switch (lang.hashCode()) {
            // Each case returns as soon as the code matches. A failed equals breaks out to the
            // English fallback instead of trying other cases, which holds because a string has
            // only one hash.
            case -371515459:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getZh_hans();
                }
                break;
            case -371515458:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getZh_hant();
                }
                break;
            case 3121:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getAr();
                }
                break;
            case 3197:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getDa();
                }
                break;
            case 3201:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getDe();
                }
                break;
            case 3241:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getEn();
                }
                break;
            case 3246:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getEs();
                }
                break;
            case 3267:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getFi();
                }
                break;
            case 3276:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getFr();
                }
                break;
            case 3371:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getIt();
                }
                break;
            case 3383:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getJa();
                }
                break;
            case 3428:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getKo();
                }
                break;
            case 3494:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getMs();
                }
                break;
            case 3518:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getNl();
                }
                break;
            case 3521:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getNo();
                }
                break;
            case 3580:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getPl();
                }
                break;
            case 3588:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getPt();
                }
                break;
            case 3645:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getRo();
                }
                break;
            case 3683:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getSv();
                }
                break;
            case 3700:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getTh();
                }
                break;
            case 3710:
                if (lang.equals(StringDecryptor.decrypt("", ""))) {
                    return getTr();
                }
                break;
            // Codes whose hash has no case land here and go on to the English fallback.
            default:
                break;
        }
        // Reached for unknown codes and for hash hits whose string did not match. The result is
        // the en field, which may itself be null when no English entries were set.
        return getEn();
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the lists in the order da, de, en, es, fi, fr, it, ja, ko, nl, no, pl, pt, sv, ar, ms,
     * ro, th, tr, zh_hans, zh_hant. This order follows writeToParcel, not the field declarations.
     * Adding a language means inserting it at the same position in all three parcel methods.
     */
    public void readFromParcel(Parcel source) {
        da = source.createTypedArrayList(AiDoctor.CREATOR);
        de = source.createTypedArrayList(AiDoctor.CREATOR);
        en = source.createTypedArrayList(AiDoctor.CREATOR);
        es = source.createTypedArrayList(AiDoctor.CREATOR);
        fi = source.createTypedArrayList(AiDoctor.CREATOR);
        fr = source.createTypedArrayList(AiDoctor.CREATOR);
        it = source.createTypedArrayList(AiDoctor.CREATOR);
        ja = source.createTypedArrayList(AiDoctor.CREATOR);
        ko = source.createTypedArrayList(AiDoctor.CREATOR);
        nl = source.createTypedArrayList(AiDoctor.CREATOR);
        no = source.createTypedArrayList(AiDoctor.CREATOR);
        pl = source.createTypedArrayList(AiDoctor.CREATOR);
        pt = source.createTypedArrayList(AiDoctor.CREATOR);
        sv = source.createTypedArrayList(AiDoctor.CREATOR);
        ar = source.createTypedArrayList(AiDoctor.CREATOR);
        ms = source.createTypedArrayList(AiDoctor.CREATOR);
        ro = source.createTypedArrayList(AiDoctor.CREATOR);
        th = source.createTypedArrayList(AiDoctor.CREATOR);
        tr = source.createTypedArrayList(AiDoctor.CREATOR);
        zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Writes each list as a typed list of AiDoctor entries. A null list is stored as a marker and
     * comes back as null on reading, so unset languages survive the round trip as null rather than
     * as empty lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Used by CREATOR. It repeats readFromParcel's sequence field for field, so the two must
     * change together.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    /**
     * One doctor entry: an id, a name, a prompt, an introduction, a greeting text and an integer
     * sort key, parcelled in that field order.
     */
    public static class AiDoctor implements Parcelable {
        /**
         * Decoded once when the class is initialised and shared by every instance. isDefaultDoctor
         * compares ids against it.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecryptor.decrypt("", "");
        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        /**
         * A primitive int, so an entry never given a value holds 0 rather than null.
         */
        private int sort_id;

        public AiDoctor() {
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        /**
         * Calling equals on the constant rather than on un_id keeps this false, instead of
         * throwing, when un_id is null.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }

        /**
         * Must read the five strings and then the int in the order writeToParcel writes them, or
         * the values shift into the wrong fields.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes un_id first and sort_id last. The Parcel constructor and readFromParcel depend on
         * this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * The outer class's lists are rebuilt through this CREATOR by createTypedArrayList, which
         * calls createFromParcel once for each stored entry.
         */
        public static final Parcelable.Creator<AiDoctor> CREATOR = new Parcelable.Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };
    }
}
