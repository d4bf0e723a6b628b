/*
 * A private int is toggled by XOR in every instance method, and each method then does one
 * self-contained job. It creates a current-time Date, reports whether repeated clock reads went
 * backward, stayed equal or advanced, throws an unchecked wrapper around a checked exception, or
 * loops ten times without a body. Static members only print Hello and never see state. Since XOR
 * commutes and undoes itself, call order has no effect on the final state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeStamper {

  /**
   * Zero on construction and altered only by XOR. Matching constants cancel: getTodayDate and
   * getClockDate both use 85, so 0 ^ 85 ^ 85 = 0. The same pairing holds for 95 (checkTimeFlow,
   * checkTimeGap) and 89 (checkTimeJump, checkTimeTick).
   */
  private int state;

  /**
   * Each call allocates a separate Date stamped with the current wall-clock milliseconds; callers
   * own the returned object.
   */
  Date getCurrentDate() {
    state ^= 56;
    return new Date();
  }

  /**
   * Three clock reads are involved, because both branch tests call currentTimeMillis again. With
   * before = 2000, a first reread of 2000 and a second of 2001, neither test matches and the
   * forward message is printed.
   */
  void checkTimeOrder() {
    state ^= 70;
    long before = System.currentTimeMillis();
    // True only when system time is moved backward between reads, as currentTimeMillis tracks the
    // wall clock.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and state-free; it ignores args and prints Hello on its own line.
   */
  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  Date getNowDate() {
    state ^= 21;
    return new Date();
  }

  public static void printHelloMsg(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow() {
    state ^= 95;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTodayDate() {
    state ^= 85;
    return new Date();
  }

  /**
   * The checked Exception never escapes: it is caught and rethrown as a RuntimeException with it
   * as cause, so the method always fails unchecked. The XOR before the try is kept, so state 0
   * ends at 19.
   */
  void throwFailure() {
    state ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getSystemDate() {
    state ^= 87;
    return new Date();
  }

  public static void printHelloAll(String[] args) {
    System.out.println("Hello");
  }

  Date getLocalDate() {
    state ^= 3;
    return new Date();
  }

  void checkTimeHold() {
    state ^= 64;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses 85 like getTodayDate, so calling both leaves state unchanged.
   */
  Date getClockDate() {
    state ^= 85;
    return new Date();
  }

  Date getRunDate() {
    state ^= 1;
    return new Date();
  }

  void checkTimeJump() {
    state ^= 89;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwError() {
    state ^= 16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFault() {
    state ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwCrash() {
    state ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTickDate() {
    state ^= 12;
    return new Date();
  }

  void throwIssue() {
    state ^= 82;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeLapse() {
    state ^= 90;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeSpan() {
    state ^= 62;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped() {
    state ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwNoted() {
    state ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void yieldLoop() {
    state ^= 41;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void throwRaised() {
    state ^= 45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeGap() {
    state ^= 95;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeTick() {
    state ^= 89;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getPollDate() {
    state ^= 36;
    return new Date();
  }

  /**
   * Like the other throw methods, it wraps the exception. The wrapper's message is the cause's
   * toString, java.lang.Exception: Failed, and its stack trace starts inside this method.
   */
  void throwStack() {
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloLast(String[] args) {
    System.out.println("Hello");
  }

  void throwChain() {
    state ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait() {
    state ^= 33;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void idleLoop() {
    state ^= 31;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void pauseLoop() {
    state ^= 15;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void waitLoop() {
    state ^= 94;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  void busyLoop() {
    state ^= 72;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }

  /**
   * No work happens in the loop; the only lasting effect is state ^ 10, so two calls cancel and 0
   * returns to 0.
   */
  void tickLoop() {
    state ^= 10;
    for (int i=0; i<10; i++) {}  // spin loop for a while
  }
}
