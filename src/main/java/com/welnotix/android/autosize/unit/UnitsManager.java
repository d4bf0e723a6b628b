/*
 * Holds chainable switches for which units the adaptation covers: dp and sp both start enabled and
 * the subunit choice starts at Subunits.NONE. Each setter returns this so that calls can be
 * chained.
 */
package com.welnotix.android.autosize.unit;

import com.welnotix.android.autosize.utils.Preconditions;

public class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public boolean isSupportDP() {
        return supportDP;
    }

    public UnitsManager setSupportDP(final boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }

    public UnitsManager setSupportSP(final boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public Subunits getSupportSubunits() {
        return supportSubunits;
    }

    public UnitsManager setSupportSubunits(final Subunits supportSubunits) {
        // A null argument is rejected through Preconditions.checkNotNull, so Subunits.NONE is the
        // value for no subunit.
        this.supportSubunits = Preconditions.checkNotNull(supportSubunits, "The supportSubunits can not be null, use Subunits.NONE instead");
        return this;
    }
}
