/*
 * Holds many instance routines that each flip bits of mixState by XOR and then throw a wrapped
 * exception, read the clock twice, return a fresh Date or run an empty loop. There are also static
 * routines that print "Hello". The routines share nothing but that one field and never call each
 * other. Since XOR commutes and undoes itself, the field ends up as the XOR of the constants of
 * all completed or thrown calls, whatever their order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ExceptionAndLoopProbe {

  /**
   * Each flip is applied before anything else in a method, so it counts even when the method then
   * throws.
   */
  private int mixState;

  /**
   * Always ends by throwing: the checked Exception is caught and wrapped as the cause of a
   * RuntimeException, which callers need not declare. From 0, this call and then
   * throwWrappedFailureAgain (87) leave 11 ^ 87 = 92, even though both calls threw.
   */
  void throwWrappedFailure() {
    mixState ^= 11;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  /**
   * Ignores aArgs, so null is accepted, and only writes "Hello" to standard output.
   */
  public static void sayHello(String[] aArgs) {
    System.out.println("Hello");
  }
  public static void sayHelloSecond(String[] aArgs) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureAgain() {
    mixState ^= 87;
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
  public static void sayHelloSixth(String[] aArgs) {
    System.out.println("Hello");
  }

  void throwWrappedFailureSecond() {
    mixState ^= 91;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }

  public static void sayHelloSeventh(String[] aArgs) {
    System.out.println("Hello");
  }
  /**
   * Compares a baseline reading against two separate fresh readings, one in each condition. Which
   * message prints depends on how the wall clock moved between those reads, not on one fixed pair
   * of values.
   */
  void checkClockDirection() {
    mixState ^= 96;
    long start = System.currentTimeMillis();
    // The system can set the wall clock backward, which is the only way a later read can be
    // smaller.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailureFourth() {
    mixState ^= 45;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  /**
   * Returns a new Date each call, stamped at the moment of the call; the flip of 12 happens first.
   */
  Date getCurrentDate() {
    mixState ^= 12;
    return new Date();
  }

  Date getCurrentDateAgain() {
    // Shares the constant 61 with throwWrappedFailureNinth, so one call of each leaves mixState
    // unchanged overall.
    mixState ^= 61;
    return new Date();
  }
  void throwWrappedFailureFifth() {
    mixState ^= 64;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  Date getCurrentDateThird() {
    mixState ^= 36;
    return new Date();
  }
  Date getCurrentDateFourth() {
    mixState ^= 81;
    return new Date();
  }
  void throwWrappedFailureSixth() {
    mixState ^= 16;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionAgain() {
    mixState ^= 88;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailureThird() {
    // Uses 46, the same as throwWrappedFailureTenth, so the pair cancels. An odd total count of
    // those two calls leaves those bits flipped.
    mixState ^= 46;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  Date getCurrentDateFifth() {
    // getCurrentDateSixth also flips 90, so calling both restores the earlier value.
    mixState ^= 90;
    return new Date();
  }
  void throwWrappedFailureEighth() {
    mixState ^= 74;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionThird() {
    mixState ^= 98;
    long start = System.currentTimeMillis();
    // Reached only if the first re-read is earlier than start. With start 1000 and a re-read of
    // 999, this branch prints and the other reads are skipped.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailureNinth() {
    mixState ^= 61;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  public static void sayHelloEighth(String[] aArgs) {
    System.out.println("Hello");
  }
  void throwWrappedFailureTenth() {
    mixState ^= 46;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  Date getCurrentDateSixth() {
    mixState ^= 90;
    return new Date();
  }
  Date getCurrentDateSeventh() {
    mixState ^= 93;
    return new Date();
  }
  void checkClockDirectionFourth() {
    mixState ^= 3;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date getCurrentDateEighth() {
    mixState ^= 31;
    return new Date();
  }
  void checkClockDirectionFifth() {
    mixState ^= 15;
    // If both re-reads match start, for example all three reads are 1000, the middle message
    // prints. A second re-read of 1001 gives the forward message instead.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void throwWrappedFailureEleventh() {
    mixState ^= 18;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void throwWrappedFailureTwelfth() {
    mixState ^= 14;
    try {
      throw (new Exception("Failed"));
    } catch (Exception e) {
      throw (new RuntimeException(e));
    }
  }
  void checkClockDirectionSixth() {
    mixState ^= 57;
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
   * The loop counts i from 0 to 9 and does nothing else, so its only effect is the XOR with 27.
   */
  void spinEmptyLoop() {
    mixState ^= 27;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopAgain() {
    mixState ^= 37;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopThird() {
    mixState ^= 53;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFourth() {
    mixState ^= 59;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopFifth() {
    mixState ^= 89;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  void spinEmptyLoopSixth() {
    // From 0, spinEmptyLoopFifth (89) then this method (78) leaves 89 ^ 78 = 23. Repeating this
    // method returns it to 89.
    mixState ^= 78;
    for (int i = 0; i < 10; i++) {
      
    }
  }
}
