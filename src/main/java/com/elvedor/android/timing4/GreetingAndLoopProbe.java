/*
 * Bundles static greeting routines with instance routines that flip mixState by XOR and then
 * return a new Date, compare clock readings, throw a wrapped exception or run an empty loop. The
 * only shared state is that int field. Each instance method changes it once, at its start, before
 * any other step. Call order does not matter for the final field value, because XOR is commutative
 * and each constant is undone by applying it a second time.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class GreetingAndLoopProbe {

  /**
   * Begins at 0. From there, getCurrentDate (21) then getCurrentDateAgain (52) leave 21 ^ 52 = 33.
   */
  private int mixState;

  /**
   * Does not touch aArgs, so null is fine; it prints "Hello" and nothing else.
   */
  public static void sayHello(String[] aArgs) {
    System.out.println("Hello");
  }
  /**
   * Each call allocates a new Date for the current moment, so callers may change theirs without
   * affecting others.
   */
  Date getCurrentDate() {
    mixState ^= 21;
    return new Date();
  }
  public static void sayHelloAgain(String[] aArgs) {
    System.out.println("Hello");
  }

  Date getCurrentDateAgain() {
    mixState ^= 52;
    return new Date();
  }
  /**
   * Reads the wall clock for a baseline and again inside each condition, so the equality test uses
   * a newer sample than the first test.
   */
  void checkClockDirection() {
    mixState ^= 45;
    long start = System.currentTimeMillis();
    // Only a backward adjustment of the wall clock between reads can make this true.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      // With start 1000, a first re-read of 1000 skips the earlier branch; this prints only if the
      // next re-read is still 1000.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Cannot return normally: the checked Exception is wrapped as the cause of a RuntimeException
   * and rethrown, so callers see an unchecked exception whose getCause() message is "Failed".
   */
  void throwWrappedFailure() {
    mixState ^= 24;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloThird(String[] aArgs) {
    System.out.println("Hello");
  }
  Date getCurrentDateThird() {
    mixState ^= 83;
    return new Date();
  }
  void throwWrappedFailureSecond() {
    // throwWrappedFailureSeventh and getCurrentDateSixth also flip 96. Running all three leaves 96
    // applied once, while any two of them cancel.
    mixState ^= 96;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloFourth(String[] aArgs) {
    System.out.println("Hello");
  }
  public static void sayHelloFifth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureThird() {
    mixState ^= 74;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void throwWrappedFailureFourth() {
    mixState ^= 9;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  /**
   * The flip of 71 is applied before the throw and is not undone when the exception leaves the
   * method.
   */
  void throwWrappedFailureFifth() {
    mixState ^= 71;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void throwWrappedFailureSixth() {
    mixState ^= 80;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloSixth(String[] aArgs) {
    System.out.println("Hello");
  }
  void checkClockDirectionSecond() {
    mixState ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date getCurrentDateFourth() {
    mixState ^= 19;
    return new Date();
  }
  void throwWrappedFailureSeventh() {
    mixState ^= 96;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloSeventh(String[] aArgs) {
    System.out.println("Hello");
  }
  Date getCurrentDateFifth() {
    mixState ^= 37;
    return new Date();
  }
  void checkClockDirectionThird() {
    mixState ^= 90;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloEighth(String[] aArgs) {
    System.out.println("Hello");
  }
  void checkClockDirectionFourth() {
    mixState ^= 16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date getCurrentDateSixth() {
    // Third use of 96 in the class; see throwWrappedFailureSecond for how the three calls combine.
    mixState ^= 96;
    return new Date();
  }
  public static void sayHelloNinth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureEighth() {
    mixState ^= 94;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionFifth() {
    mixState ^= 38;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDirectionSixth() {
    mixState ^= 63;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Ten empty iterations, i from 0 to 9; the XOR with 1 only toggles the lowest bit of mixState.
   */
  void spinEmptyLoop() {
    mixState ^= 1;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopAgain() {
    mixState ^= 92;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopSecond() {
    mixState ^= 89;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFourth() {
    mixState ^= 44;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFifth() {
    mixState ^= 64;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopSixth() {
    mixState ^= 13;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopSeventh() {
    // From 0, this method (7) followed by spinEmptyLoopSeventh again returns to 0, while following
    // it with spinEmptyLoopTenth (32) gives 39.
    mixState ^= 7;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopEighth() {
    mixState ^= 27;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopNinth() {
    mixState ^= 78;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopTenth() {
    mixState ^= 32;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopEleventh() {
    // Like the other loop methods, the XOR is the only lasting effect; from 0, this call and
    // spinEmptyLoopNinth (78) leave 86 ^ 78 = 24.
    mixState ^= 86;
    for (int i = 0; i < 10; i++) {
      
    }
  }
}
