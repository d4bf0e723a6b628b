/*
 * Subclassing Guava's TypeToken captures PPFamilyMemberInfo as a runtime Type.
 */
package com.elvedor.android.im

import com.google.common.reflect.TypeToken
import com.elvedor.android.bean.PPFamilyMemberInfo

internal class FamilyMemberInfoTypeToken : TypeToken<PPFamilyMemberInfo>()
