/*
 * Returns the shared StoreRepository instance. It first rejects a null context through Gson's
 * checkNotNull, which throws NullPointerException.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.internal.$Gson$Preconditions;

public class Injection {

    public static StoreRepository provideStoresRepository(@NonNull Context context) {
        $Gson$Preconditions.checkNotNull(context);
        return StoreRepository.getInstance();
    }

}
