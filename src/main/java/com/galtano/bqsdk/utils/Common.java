/*
 * Shows SDK toasts using BSDKInitialize.context, so that context must be set before the first
 * call. Toast also needs a thread with a Looper, normally the main one.
 */
package com.galtano.bqsdk.utils;

import android.widget.Toast;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.type.ToastType;

public class Common {
    /**
     * A short toast; errors and warnings stay longer on screen.
     */
    public static void toast(String message, ToastType type) {
        int duration = type == ToastType.ERROR || type == ToastType.WARNING ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(BSDKInitialize.context, message, duration).show();
    }
}
