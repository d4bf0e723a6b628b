/*
 * Groups instance methods that each XOR a fixed mask into a private int and then do one small
 * action: return a fresh Date, print how two clock readings compare, throw a wrapped exception, or
 * run an empty loop. Static methods beside them only print a greeting. The instance methods share
 * nothing but the state field. XOR is commutative and undoes itself, so state depends only on
 * which masks were applied an odd number of times, not on call order, and no method needs another
 * to run first.
 */
package com.elvedor.android.mmjy.timing21;

public class TimeSampler2 {
  /**
   * Starts at 0 for each new instance. Every mask is below 128, so XOR never sets a bit above the
   * seventh and state stays within 0 to 127. Masks repeat across methods (80 in sampleDateOne,
   * raiseFailureFour and idleLoopOne), so such pairs cancel: from 0, sampleDateOne gives 80 and
   * idleLoopOne brings it back to 0.
   */
  private int state;

  /**
   * Static, so it reads no state; args is ignored and each call prints Hello on its own line to
   * standard output.
   */
  public static void sayHello1(final String[] args) {
    System.out.println("Hello");
  }

  java.util.Date sampleDateOne() {
    state ^= 80;
    // A new Date is allocated on each call and holds the current time in milliseconds, so a caller
    // may change the returned object without affecting other samples.
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateTwo() {
    state ^= 23;
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateThree() {
    state ^= 4;
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateFour() {
    // Worked example: from 80, mask 9 shares no bits with it (1010000 and 0001001), so state
    // becomes 89.
    state ^= 9;
    java.util.Date now = new java.util.Date();
    return now;
  }

  void checkClockOne() {
    state ^= 76;
    // Only this first reading is stored; each branch condition below reads the clock again and
    // compares that later reading to it.
    long nowish = System.currentTimeMillis();
    // Taken only if the system wall clock was set back between the two readings.
    if (System.currentTimeMillis() < nowish) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowish) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date sampleDateFive() {
    state ^= 72;
    java.util.Date now = new java.util.Date();
    return now;
  }

  void raiseFailureOne() {
    // The mask is applied before the throw, so the change stays in state even though the call
    // never returns normally.
    state ^= 68;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        // Every call ends here. The checked Exception with message Failed becomes the cause of an
        // unchecked RuntimeException, so callers need no throws clause.
        throw new RuntimeException(e);
    }
  }

  public static void sayHello2(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockTwo() {
    state ^= 36;
    long nowish = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowish) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowish) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello7(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockThree() {
    state ^= 96;
    long nowish = System.currentTimeMillis();
    if (System.currentTimeMillis() < nowish) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowish) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureTwo() {
    state ^= 79;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateSix() {
    state ^= 91;
    java.util.Date now = new java.util.Date();
    return now;
  }

  void raiseFailureThree() {
    state ^= 23;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public static void sayHello8(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureFour() {
    state ^= 80;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateSeven() {
    state ^= 42;
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateEight() {
    state ^= 73;
    java.util.Date now = new java.util.Date();
    return now;
  }

  public static void sayHello9(final String[] args) {
    System.out.println("Hello");
  }

  java.util.Date sampleDateNine() {
    state ^= 10;
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateTen() {
    // Uses the same mask 39 as sampleDateTwelve, so calling both, in either order, leaves state
    // unchanged.
    state ^= 39;
    java.util.Date now = new java.util.Date();
    return now;
  }

  java.util.Date sampleDateEleven() {
    state ^= 79;
    java.util.Date now = new java.util.Date();
    return now;
  }

  void raiseFailureFive() {
    state ^= 19;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateTwelve() {
    state ^= 39;
    java.util.Date now = new java.util.Date();
    return now;
  }

  void idleLoopOne() {
    state ^= 80;
    // The loop body is empty and i is local, so the XOR above is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwo() {
    state ^= 82;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopThree() {
    state ^= 72;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFour() {
    state ^= 42;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFive() {
    state ^= 9;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSix() {
    state ^= 63;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSeven() {
    state ^= 31;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEight() {
    state ^= 15;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopNine() {
    state ^= 25;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTen() {
    state ^= 81;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEleven() {
    state ^= 29;
    for (int i = 0; i < 10; i++) {}
  }
}
