/*
 * Holds one mutable static base URL string, unset by this code.
 */
package com.dalletro.common.api;

public class AppConfig {
    public static String baseUrl;
}
