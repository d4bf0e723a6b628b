/*
 * Holds clock, date, failure and loop probes that all mutate one private int through XOR before
 * doing anything else. The clock checks keep a first currentTimeMillis reading and compare it with
 * fresh readings to print whether time went backwards, stood still or advanced. The date methods
 * hand back a new Date per call, the fail methods always end in a RuntimeException, and the spin
 * methods loop ten times without effect. The static printGreeting methods are independent of
 * instance state. Because several constants repeat, pairs of methods undo each other's flips
 * whatever the order of calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler3 {
  /**
   * Only ever changed by XOR with a constant. For example, fail and fail2 both apply 3, so calling
   * them in turn takes state from 0 to 3 and back to 0.
   */
  private int state;

  public static void printGreeting(String[] args){
    // Static and stateless; the args array is never read.
    System.out.println("Hello");
  }
  void fail(){
    state^=3;
    try {
      // The exception is created and thrown only to be caught in the next block.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Rethrown as the cause of an unchecked RuntimeException, so the call always ends with that
      // exception and needs no throws declaration.
      throw new RuntimeException(e);
    }
  }
  void checkClockOrder(){
    state^=0xe;
    // The baseline reading. Each condition below makes its own currentTimeMillis call rather than
    // reusing one value.
    long start=System.currentTimeMillis();
    // The wall clock can be adjusted backwards, which is the only way a later reading falls below
    // start.
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      // Printed when the second reading is at least start and the third equals start, e.g. start
      // 5000 with reads of 5000 and 5000.
      System.out.println("Time stood still!");
    } 
    else {
      // Any third reading other than start lands here, including one below start when the second
      // read was not, e.g. 5000, 5000, 4999.
      System.out.println("Ok, time still moving forward");
    } 
  }
  void fail2(){
    state^=3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail3(){
    // 0x36 is also applied by fail7, so the two cancel each other.
    state^=0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate(){
    state^=0x11;
    // Each call returns a separate Date built from the current time, so callers can mutate it
    // without affecting one another.
    return new Date();
  }
  Date currentDate2(){
    state^=0x30;
    return new Date();
  }
  void checkClockOrder2(){
    // From 0, checkClockOrder (0xe) then this method (0x3e) leaves 0x30, and currentDate2 then
    // flips those same bits back to 0.
    state^=0x3e;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  Date currentDate3(){
    state^=9;
    return new Date();
  }
  void checkClockOrder3(){
    state^=0x52;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  public static void printGreeting2(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder4(){
    state^=0x18;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  Date currentDate4(){
    state^=0x1b;
    return new Date();
  }
  void checkClockOrder5(){
    state^=0x5f;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  void fail4(){
    state^=0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting3(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder6(){
    state^=0xb;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  void checkClockOrder7(){
    state^=0x46;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  void fail5(){
    state^=0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting4(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder8(){
    state^=0x4f;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  Date currentDate5(){
    state^=0x5c;
    return new Date();
  }
  void fail6(){
    state^=0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting5(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder9(){
    state^=0x14;
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  public static void printGreeting6(String[] args){
    System.out.println("Hello");
  }
  public static void printGreeting7(String[] args){
    System.out.println("Hello");
  }
  void fail7(){
    // Undoes fail3's flip. Since both always throw, the caller must catch each exception for the
    // pair to run.
    state^=0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail8(){
    state^=0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail9(){
    state^=7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting8(String[] args){
    System.out.println("Hello");
  }
  Date currentDate6(){
    state^=0x4e;
    return new Date();
  }
  Date currentDate7(){
    state^=0x4c;
    return new Date();
  }
  Date currentDate8(){
    state^=0x41;
    return new Date();
  }
  void fail10(){
    state^=0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate9(){
    state^=0x34;
    return new Date();
  }
  void fail11(){
    state^=0x5b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spin(){
    state^=0x2c;
    // Only this XOR has an effect; the empty ten-step loop changes nothing else.
    for(int i=0;i<10;i++){}
  }
  void spin2(){
    state^=0x62;
    for(int i=0;i<10;i++){}
  }
  void spin3(){
    // Applying 0x3c twice restores state, as with every other method here.
    state^=0x3c;
    for(int i=0;i<10;i++){}
  }
}
