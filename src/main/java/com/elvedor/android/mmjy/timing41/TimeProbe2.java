/*
 * Holds one private int that nearly every instance method changes by XOR with its own fixed
 * constant before doing one small action. The actions are comparing two clock readings and
 * printing which way time moved, returning a fresh Date, running an empty ten-step loop, or
 * throwing an unchecked exception that wraps a checked one. The methods share no data other than
 * that field and need no call order. The static print methods touch no instance state at all.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe2 {

  /**
   * Starts at zero, and XOR with the same constant twice restores a value, so its content depends
   * only on which methods ran an odd number of times, not on their order. For example, 0 ^ 0x4B
   * (raiseWrappedError) ^ 0x29 (checkClockMonotonic) gives 0x62 in either order. Updates are
   * unlocked read-modify-writes, so concurrent calls on one instance need outside coordination.
   */
  private int m_curOptions = 0;

  /**
   * The toggle runs before the throw, so it stays in effect even though this method never returns
   * normally.
   */
  void raiseWrappedError() {
    m_curOptions ^= 0x4B;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one, so no throws clause is needed,
      // and the caller's getCause() yields the "Failed" exception.
      throw new RuntimeException(e);
    }

  }

  void checkClockMonotonic() {
    m_curOptions ^= 0x29;
    // Takes one wall-clock reading in milliseconds, and each condition below takes its own new
    // reading. The equality test therefore compares start with a later read than the less-than
    // test did, and the first branch runs only if the system clock is set back between reads.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      // Reached when a later read falls in the same millisecond as start, which is common because
      // the reads are back to back.
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and ignores args, so it needs no instance and leaves every field unchanged; the other
   * print methods below behave the same.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    m_curOptions ^= 0x40;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockStall() {
    m_curOptions ^= 0x62;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date holding the current time to the millisecond, so two results are
   * distinct objects even when their times match.
   */
  Date currentDate() {
    m_curOptions ^= 0x39;
    return new Date();
  }

  Date nowDate() {
    m_curOptions ^= 0x1E;
    return new Date();
  }

  void raiseWrappedFault() {
    m_curOptions ^= 0x46;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockJump() {
    // Uses 0x39, the same constant as currentDate, so one call of each leaves the field as it was:
    // 0x39 ^ 0x39 = 0.
    m_curOptions ^= 0x39;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedProblem() {
    m_curOptions ^= 0x4F;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder() {
    m_curOptions ^= 0x26;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date sampleDate() {
    m_curOptions ^= 0x09;
    return new Date();
  }

  void checkClockSpan() {
    m_curOptions ^= 0x58;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockRate() {
    m_curOptions ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStamp() {
    m_curOptions ^= 0x3C;
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    m_curOptions ^= 0x1D;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedIssue() {
    m_curOptions ^= 0x05;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printTrace(String[] args) {
    System.out.println("Hello");
  }

  Date dateValue() {
    m_curOptions ^= 0x3F;
    return new Date();
  }

  void raiseWrappedFailure() {
    // Shares 0x4F with raiseWrappedProblem, so one call of each cancels out.
    m_curOptions ^= 0x4F;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  Date epochDate() {
    m_curOptions ^= 0x01;
    return new Date();
  }

  public static void printLine(String[] args) {
    System.out.println("Hello");
  }

  public static void printOutput(String[] args) {
    System.out.println("Hello");
  }

  void checkClockLag() {
    m_curOptions ^= 0x1F;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew() {
    m_curOptions ^= 0x41;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date todayDate() {
    m_curOptions ^= 0x52;
    return new Date();
  }

  Date dateSample() {
    m_curOptions ^= 0x2A;
    return new Date();
  }

  Date currentInstantDate() {
    m_curOptions ^= 0x4A;
    return new Date();
  }

  void spinCycles() {
    m_curOptions ^= 0x21;
    // The loop body is empty and t is local, so after ten iterations the only lasting effect is
    // the toggle above; the other cycle methods work the same way with their own constants.
    for (int t = 0; t < 10; t++) {
    }
  }

  void idleCycles() {
    m_curOptions ^= 0x53;
    for (int t = 0; t < 10; t++) {
    }
  }

  void pauseCycles() {
    m_curOptions ^= 0x0A;
    for (int t = 0; t < 10; t++) {
    }
  }

  void busyWaitCycles() {
    m_curOptions ^= 0x27;
    for (int t = 0; t < 10; t++) {
    }
  }

  void stallCycles() {
    m_curOptions ^= 0x64;
    for (int t = 0; t < 10; t++) {
    }
  }

  void waitCycles() {
    // 0x05 is also raiseWrappedIssue's constant, so calling both once restores the field.
    m_curOptions ^= 0x05;
    for (int t = 0; t < 10; t++) {
    }
  }

  void loopCycles() {
    m_curOptions ^= 0x30;
    for (int t = 0; t < 10; t++) {
    }
  }

}
