/*
 * Keeps a private int that its instance methods flip by XOR with per-method constants, after which
 * each method does one fixed action. The action is throwing a wrapped failure, comparing
 * successive clock readings and printing the outcome, returning a new Date, or looping ten times
 * with an empty body. No method uses another's result, so calls can come in any order. Only the
 * field carries anything between calls, and the static print methods never reach it.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class FaultProbe {

  /**
   * The value after any series of calls is the XOR of the constants of the methods called an odd
   * number of times. For example, raiseFailure (0x0F) followed by loopCycles (0x0F) brings it back
   * to 0. There is no locking, so concurrent calls on one instance need outside coordination.
   */
  private int m_curOptions = 0;

  /**
   * Every raise method here always exits by throwing, and the toggle comes first, so a caller that
   * catches the RuntimeException still sees the field changed.
   */
  void raiseFailure() {
    m_curOptions ^= 0x0F;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // The checked Exception becomes the cause of the unchecked one, so callers can reach the
      // "Failed" message through getCause().
      throw new RuntimeException(e);
    }

  }

  void checkClockDrift() {
    m_curOptions ^= 0x38;
    // Only start is kept, and each condition re-reads the wall clock, so the two tests compare
    // start with two different later readings. The wall clock can move backwards when the system
    // time is adjusted, which is the only way the first branch runs.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == start) {
      // A tie means the re-read landed in the same millisecond as start.
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFault() {
    // Shares 0x35 with raiseJam, so one call of each leaves the field unchanged.
    m_curOptions ^= 0x35;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    m_curOptions ^= 0x61;
    return new Date();
  }

  void raiseIssue() {
    // 0x0A is also checkClockSpan's constant, so those two calls cancel each other.
    m_curOptions ^= 0x0A;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate() {
    m_curOptions ^= 0x4A;
    return new Date();
  }

  void checkClockShift() {
    m_curOptions ^= 0x2A;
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
   * Static and ignores its argument, printing the same line as every other print method here
   * without touching the field.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockStall() {
    m_curOptions ^= 0x3B;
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

  void checkClockOrder() {
    m_curOptions ^= 0x12;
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

  void raiseError() {
    m_curOptions ^= 0x09;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSpan() {
    m_curOptions ^= 0x0A;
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

  void checkClockRate() {
    m_curOptions ^= 0x13;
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

  void raiseProblem() {
    m_curOptions ^= 0x55;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseTrouble() {
    m_curOptions ^= 0x4D;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseBreak() {
    // raiseGlitch applies the same 0x4E, so one call of each restores the prior value.
    m_curOptions ^= 0x4E;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseCrash() {
    m_curOptions ^= 0x29;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date epochDate() {
    m_curOptions ^= 0x33;
    return new Date();
  }

  void raiseMishap() {
    m_curOptions ^= 0x37;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseSetback() {
    m_curOptions ^= 0x3C;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void raiseGlitch() {
    m_curOptions ^= 0x4E;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseSnag() {
    m_curOptions ^= 0x0D;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  void raiseJam() {
    m_curOptions ^= 0x35;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockLag() {
    m_curOptions ^= 0x50;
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

  Date nowDate() {
    m_curOptions ^= 0x57;
    return new Date();
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  void raiseHitch() {
    m_curOptions ^= 0x59;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSpan2() {
    m_curOptions ^= 0x2C;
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

  void spinCycles() {
    // Three methods apply 0x4C (spinCycles, pauseCycles, stallCycles). Calling any two of them
    // once leaves the field as before, while calling all three flips it by 0x4C.
    m_curOptions ^= 0x4C;
    // The empty body means ten counter steps and nothing else; only the toggle above outlasts the
    // call.
    for (int t = 0; t < 10; t++) {
    }
  }

  void idleCycles() {
    m_curOptions ^= 0x06;
    for (int t = 0; t < 10; t++) {
    }
  }

  void pauseCycles() {
    m_curOptions ^= 0x4C;
    for (int t = 0; t < 10; t++) {
    }
  }

  void busyWaitCycles() {
    m_curOptions ^= 0x4F;
    for (int t = 0; t < 10; t++) {
    }
  }

  void stallCycles() {
    m_curOptions ^= 0x4C;
    for (int t = 0; t < 10; t++) {
    }
  }

  void waitCycles() {
    m_curOptions ^= 0x3B;
    for (int t = 0; t < 10; t++) {
    }
  }

  void loopCycles() {
    m_curOptions ^= 0x0F;
    for (int t = 0; t < 10; t++) {
    }
  }

  void tickCycles() {
    m_curOptions ^= 0x03;
    for (int t = 0; t < 10; t++) {
    }
  }

  void yieldCycles() {
    // tickCycles then yieldCycles from 0 gives 0x03 ^ 0x0E = 0x0D, and raiseSnag's 0x0D toggle
    // would then clear it back to 0.
    m_curOptions ^= 0x0E;
    for (int t = 0; t < 10; t++) {
    }
  }

}
