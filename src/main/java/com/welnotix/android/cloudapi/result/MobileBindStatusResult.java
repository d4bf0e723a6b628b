/*
 * Parses whether a mobile number is bound, from the mobileBind key, behind setBind and getBind.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class MobileBindStatusResult extends BaseResult{
    private static final long serialVersionUID = 4910869320159033402L;

    @SerializedName("mobileBind")
    private boolean mobileBind;             //  true:已绑定手机号  false：未绑定手机号

   /**
    * A missing mobileBind key leaves the flag false, which getBind reports the same as unbound.
    */
   public void setBind(boolean bind){
       this.mobileBind = bind;
   }

   public boolean getBind(){
       return  this.mobileBind;
   }
}
