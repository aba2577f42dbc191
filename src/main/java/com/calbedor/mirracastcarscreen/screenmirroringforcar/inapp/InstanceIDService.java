/*
 * Receives Firebase instance ID token refreshes and stores the current token in the application's
 * token store. A null token is ignored.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceIDService extends FirebaseInstanceIdService {

    public final void sendRegistrationToServer(String str) {
        if (str != null) {
            ((PageMultiDexApplication) getApplication()).getTokenStore().saveToken(str);
        }
    }

    @Override
    public void onTokenRefresh() {
        sendRegistrationToServer(FirebaseInstanceId.getInstance().getToken());
    }
}
