/*
 * Empty public class with a no-argument constructor and no state.
 */
package com.elvedor.android;

@SuppressWarnings("unused")
public class DataBindingInfo {

  public DataBindingInfo() {
  }

}
