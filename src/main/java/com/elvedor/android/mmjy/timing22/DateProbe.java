/*
 * Bundles clock-reading, date-returning, always-failing and empty-loop methods that share a single
 * int field. Each instance method XORs a fixed constant into state before doing its work, while
 * the static printGreeting methods only print. The clock checks take one currentTimeMillis reading
 * as a baseline and compare it against up to two fresh readings to pick one of three messages.
 * Several methods use the same constant, so their flips cancel. No call order is required, and the
 * final state is the XOR of the constants of every call made.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateProbe {
  /**
   * Changed only through XOR, so each bit records whether the calls touching it ran an odd or even
   * number of times. For example, fail then fail11 both apply 5 and bring 0 back to 0.
   */
  private int state;

  void fail(){
    // Applied before the exception, so the flip persists although the method never returns
    // normally.
    state^=5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception as the cause of a RuntimeException lets callers catch it
      // without a throws declaration; getCause().getMessage() yields "Failed".
      throw new RuntimeException(e);
    }
  }
  void checkClockOrder(){
    state^=0x12;
    // One baseline reading. The if and the else-if each make their own call, so up to three
    // readings are taken per invocation.
    long start=System.currentTimeMillis();
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      // Chosen when the second reading was not below start and the third equals start, so both
      // later reads fell in the baseline's millisecond.
      System.out.println("Time stood still!");
    } 
    else {
      // Reached when the third reading exceeds start, or when it is below start after a second
      // reading that was not. For example, readings 1000, 1000 and 999 print this message.
      System.out.println("Ok, time still moving forward");
    } 
  }
  Date currentDate(){
    // 0x36 is also applied by checkClockOrder7, so calling both leaves state as it was before.
    state^=0x36;
    return new Date();
  }
  Date currentDate2(){
    // Uses the same constant as checkClockOrder's 0x12. Starting from 0, checkClockOrder then
    // currentDate2 gives 0x12 and then 0.
    state^=0x12;
    return new Date();
  }
  void checkClockOrder2(){
    state^=0x39;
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
  void checkClockOrder3(){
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
  /**
   * Static, so it can be called without an instance; it reads no fields and ignores args.
   */
  public static void printGreeting(String[] args){
    System.out.println("Hello");
  }
  Date currentDate3(){
    state^=0x47;
    return new Date();
  }
  void checkClockOrder4(){
    state^=0x28;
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
  void fail2(){
    state^=0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail3(){
    state^=0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockOrder5(){
    // Shares 0x51 with fail3. A caller that catches fail3's exception and then runs this method
    // ends with state as it was before both calls.
    state^=0x51;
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
  void checkClockOrder6(){
    state^=7;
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
    state^=0x36;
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
    state^=2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting3(String[] args){
    System.out.println("Hello");
  }
  void fail5(){
    state^=0x2d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail6(){
    state^=0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate4(){
    // currentDate4 and fail7 both flip 0x33, so their effects cancel in either order.
    state^=0x33;
    return new Date();
  }
  void fail7(){
    state^=0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail8(){
    state^=0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate5(){
    state^=0x49;
    return new Date();
  }
  public static void printGreeting4(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder8(){
    state^=0xa;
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
  void checkClockOrder9(){
    state^=0x30;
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
  void checkClockOrder10(){
    // After checkClockOrder8 has taken state from 0 to 0x0a, this flip gives 0x0a ^ 0x19 = 0x13.
    state^=0x19;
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
  void checkClockOrder11(){
    state^=0x3a;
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
  public static void printGreeting5(String[] args){
    System.out.println("Hello");
  }
  void fail9(){
    state^=0xd;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting6(String[] args){
    System.out.println("Hello");
  }
  void fail10(){
    state^=0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void fail11(){
    state^=5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate6(){
    state^=9;
    // Returns a new Date whose millisecond value comes from the clock at construction, after state
    // has been flipped by 9.
    return new Date();
  }
  void spin(){
    state^=0x4f;
    // The loop body is empty and i stays local, so only the XOR above has any observable effect.
    for(int i=0;i<10;i++){}
  }
  void spin2(){
    state^=0x28;
    for(int i=0;i<10;i++){}
  }
  void spin3(){
    state^=3;
    for(int i=0;i<10;i++){}
  }
  void spin4(){
    state^=0xf;
    for(int i=0;i<10;i++){}
  }
  void spin5(){
    state^=0x18;
    for(int i=0;i<10;i++){}
  }
  void spin6(){
    // 0x24 is applied once per call, so calling spin6 an even number of times leaves state
    // unchanged.
    state^=0x24;
    for(int i=0;i<10;i++){}
  }
}
