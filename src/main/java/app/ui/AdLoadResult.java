/*
 * Serializable holder pairing a list of loaded native ads with an ad error.
 */
package app.ui;

import com.melsaro.sdk.util.ADError;

import java.io.Serializable;
import java.util.ArrayList;

public final class AdLoadResult implements Serializable {
    public ArrayList<NativeAdModel> adList;
    public ADError error;
}
