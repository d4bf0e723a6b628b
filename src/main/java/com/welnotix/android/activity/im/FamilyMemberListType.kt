/*
 * Gson TypeToken that captures a nullable list of nullable PPFamilyMemberInfo for parsing JSON
 * arrays.
 */
package com.welnotix.android.activity.im

import com.google.gson.reflect.TypeToken
import com.elvedor.android.bean.PPFamilyMemberInfo

class FamilyMemberListType : TypeToken<List<PPFamilyMemberInfo?>?>()
