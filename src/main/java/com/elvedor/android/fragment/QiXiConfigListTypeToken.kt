/*
 * Subclassing TypeToken keeps the List<PPQiXiConfig> element type available at runtime.
 */
package com.elvedor.android.fragment

import com.google.common.reflect.TypeToken
import com.elvedor.android.bean.PPQiXiConfig

class QiXiConfigListTypeToken : TypeToken<List<PPQiXiConfig>>()
