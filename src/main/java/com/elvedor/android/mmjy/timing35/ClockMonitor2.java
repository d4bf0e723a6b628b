/*
 * Holds instance methods that each XOR a constant into the private state field and then take one
 * of four paths. They compare a start time with later clock readings and print a message, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or spin through an empty
 * ten-step loop. The static greeting methods print Hello and never touch state. No method reads
 * another's result or depends on call order, and state is the only shared data.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockMonitor2 {
  /**
   * Because every change is an XOR, call order does not affect the final value; only whether each
   * constant was applied an odd or even number of times matters. watchClockSkew and raiseFault
   * both use 0x2c, and monitorClock and peekStamp both use 0x10, so one call of each in a pair
   * leaves state unchanged.
   */
  private int state;

  void checkClockTick() {
    state ^= 0x2a;
    // t1 is the baseline; each of the two tests below takes its own later reading.
    long t1 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so a reading below t1 needs the clock to be set
    // back between calls. Otherwise readings never drop: with t1 = 5000, a second read of 5000
    // reaches the equality test, whose own read may already be 5001 and print the forward message.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void watchClockSkew() {
    state ^= 0x2c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void traceClockJump() {
    state ^= 0x2b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapFault() {
    state ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked Exception so the method declares no throws; the caller can reach the
      // Failed message through getCause.
      throw new RuntimeException(e);
    }
  }

  Date stampNow() {
    // State is changed before the Date is built, so it changes on every call even when the
    // returned Date is discarded.
    state ^= 0x12;
    return new Date();
  }

  void sampleClockRate() {
    state ^= 0x48;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    state ^= 0x4e;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchStamp() {
    state ^= 0x16;
    return new Date();
  }

  void raiseFault() {
    // Uses the same constant as watchClockSkew, so calling both leaves state as it was, and the
    // throw below does not undo this XOR.
    state ^= 0x2c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The args array is never read, so null is accepted; output is always Hello followed by a line
   * break, as in every static greeting method here.
   */
  public static void sendGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpan() {
    state ^= 0x1a;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void displayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void tickClockEdge() {
    state ^= 0x23;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readStamp() {
    state ^= 0x55;
    return new Date();
  }

  Date captureStamp() {
    state ^= 0x63;
    return new Date();
  }

  Date sampleStamp() {
    // Uses the same constant as verifyClockOrder. From state 0x01, sampleStamp gives 0x4f and
    // verifyClockOrder then returns it to 0x01.
    state ^= 0x4e;
    return new Date();
  }

  void throwFault() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFault() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void logGreeting(String[] args) {
    System.out.println("Hello");
  }

  void watchClockPhase() {
    state ^= 0x35;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void monitorClock() {
    state ^= 0x10;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date obtainStamp() {
    state ^= 0x4c;
    return new Date();
  }

  Date peekStamp() {
    // Uses the same constant as monitorClock, so these two calls cancel.
    state ^= 0x10;
    return new Date();
  }

  public static void writeGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date queryStamp() {
    state ^= 0xd;
    return new Date();
  }

  void traceClockStep() {
    state ^= 0x24;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void propagateFault() {
    state ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void tickClock() {
    state ^= 0x11;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalFault() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void outputGreeting(String[] args) {
    System.out.println("Hello");
  }

  void timeClock() {
    state ^= 0x37;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newSnapshot() {
    // Returns a new Date per call; the XOR with 0x58 happens first and is kept whether or not the
    // caller uses the result.
    state ^= 0x58;
    return new Date();
  }

  void abortFault() {
    state ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void hushLoop() {
    state ^= 0x7;
    // Ten iterations with an empty body; the loop has no effect besides the XOR above.
    for (int i = 0; i < 10; i++) { }
  }

  void pollLoop() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) { }
  }

  void drainLoop() {
    state ^= 0x41;
    for (int i = 0; i < 10; i++) { }
  }

  void spinClock() {
    state ^= 0x32;
    for (int i = 0; i < 10; i++) { }
  }

  void stallLoop() {
    // With hushLoop (0x07) also applied, state moves by 0x61 ^ 0x07 = 0x66 from where it started.
    state ^= 0x61;
    for (int i = 0; i < 10; i++) { }
  }
}
