/*
 * Holds one package name, shared through the single instance that QuizApp keeps.
 */
package com.drarerex.oneaxargkingujarati.data;

/**
 * The app's one DataManager: the splash stores the package name here and every request body reads
 * it.
 */
public class DataManager {

    /**
     * Null until setPackageName runs.
     */
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
