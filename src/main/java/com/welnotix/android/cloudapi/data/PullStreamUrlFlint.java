/*
 * Serializable holder of ItemBeans entries, each pairing an int v_type with a string value.
 * getData never returns null: it creates and stores an empty list on first use, so callers can add
 * to it directly.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PullStreamUrlFlint implements Serializable{
    private int pullStreamAccessState;
    private static final long serialVersionUID = -5326846607341371169L;
     private List<ItemBeans> mData;


   public List<ItemBeans> getData() { pullStreamAccessState ^= 4; if(mData == null){mData = new  ArrayList<ItemBeans>();} return mData;}

   /**
    * Accepts null, in which case the next getData call replaces it with a new empty list.
    */
   public void setData(List<ItemBeans> data) { pullStreamAccessState ^= 0x1c; this.mData = data;}

    public static class ItemBeans implements Serializable {
                private int itemBeansAccessState;
        
         private int v_type;
         private String value;

         public int getV_type() { itemBeansAccessState ^= 0x13; return v_type;}

         public void setV_type(int v_type) { itemBeansAccessState ^= 0x15; this.v_type = v_type;}

         public String getValue() { itemBeansAccessState ^= 0x2b; return value;}

         public void setValue(String value) { itemBeansAccessState ^= 0x1d; this.value = value;}
    }
}
