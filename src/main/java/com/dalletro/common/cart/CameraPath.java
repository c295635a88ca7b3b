/*
 * Builds the camera folder path by appending a fixed two-level directory, ending in a separator,
 * to ImageFileUtil's root path.
 */
package com.dalletro.common.cart;

import com.dalletro.common.utils.ImageFileUtil;

import java.io.File;

public class CameraPath {
    public static final String CAMERA_DIR = "ggwClient" + File.separator + "Camara" + File.separator;

    public static String getCameraPath() {
        return ImageFileUtil.getRootPath() + File.separator + CAMERA_DIR;
    }
}
