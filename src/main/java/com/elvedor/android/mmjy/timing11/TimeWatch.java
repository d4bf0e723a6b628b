/*
 * The class holds a private XOR-updated state and a set of independent methods. These return fresh
 * Dates, compare successive wall-clock readings and print the outcome, throw a checked exception
 * wrapped in an unchecked one, spin an empty loop, or, for the static ones, print Hello. Nothing
 * here calls anything else, so callers may invoke members in any order. Only which constants were
 * applied an odd number of times affects state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeWatch {

  /**
   * Defaults to 0 per instance. Three methods share 72 (throwCrash, checkTimeWarp, hangLoop), so
   * applying all three gives 0 ^ 72 ^ 72 ^ 72 = 72, and any two of them cancel.
   */
  private int state;

  /**
   * Every comparison rereads the clock, so the equality branch does not test the same reading as
   * the less-than branch. If start = 500, the first reread returns 500 and the second returns 501,
   * the forward message prints.
   */
  void checkTimeOrder() {
    state ^= 49;
    long start = System.currentTimeMillis();
    // Only a backward adjustment of system time between reads makes this true; currentTimeMillis
    // is a wall-clock value, not a monotonic one.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of state; args is ignored and the only effect is printing Hello with a
   * line separator.
   */
  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally. The checked Exception is caught immediately and rethrown as a
   * RuntimeException carrying it as cause, which removes any need for a throws clause. State is
   * changed before the throw and keeps the change, e.g. 0 becomes 11.
   */
  void throwFailure() {
    state ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwError() {
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a newly created Date for the current millisecond; repeated calls never share an
   * instance.
   */
  Date getCurrentDate() {
    state ^= 32;
    return new Date();
  }

  public static void printHelloMsg(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloText(String[] args) {
    System.out.println("Hello");
  }

  Date getNowDate() {
    state ^= 25;
    return new Date();
  }

  Date getTodayDate() {
    state ^= 58;
    return new Date();
  }

  public static void printHelloAll(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeDrift() {
    state ^= 50;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  Date getSystemDate() {
    state ^= 100;
    return new Date();
  }

  void throwFault() {
    state ^= 94;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    state ^= 72;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloLast(String[] args) {
    System.out.println("Hello");
  }

  Date getLocalDate() {
    state ^= 94;
    return new Date();
  }

  void checkTimeJump() {
    state ^= 26;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeLapse() {
    state ^= 24;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwIssue() {
    state ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getBootDate() {
    state ^= 57;
    return new Date();
  }

  /**
   * The rethrown RuntimeException takes its message from the cause's toString, so it reads
   * java.lang.Exception: Failed.
   */
  void throwWrapped() {
    state ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloNext(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloStart(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeSpan() {
    state ^= 26;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getRunDate() {
    state ^= 7;
    return new Date();
  }

  void checkTimeGap() {
    state ^= 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwNoted() {
    state ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTickDate() {
    state ^= 9;
    return new Date();
  }

  /**
   * The empty body leaves nothing but the XOR. Because checkTimeOrder uses the same 49, a call to
   * each restores the earlier state.
   */
  void tickLoop() {
    state ^= 49;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  Date getPollDate() {
    state ^= 76;
    return new Date();
  }

  void checkTimeTick() {
    state ^= 57;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloEnd(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeWarp() {
    state ^= 72;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop() {
    state ^= 28;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void spinWait() {
    state ^= 98;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void idleLoop() {
    state ^= 36;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void pauseLoop() {
    state ^= 66;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  /**
   * One of the three methods using 72; see the state field for how they combine.
   */
  void hangLoop() {
    state ^= 72;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  /**
   * Toggles bits 4 and 8 (12 = 8 + 4): starting at 0 gives 12, and a second call returns to 0.
   */
  void busyLoop() {
    state ^= 12;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }
}
