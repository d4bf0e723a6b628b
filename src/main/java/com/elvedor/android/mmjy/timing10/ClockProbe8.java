/*
 * Groups independent no-argument probes that share one instance. The clock checks compare
 * successive System.currentTimeMillis readings and print one of three messages. The date methods
 * return a new Date for the current instant, the failure methods always end by throwing an
 * unchecked exception, the short loops count down, and the static printers write Hello. Every
 * instance method first XORs its own constant into the shared state field. No method calls
 * another, so no call order is needed.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe8 {
  /**
   * Starts at 0. Every instance method flips bits here with a fixed XOR mask, so the value depends
   * only on which masks were applied an odd number of times. For example, throwFailure and
   * raiseFailure both use 0x39, so calling both takes a fresh instance from 0 to 0x39 and back to
   * 0.
   */
  private int state;

  void throwFailure() {
    state ^= 0x39;
    // The checked Exception is caught at once and rethrown as a RuntimeException whose cause has
    // the message Failed. This means no throws clause is needed, and every call ends abruptly
    // after state has already been toggled.
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  void checkClockDrift() {
    state ^= 0x2f;
    // This is the baseline reading. Each condition below reads the clock again, so the equality
    // test compares against a third reading, not the one that just failed the less-than test.
    long one = System.currentTimeMillis();
    // This can only be true if the wall clock was set back between the first two reads, since
    // currentTimeMillis follows system time.
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      // Reached when the third reading still equals the baseline, which happens when both fall
      // within the same millisecond.
      System.out.println("Time stood still!");
    } else {
      // Taken when neither test matched, including when the second read equalled the baseline but
      // the third had already advanced.
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    state ^= 0x1e;
    // Each call builds a new Date from the current time in milliseconds, so two quick calls may
    // hold equal instants.
    return new Date();
  }

  public static void sayHello(String[] args) {
    // The args array is never read, so null or empty input prints the same line, and state is not
    // touched because the method is static.
    System.out.println("Hello");
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  public static void salute(String[] args) {
    System.out.println("Hello");
  }

  public static void wave(String[] args) {
    System.out.println("Hello");
  }

  public static void hail(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    state ^= 0x39;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date freshDate() {
    state ^= 0x42;
    return new Date();
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    state ^= 0x55;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    state ^= 0x2c;
    return new Date();
  }

  public static void broadcast(String[] args) {
    System.out.println("Hello");
  }

  void checkClockWarp() {
    state ^= 0x24;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDate() {
    state ^= 0x2d;
    return new Date();
  }

  Date tickDate() {
    state ^= 0x10;
    return new Date();
  }

  public static void shout(String[] args) {
    System.out.println("Hello");
  }

  public static void proclaim(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpin() {
    state ^= 0x20;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockJitter() {
    state ^= 0x4f;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder() {
    state ^= 0x1c;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockPulse() {
    state ^= 6;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date snapDate() {
    state ^= 5;
    return new Date();
  }

  void checkClockFlow() {
    state ^= 0x4b;
    long one = System.currentTimeMillis();
    if (System.currentTimeMillis() < one) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == one) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void addressAll(String[] args) {
    System.out.println("Hello");
  }

  public static void bidHello(String[] args) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    state ^= 0x4d;
    try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
  }

  Date timeDate() {
    state ^= 0x11;
    return new Date();
  }

  void idleLoop() {
    state ^= 0x1c;
    // Counts down from 10, running the body ten times. The only lasting effect is the state toggle
    // above.
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void pauseBriefly() {
    state ^= 0x4b;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void waitRound() {
    state ^= 0x5a;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void busyWait() {
    state ^= 0x1c;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void delayTicks() {
    state ^= 0x4d;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void loopOnce() {
    state ^= 0x5a;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void countTo() {
    state ^= 0x5f;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void tally() {
    state ^= 0xf;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void churn() {
    state ^= 0x2c;
    long limit = 10;
    while (limit > 0) { limit--; }
  }

  void burn() {
    // On a fresh instance this one call moves state from 0 to 0x53.
    state ^= 0x53;
    long limit = 10;
    while (limit > 0) { limit--; }
  }
}
