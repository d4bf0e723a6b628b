/*
 * Probes the system clock and exception wrapping, all sharing one int field. Every instance method
 * first flips fixed bits of state with XOR. It then does one of four things: compares successive
 * System.currentTimeMillis readings and prints the outcome, returns a fresh Date, throws a
 * RuntimeException, or runs an empty counted loop. The static printGreeting methods print a fixed
 * line and touch no instance state. No method needs another to run first, and because XOR is its
 * own inverse, state depends only on how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe2 {
  /**
   * Starts at 0 and changes only by XOR. For example, checkClockOrder then checkClockOrder2 take
   * it from 0 to 0x19 to 0x1b, and a second checkClockOrder brings it to 0x02.
   */
  private int state;

  void checkClockOrder(){
    state^=0x19;
    // This is the baseline reading. Each comparison below calls currentTimeMillis again, so the
    // two tests see two different later readings rather than one shared value.
    long start=System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards, so a later reading
    // below start is possible and selects this branch.
    if (System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } 
    else if (System.currentTimeMillis() == start){
      // Reached when the second reading was not below start and the third equals it. With start
      // 1000, later reads of 1000 and 1000 print this; reads of 1000 and 1001 fall through to the
      // else branch.
      System.out.println("Time stood still!");
    } 
    else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  /**
   * Prints a fixed greeting and never reads args, so an empty or null array makes no difference.
   */
  public static void printGreeting(String[] args){
    System.out.println("Hello");
  }
  Date currentDate(){
    state^=0xd;
    // Each call builds a new Date holding the time of construction, so two callers never share one
    // mutable instance.
    return new Date();
  }
  void checkClockOrder2(){
    state^=2;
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
  void fail(){
    state^=0x59;
    // The checked Exception is thrown and caught inside this method, then rethrown as the cause of
    // an unchecked RuntimeException, so no throws clause is needed and every call ends by
    // throwing.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting2(String[] args){
    System.out.println("Hello");
  }
  public static void printGreeting3(String[] args){
    System.out.println("Hello");
  }
  Date currentDate2(){
    state^=0x43;
    return new Date();
  }
  void fail2(){
    // The XOR runs before the throw, so the flip stays applied even though the call never returns
    // normally.
    state^=0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockOrder3(){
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
  public static void printGreeting4(String[] args){
    System.out.println("Hello");
  }
  public static void printGreeting5(String[] args){
    System.out.println("Hello");
  }
  Date currentDate3(){
    state^=3;
    return new Date();
  }
  public static void printGreeting6(String[] args){
    System.out.println("Hello");
  }
  public static void printGreeting7(String[] args){
    System.out.println("Hello");
  }
  public static void printGreeting8(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder4(){
    state^=0x31;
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
  public static void printGreeting9(String[] args){
    System.out.println("Hello");
  }
  void checkClockOrder5(){
    state^=6;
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
  void fail3(){
    state^=0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting10(String[] args){
    System.out.println("Hello");
  }
  Date currentDate4(){
    state^=0x4f;
    return new Date();
  }
  void checkClockOrder6(){
    state^=9;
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
    state^=0x3b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate5(){
    state^=0x5a;
    return new Date();
  }
  public static void printGreeting11(String[] args){
    System.out.println("Hello");
  }
  void fail5(){
    state^=0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting12(String[] args){
    System.out.println("Hello");
  }
  void fail6(){
    state^=0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void spin(){
    state^=2;
    // Ten empty iterations with a local counter; only the XOR above changes the object.
    for(int i=0;i<10;i++){}
  }
  void spin2(){
    state^=0x2e;
    for(int i=0;i<10;i++){}
  }
  void spin3(){
    state^=0x1a;
    for(int i=0;i<10;i++){}
  }
  void spin4(){
    state^=0x61;
    for(int i=0;i<10;i++){}
  }
  void spin5(){
    state^=0xc;
    for(int i=0;i<10;i++){}
  }
  void spin6(){
    state^=0x2b;
    for(int i=0;i<10;i++){}
  }
  void spin7(){
    state^=8;
    for(int i=0;i<10;i++){}
  }
  void spin8(){
    state^=7;
    for(int i=0;i<10;i++){}
  }
  void spin9(){
    state^=0x16;
    for(int i=0;i<10;i++){}
  }
  void spin10(){
    state^=0x1c;
    for(int i=0;i<10;i++){}
  }
  void spin11(){
    // Calling spin11 twice leaves state unchanged, since 0x56 ^ 0x56 is 0.
    state^=0x56;
    for(int i=0;i<10;i++){}
  }
}
