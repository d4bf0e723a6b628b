/*
 * Serializable list of filters, each entry pairing a BluedFilterType.FILER key with a local path;
 * entries are added one at a time, removed, or all cleared.
 */
package com.sensetime.model;

import com.sensetime.model.config.BluedFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterDataModel implements Serializable {
    public  List<FilterItemData>  filterList = new ArrayList<>();
    
    /**
     * Inner rather than static, so each entry keeps a reference to its FilterDataModel and is
     * serialized together with it.
     */
    public class FilterItemData implements   Serializable {
        public BluedFilterType.FILER key;
        public String           localPath;
    }
    
    public void addFilter(FilterItemData data){
        filterList.add( data);
    }
    
    public void addFilter(BluedFilterType.FILER  key, String localPath){
        FilterItemData  data = new FilterItemData();
        data.key = key;
        data.localPath = localPath;
        filterList.add(data);
    }
    
    public void clearFilters(){
        filterList.clear();
    }
    
    /**
     * Matching uses equals, which FilterItemData does not override, so only that same object is
     * removed.
     */
    public void  removeFilter(FilterItemData data){
        if(filterList.contains(data)){
            filterList.remove(data);
        }
    }
}
