// Stand-in for Google Mobile Ads' request (no registry here serves it): only the type and
// the builder that MediationRegister hands through its mediations. It requests no ad.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Unlike the Google Mobile Ads builder, this one has no methods, not even build().
     */
    public static class Builder {
    }
}
