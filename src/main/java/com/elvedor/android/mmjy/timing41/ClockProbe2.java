/*
 * Tracks a private int, m_bits, that each instance method toggles with its own XOR constant before
 * one fixed action. The action is a clock-ordering check that prints its verdict, a new Date, a
 * wrapped exception that always propagates, or an empty ten-step loop. Nothing but m_bits links
 * the methods, so they can run in any order. The static print methods are independent of any
 * instance.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe2 {

  /**
   * Begins at 0, and repeated constants cancel. For example, checkClockDrift and checkClockJump
   * both apply 0x13, so calling each once takes m_bits from 0 to 0x13 and back to 0. Writes are
   * not synchronized across threads.
   */
  private int m_bits = 0;

  void checkClockDrift() {
    m_bits ^= 0x13;
    // start is read once, but each branch test reads the clock again, so the less-than and
    // equality checks each use their own fresh millisecond value.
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

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJump() {
    m_bits ^= 0x13;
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
    m_bits ^= 0x44;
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
   * Control never leaves normally; the toggle above has already happened when the RuntimeException
   * wrapping the "Failed" Exception reaches the caller.
   */
  void raiseFailure() {
    m_bits ^= 0x5E;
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

  /**
   * Returns a newly allocated Date at the current millisecond, so callers never share an instance
   * between calls.
   */
  Date currentDate() {
    m_bits ^= 0x40;
    return new Date();
  }

  void raiseFault() {
    m_bits ^= 0x58;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseIssue() {
    m_bits ^= 0x2A;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    m_bits ^= 0x19;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseProblem() {
    m_bits ^= 0x53;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseTrouble() {
    m_bits ^= 0x3E;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseBreak() {
    // raiseCrash also applies 0x18, so one call of each returns m_bits to its earlier value.
    m_bits ^= 0x18;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder() {
    m_bits ^= 0x19;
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

  void raiseCrash() {
    m_bits ^= 0x18;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date sampleDate() {
    m_bits ^= 0x4D;
    return new Date();
  }

  Date epochDate() {
    // 0x50 matches busyWaitCycles, so those two calls cancel on m_bits.
    m_bits ^= 0x50;
    return new Date();
  }

  Date nowDate() {
    m_bits ^= 0x3C;
    return new Date();
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  Date todayDate() {
    m_bits ^= 0x0B;
    return new Date();
  }

  void raiseMishap() {
    m_bits ^= 0x58;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateValue() {
    m_bits ^= 0x4B;
    return new Date();
  }

  /**
   * Static with an ignored args array, so it prints without needing or changing an instance.
   */
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  void raiseSetback() {
    m_bits ^= 0x56;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockLag() {
    m_bits ^= 0x0C;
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

  void checkClockTrend() {
    m_bits ^= 0x1C;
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

  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }

  Date dateSnapshot() {
    m_bits ^= 0x1E;
    return new Date();
  }

  void raiseGlitch() {
    m_bits ^= 0x27;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinCycles() {
    // The empty ten-step loop leaves nothing behind but the 0x07 toggle, which tickCycles repeats,
    // so one call of each cancels.
    m_bits ^= 0x07;
    for (int t = 0; t < 10; t++) {
    }
  }

  void idleCycles() {
    m_bits ^= 0x05;
    for (int t = 0; t < 10; t++) {
    }
  }

  void pauseCycles() {
    m_bits ^= 0x63;
    for (int t = 0; t < 10; t++) {
    }
  }

  void busyWaitCycles() {
    m_bits ^= 0x50;
    for (int t = 0; t < 10; t++) {
    }
  }

  void stallCycles() {
    m_bits ^= 0x46;
    for (int t = 0; t < 10; t++) {
    }
  }

  void spinWaitCycles() {
    m_bits ^= 0x3B;
    for (int t = 0; t < 10; t++) {
    }
  }

  void loopCycles() {
    m_bits ^= 0x05;
    for (int t = 0; t < 10; t++) {
    }
  }

  void tickCycles() {
    m_bits ^= 0x07;
    for (int t = 0; t < 10; t++) {
    }
  }

  void yieldCycles() {
    // 0x27 is also raiseGlitch's constant. If raiseGlitch throws and is caught, a later
    // yieldCycles call still undoes its toggle, since the toggle ran before the throw.
    m_bits ^= 0x27;
    for (int t = 0; t < 10; t++) {
    }
  }

}
