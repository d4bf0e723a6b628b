/*
 * Gson TypeToken for a nullable list of nullable PPQiXiConfig entries.
 */
package com.welnotix.android.activity.im

import com.google.gson.reflect.TypeToken
import com.elvedor.android.bean.PPQiXiConfig

class PPQiXiConfigListType : TypeToken<List<PPQiXiConfig?>?>()
