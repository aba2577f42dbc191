/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.galtano.bqsdk.appinfo;

public abstract class AppInfoBase {
}
