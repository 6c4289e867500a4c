/*
 * Holds one unlock method as three final values set once in the constructor and read through
 * getters, with no setters.
 */
package com.jalvator.tech.unlockanydevice.Models;

/**
 * One unlock method of a device type, with its solution text.
 */
public class Method {
    /**
     * The test finds a type's entries by comparing company.toString() with the stored enum name,
     * such as "Huawei".
     */
    private final Network company;
    private final String methodName;
    private final String solution;

    public Method(Network company, String methodName, String solution) {
        this.company = company;
        this.methodName = methodName;
        this.solution = solution;
    }

    public Network getCompany() {
        return company;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getSolution() {
        return solution;
    }
}
