/*
 * Room entity for one scanned code: its raw text, format, type, scan time, image path and a
 * history flag, plus a map of extra data keyed by code type. The table name defaults to the class
 * name, and the id is generated on insert.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

@Entity
public class QRCodeModel {

    /**
     * When the id is left at 0, Room assigns a new id on insert. A non-zero id set through setId
     * is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String rawValue;
    private boolean history;
    private long timestamps;
    private String scanPath;
    private QRCodeFormat codeFormat;
    private QRCodeType codeType;
    /**
     * Room cannot store a Map with Object values by itself, so this field needs a type converter
     * registered on the database.
     */
    private Map<QRCodeType, Object> formatDataMap;

    public void setId(long id) {
        this.id = id;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public void setFormatDataMap(Map<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }
}
