// Stand-in for Play services' PendingResult (play-services-base): a result handed to its callback when ready.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
