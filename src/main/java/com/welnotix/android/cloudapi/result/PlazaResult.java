package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.PlazaData;

/**
 * The plaza page as the server answers it (see PlazaData).
 */
public class PlazaResult extends PlazaData {


}
