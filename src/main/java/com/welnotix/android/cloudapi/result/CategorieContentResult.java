package com.welnotix.android.cloudapi.result;



/**
 * A page of the rooms of a plaza category.
 */
public class CategorieContentResult extends LableListResult {


}
