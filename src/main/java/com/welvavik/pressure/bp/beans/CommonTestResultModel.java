package com.welvavik.pressure.bp.beans;

/**
 * One result entry of a health test, read with Gson from the test's asset file.
 */
public class CommonTestResultModel {
}
