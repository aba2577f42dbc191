/*
 * Native ad layouts. MemberShipResponse.getNativeType maps config style strings to them,
 * defaulting to BIG.
 */
package com.galtano.bqsdk.membership;

public enum NativeStyle {
    BIG, BIG2, BIG3, SMALL, SMALL2, MID, MID2, FULL_SCREEN, ONBOARDING
}
