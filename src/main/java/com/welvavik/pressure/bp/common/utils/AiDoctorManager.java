/*
 * Keeps one shared manager that, when built, lists two asset folders and parses a JSON list of
 * question responses from preferences into a map keyed by doctor id. Callers then get avatar and
 * department asset paths by a 1-based index, look up questions by doctor id, and store the doctor
 * currently selected. Questions are loaded only in the constructor, so later preference changes
 * are not seen by an instance that already exists.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorManager {
    private HashMap<String, AiQuestionResponse> questionsByDoctor;
    private List<String> avatarFiles;
    private List<String> departmentFiles;
    private final static String avatarPathPrefix = StringDecryptor.decrypt("", "");
    private final static String departmentPathPrefix = StringDecryptor.decrypt("", "");
    private AiDoctorResponse.AiDoctor selectedDoctor;
    private static AiDoctorManager instance;

    /**
     * All asset listing and preference parsing run here, on the calling thread, so App.context()
     * and App.getInstance() must already be usable.
     */
    public AiDoctorManager() {
        questionsByDoctor = new HashMap<>();
        avatarFiles = listAvatarAssets();
        departmentFiles = listDepartmentAssets();
        loadQuestions();
    }

    private void loadQuestions() {
        // Clearing first makes the map hold only what this parse yields.
        questionsByDoctor.clear();
        try {
            String questionText = PreferenceUtils.getString(App.getInstance(), StringDecryptor.decrypt("", ""));
            // A missing or empty preference leaves the map empty.
            if (!TextUtils.isEmpty(questionText)) {
                // The anonymous TypeToken carries the generic List type, which Gson cannot learn
                // from a plain class at runtime.
                List<AiQuestionResponse> aiQuestionResponse = new Gson().fromJson(questionText, new TypeToken<List<AiQuestionResponse>>() {
                }.getType());
                if (aiQuestionResponse != null && aiQuestionResponse.size() > 0) {
                    for (AiQuestionResponse questionResponse : aiQuestionResponse) {
                        if (questionResponse != null) {
                            // Entries sharing a doctor id overwrite each other, so the last one in
                            // the list wins.
                            questionsByDoctor.put(questionResponse.getDoctor_id(), questionResponse);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Malformed JSON throws inside fromJson before any put, so it leaves the map empty.
            exception.printStackTrace();
        }
    }

    private List<String> listAvatarAssets() {
        AssetManager assetManager = App.context().getResources().getAssets();
        List<String> fileNames = new ArrayList<>();
        try {
            // On IOException the empty ArrayList made above is returned instead.
            fileNames = Arrays.asList(assetManager.list(StringDecryptor.decrypt("", "")));
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return fileNames;
    }

    private List<String> listDepartmentAssets() {
        AssetManager assetManager = App.context().getResources().getAssets();
        List<String> fileNames = new ArrayList<>();
        try {
            fileNames = Arrays.asList(assetManager.list(StringDecryptor.decrypt("", "")));
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return fileNames;
    }

    /**
     * The null check is repeated inside the lock so two threads racing on the first call build
     * only one instance.
     */
    public static AiDoctorManager getInstance() {
        if (instance == null) {
            synchronized (AiDoctorManager.class) {
                if (instance == null) {
                    instance = new AiDoctorManager();
                }
            }
        }
        return instance;
    }

    /**
     * The index is 1-based and the path is built from the number, not from a listed file name.
     * With 5 files, index 3 becomes 2 and stays 2, and index 8 becomes 7 and wraps to 7 % 5 = 2.
     * With no files it returns an empty string.
     */
    public String getAvatarPath(int index) {
        String avatarPath = "";
        index--;
        if (avatarFiles != null && avatarFiles.size() > 0) {
            if (index >= avatarFiles.size()) {
                index = index % avatarFiles.size();
            }
            avatarPath = avatarPathPrefix + index + StringDecryptor.decrypt("", "");
        }

        return avatarPath;
    }

    public AiDoctorResponse.AiDoctor getSelectedDoctor() {
        return selectedDoctor;
    }

    /**
     * Same rule as getAvatarPath, against the department list. With 4 files, index 6 becomes 5 and
     * wraps to 1.
     */
    public String getDepartmentPath(int index) {
        String departmentPath = "";
        index--;
        if (departmentFiles != null && departmentFiles.size() > 0) {
            if (index >= departmentFiles.size()) {
                index = index % departmentFiles.size();
            }
            departmentPath = departmentPathPrefix + index + StringDecryptor.decrypt("", "");
        }
        return departmentPath;
    }

    /**
     * Returns null for an empty id or an id that no loaded response carries.
     */
    public AiQuestionResponse getQuestionByDoctorId(String doctorId) {
        if (!TextUtils.isEmpty(doctorId) && questionsByDoctor.containsKey(doctorId)) {
            return questionsByDoctor.get(doctorId);
        }
        return null;
    }

    /**
     * Kept only in memory on this instance. Nothing here saves it.
     */
    public void setSelectedDoctor(AiDoctorResponse.AiDoctor selectedDoctor) {
        this.selectedDoctor = selectedDoctor;
    }
}
