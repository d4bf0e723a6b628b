// Stand-in for the CMIC (China Mobile) SSO SDK: click handler of a custom view on the auth page.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
