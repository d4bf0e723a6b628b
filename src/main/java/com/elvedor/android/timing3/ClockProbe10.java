/*
 * Collects clock, date, failure and spin probes plus static greeters that share one int field.
 * Each clock check reads the millisecond clock and compares that reading against fresh reads,
 * printing one of three messages. The date methods return a new Date, the fail methods always end
 * in an unchecked exception, and the spin methods run an empty ten-step loop. Every instance
 * method first XORs its own constant into accumulator, so the field's value depends on which
 * methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe10 {

  /**
   * Starts at 0 and is changed only by XOR, so applying the same constant twice restores it: 0 ^
   * 100 = 100, then 100 ^ 100 = 0. Updates are plain read-modify-write with no synchronization.
   */
  private int accumulator;

  void checkClockFlow() {
    accumulator ^= 100;
    long checkpoint = System.currentTimeMillis();
    // Each test calls currentTimeMillis again, so the < and == comparisons can see different
    // readings. This branch is taken only if wall-clock time stepped backward between reads, which
    // currentTimeMillis allows when the system time is adjusted.
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and independent of accumulator; args is never read, so null and an empty array behave
   * the same.
   */
  public static void sayHelloOne(String args[]) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    // If checkClockFlow ran alone before this, the field goes from 100 to 100 ^ 40 = 76. A later
    // failFast, which also XORs 40, would bring it back to 100.
    accumulator ^= 40;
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
   * Each call allocates a fresh Date stamped at construction with millisecond resolution. The XOR
   * runs first, so a field at 100 becomes 100 ^ 71 = 35 before the Date exists.
   */
  Date newDateStamp() {
    accumulator ^= 71;
    return new Date();
  }

  void checkClockOrder() {
    accumulator ^= 80;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDateMarker() {
    accumulator ^= 50;
    return new Date();
  }

  void checkClockSpan() {
    accumulator ^= 52;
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
    accumulator ^= 64;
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
   * checkClockLag also uses 29, so one call of each leaves the field unchanged.
   */
  void checkClockStall() {
    accumulator ^= 29;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDateLog() {
    accumulator ^= 41;
    return new Date();
  }

  public static void sayHelloTwo(String args[]) {
    System.out.println("Hello");
  }

  void checkClockRun() {
    accumulator ^= 96;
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
   * Never returns normally. The checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, so callers need no throws clause and always see an unchecked exception
   * carrying "Failed". The XOR has already been applied when it throws.
   */
  void failFast() {
    accumulator ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloThree(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloEight(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHelloNine(String args[]) {
    System.out.println("Hello");
  }

  void checkClockShift() {
    accumulator ^= 81;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failSoft() {
    accumulator ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloTen(String args[]) {
    System.out.println("Hello");
  }

  Date newDateCapture() {
    accumulator ^= 65;
    return new Date();
  }

  Date newDateReading() {
    accumulator ^= 39;
    return new Date();
  }

  public static void sayHelloEleven(String args[]) {
    System.out.println("Hello");
  }

  void failAtStart() {
    accumulator ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockWarp() {
    accumulator ^= 19;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failEarly() {
    accumulator ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockLag() {
    accumulator ^= 29;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTwelve(String args[]) {
    System.out.println("Hello");
  }

  Date newDateTicket() {
    accumulator ^= 61;
    return new Date();
  }

  void failOnce() {
    accumulator ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The loop body is empty, so the XOR is the only lasting effect; spinIdle also uses 95, so the
   * two cancel.
   */
  void spinLoop() {
    accumulator ^= 95;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCount() {
    accumulator ^= 11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle() {
    accumulator ^= 95;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinDrain() {
    accumulator ^= 48;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHold() {
    accumulator ^= 35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWake() {
    accumulator ^= 25;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * failOnce shares 36, so one call of each restores the field.
   */
  void spinBurn() {
    accumulator ^= 36;
    for (int i = 0; i < 10; i++) {
    }
  }
}
