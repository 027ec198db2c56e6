package com.alralix.hdd.oss;

/**
 * Kinds of upload; the description is the folder (object key prefix) the file goes under.
 */
public enum UploadType {

    USERIMAGE("userimage");

    private final String description;

    UploadType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
