/*
 * Gathers small routines that read the wall clock, build a Date, raise a wrapped exception, spin
 * an empty loop or print a greeting. Every instance routine first flips bits of the shared field
 * mixState by XOR with its own constant. The static greeting routines touch no state. No routine
 * calls another, so they may run in any order. Because XOR commutes, the field's value depends
 * only on which routines ran and how many times, never on their order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockAndDateProbe {

  /**
   * Starts at 0 like any int field. Each XOR flip is its own inverse, so a method run twice leaves
   * no trace. For example, getCurrentDateSecond and getCurrentDateTwelfth both use 55 and cancel
   * each other.
   */
  private int mixState;

  /**
   * Takes one wall-clock reading as the baseline, then compares it with fresh readings. Each
   * condition reads the clock again, so the two tests see two different later samples.
   */
  void checkClockDirection() {
    mixState ^= 100;
    long start = System.currentTimeMillis();
    // The wall clock can be set backward by the system; only then is this first branch taken.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      // Reached only if the first re-read was not earlier and this second re-read equals start.
      // With start 1000, a second re-read of 1000 prints this line, while 1001 falls through to
      // the forward message.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Builds a new Date holding the moment of the call, so no two callers share an instance. From
   * mixState 0, one call leaves 32.
   */
  Date getCurrentDate() {
    mixState ^= 32;
    return new Date();
  }
  void checkClockDirectionAgain() {
    mixState ^= 21;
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
   * Never reads aArgs, so null or an empty array behaves the same; it only prints "Hello".
   */
  public static void sayHello(String[] aArgs) {
    System.out.println("Hello");
  }
  public static void sayHelloAgain(String[] aArgs) {
    System.out.println("Hello");
  }
  /**
   * Never returns normally. The checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, so no throws clause is needed and callers reach "Failed" through getCause().
   */
  void throwWrappedFailure() {
    // The flip happens before the throw, so it stays applied even though the call ends in an
    // exception.
    mixState ^= 57;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionThird() {
    mixState ^= 58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailureAgain() {
    mixState ^= 91;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionFourth() {
    mixState ^= 94;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHelloThird(String[] aArgs) {
    System.out.println("Hello");
  }
  Date getCurrentDateAgain() {
    mixState ^= 41;
    return new Date();
  }
  Date getCurrentDateThird() {
    mixState ^= 33;
    return new Date();
  }
  Date getCurrentDateFourth() {
    mixState ^= 3;
    return new Date();
  }
  Date getCurrentDateFifth() {
    mixState ^= 98;
    return new Date();
  }
  /**
   * Pairs with getCurrentDateFifth: 98 ^ 99 is 1, so calling both changes only the lowest bit of
   * mixState.
   */
  Date getCurrentDateSixth() {
    mixState ^= 99;
    return new Date();
  }
  void checkClockDirectionFifth() {
    mixState ^= 92;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date getCurrentDateSecond() {
    mixState ^= 55;
    return new Date();
  }
  Date getCurrentDateSeventh() {
    mixState ^= 35;
    return new Date();
  }
  Date getCurrentDateNinth() {
    mixState ^= 51;
    return new Date();
  }
  public static void sayHelloFourth(String[] aArgs) {
    System.out.println("Hello");
  }
  public static void sayHelloFifth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureThird() {
    mixState ^= 56;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloSixth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureFourth() {
    mixState ^= 1;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  Date getCurrentDateTenth() {
    mixState ^= 25;
    return new Date();
  }
  void throwWrappedFailureFifth() {
    mixState ^= 85;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void throwWrappedFailureSixth() {
    mixState ^= 75;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloSeventh(String[] aArgs) {
    System.out.println("Hello");
  }
  Date getCurrentDateEleventh() {
    mixState ^= 36;
    return new Date();
  }
  Date getCurrentDateTwelfth() {
    // Uses the same 55 as getCurrentDateSecond, so one call of each restores the previous value.
    mixState ^= 55;
    return new Date();
  }
  Date getCurrentDateThirteenth() {
    mixState ^= 14;
    return new Date();
  }
  public static void sayHelloEighth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureSeventh() {
    mixState ^= 44;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  /**
   * Counts i from 0 to 9 with an empty body; the XOR with 31 is the method's only lasting effect.
   */
  void spinEmptyLoop() {
    mixState ^= 31;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopAgain() {
    mixState ^= 5;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopThird() {
    mixState ^= 34;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFourth() {
    mixState ^= 66;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFifth() {
    mixState ^= 38;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopSixth() {
    mixState ^= 64;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  /**
   * From 0, spinEmptyLoopSixth (64) then this method (78) leaves 64 ^ 78 = 14. A following
   * getCurrentDateThirteenth, which flips 14, brings mixState back to 0.
   */
  void spinEmptyLoopSeventh() {
    mixState ^= 78;
    for (int i = 0; i < 10; i++) {
      
    }
  }
}
