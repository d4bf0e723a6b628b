/*
 * Holds probe methods that each XOR a private constant into a shared int, then either compare
 * millisecond clock reads, allocate a Date, throw, or spin through an empty loop. Clock checks
 * print one of three fixed messages depending on whether later reads came before, equal to, or
 * after the first one. Fail methods always convert a checked Exception into a RuntimeException, so
 * they never return. The static greeters are separate from the field and only print "Hello".
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TaskProbe {

  /**
   * Private to each TaskProbe instance, distinct from the same-named fields in the other probes.
   * Several constants repeat here: 7, 15, 17, 45 and 54 each appear twice, so those pairs cancel
   * when both run once.
   */
  private int accumulator;

  /**
   * Shares 7 with checkClockStall. The XOR lands before the throw, so a caught failure still
   * leaves the field flipped: 0 becomes 7.
   */
  void failFast() {
    accumulator ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The new exception's cause is the original, so its message "Failed" is kept one level down
      // rather than on the outer exception itself.
      throw new RuntimeException(ex);
    }
  }

  void failSoft() {
    accumulator ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * A backward step is only reported when the system clock is set back between reads, because
   * currentTimeMillis reports wall-clock time.
   */
  void checkClockEcho() {
    accumulator ^= 56;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and stateless; the array argument is never read, so null is accepted.
   */
  public static void sayHelloOne(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String args[]) {
    System.out.println("Hello");
  }

  /**
   * A fresh Date with the current time in milliseconds. From 0, the field becomes 94, and a later
   * newDateMarker makes it 94 ^ 50 = 108.
   */
  Date newDateLatch() {
    accumulator ^= 94;
    return new Date();
  }

  Date newDateMarker() {
    accumulator ^= 50;
    return new Date();
  }

  void failGently() {
    accumulator ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSkew() {
    accumulator ^= 63;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * checkClockShift also uses 45, so running both once leaves the field unchanged.
   */
  void checkClockOrder() {
    accumulator ^= 45;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloFour(String args[]) {
    System.out.println("Hello");
  }

  /**
   * The smallest constant among the date methods; 6 flips bits 1 and 2 only.
   */
  Date newDateSnapshot() {
    accumulator ^= 6;
    return new Date();
  }

  void failEarly() {
    accumulator ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date newDateCapture() {
    accumulator ^= 34;
    return new Date();
  }

  void failOnce() {
    accumulator ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloFive(String args[]) {
    System.out.println("Hello");
  }

  void failNow() {
    accumulator ^= 21;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloSix(String args[]) {
    System.out.println("Hello");
  }

  Date newDateVault() {
    accumulator ^= 5;
    return new Date();
  }

  public static void sayHelloSeven(String args[]) {
    System.out.println("Hello");
  }

  void failHard() {
    accumulator ^= 83;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * failGently shares 54. Since failGently always throws, the field is flipped back even on that
   * failing path.
   */
  void checkClockDrift() {
    accumulator ^= 54;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockJitter() {
    accumulator ^= 22;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStall() {
    accumulator ^= 7;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failQuiet() {
    accumulator ^= 58;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloEight(String args[]) {
    System.out.println("Hello");
  }

  void failSlow() {
    accumulator ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * newDateTicket uses the same 17, so one clock check plus one ticket returns the field to its
   * prior value.
   */
  void checkClockGap() {
    accumulator ^= 17;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDateTicket() {
    accumulator ^= 17;
    return new Date();
  }

  void checkClockShift() {
    accumulator ^= 45;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations; the counter is local, so only the XOR with 95 remains afterward.
   */
  void spinWait() {
    accumulator ^= 95;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * spinRest also uses 15, so the two spin probes undo each other.
   */
  void spinCount() {
    accumulator ^= 15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle() {
    accumulator ^= 81;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinPause() {
    accumulator ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHold() {
    accumulator ^= 55;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRest() {
    accumulator ^= 15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinBurn() {
    accumulator ^= 76;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinStep() {
    accumulator ^= 77;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * From 0, the field becomes 38; the empty loop that follows changes nothing else.
   */
  void spinFast() {
    accumulator ^= 38;
    for (int i = 0; i < 10; i++) {
    }
  }
}
