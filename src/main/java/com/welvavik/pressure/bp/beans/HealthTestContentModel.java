package com.welvavik.pressure.bp.beans;

/**
 * One item of a health test's content, read with Gson from the test's asset file.
 */
public class HealthTestContentModel {
}
