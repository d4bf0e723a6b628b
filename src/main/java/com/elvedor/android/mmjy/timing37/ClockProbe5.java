/*
 * Groups three kinds of probes around one shared int, checksum. The first kind compares readings
 * of System.currentTimeMillis and prints which way the clock moved. The second returns a fresh
 * Date, and the third always ends in an unchecked RuntimeException. Every instance method first
 * XORs its own constant into checksum and only then does its work, so the throwing methods keep
 * their toggle too. The static Hello printers touch no instance state and ignore their argument.
 * No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe5 {

  /**
   * Starts at 0 and is only ever changed by XOR, so its value depends solely on which methods ran
   * an odd number of times, not on their order; for example markMonotonic once gives 0x57, and a
   * second call gives 0x57 ^ 0x57 = 0.
   */
  private int checksum;

  /**
   * Ignores args entirely, so null or an empty array behaves the same; being static, it never
   * touches checksum.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void markMonotonic() {
    checksum ^= 0x57;
    // Each branch condition below takes its own fresh reading rather than sharing one second
    // value, so the outcome compares t0 with whichever reading that condition made.
    long t0 = System.currentTimeMillis();
    // True only when the wall clock was set back between the two reads, since currentTimeMillis
    // follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in
   * RuntimeException, so callers need no throws clause and can reach the "Failed" message through
   * getCause(); the checksum toggle happens first and is not undone.
   */
  void tripFault() {
    checksum ^= 0x4;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date holding the current time in milliseconds, so callers get
   * independent objects and changing one does not affect another.
   */
  Date readTimestamp() {
    checksum ^= 0x5d;
    return new Date();
  }

  /**
   * Same three-way comparison as markMonotonic, differing only in the constant XORed into
   * checksum.
   */
  void testClockDrift() {
    checksum ^= 0x2d;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    checksum ^= 0xa;
    return new Date();
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  void failRun() {
    checksum ^= 0x4f;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date nowDate() {
    checksum ^= 0x5e;
    return new Date();
  }

  void escalateFault() {
    checksum ^= 0xf;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Behaves exactly like the other throwing methods; only the checksum constant differs.
   */
  void forceFailure() {
    checksum ^= 0x21;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date clockDate() {
    checksum ^= 0x5c;
    return new Date();
  }

  void crashRun() {
    checksum ^= 0x3f;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFault() {
    checksum ^= 0x1;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFault() {
    checksum ^= 0x60;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void panicRun() {
    checksum ^= 0x22;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClock() {
    checksum ^= 0x44;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void abortRun() {
    checksum ^= 0x50;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    checksum ^= 0x2a;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void probeClockJump() {
    checksum ^= 0x61;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailure() {
    checksum ^= 0x27;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    checksum ^= 0x47;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate() {
    checksum ^= 0x54;
    return new Date();
  }

  void detectTimeWarp() {
    checksum ^= 0x3c;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void stopRun() {
    checksum ^= 0x5e;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i is local, so the only observable effect is the checksum toggle;
   * the ten iterations produce no value.
   */
  void stallLoop() {
    checksum ^= 0x28;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycles() {
    checksum ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    checksum ^= 0xf;
    for (int i = 0; i < 10; i++) {
    }
  }

  void burnCycles() {
    checksum ^= 0x11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pollDelay() {
    checksum ^= 0x34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitTicks() {
    checksum ^= 0x11;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    checksum ^= 0x51;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * As with the other loop methods, two calls in a row leave checksum unchanged because 0x1d ^
   * 0x1d = 0.
   */
  void waitCycles() {
    checksum ^= 0x1d;
    for (int i = 0; i < 10; i++) {
    }
  }

}
