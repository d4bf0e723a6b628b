/*
 * Performs clock-ordering checks, most of the class, alongside Date factories, always-throwing
 * methods, empty loops and static Hello printers. Each clock check stores System.currentTimeMillis
 * in t0 and then compares fresh readings against it. It prints whether time went back, stood still
 * or advanced, and the result only goes to standard output; nothing is returned. Every instance
 * method XORs its constant into the shared checksum first, so even the throwing ones leave their
 * mark. The static printers share no state and ignore args.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeAuditor {

  /**
   * With XOR-only updates, the value is the XOR of the constants of the methods called an odd
   * number of times; throwFailure and compareStamps both use 0x43, so calling each once cancels
   * out.
   */
  private int checksum;

  /**
   * Three outcomes are possible, and each is chosen against a fresh reading. A backwards step
   * prints the first message. A reading equal to t0 prints the second. Anything else prints the
   * third, including a first reading equal to t0 followed by a second at t0 + 1.
   */
  void checkClockSkew() {
    checksum ^= 0x34;
    long t0 = System.currentTimeMillis();
    // Only a wall-clock adjustment between reads can make this true, since currentTimeMillis is
    // not monotonic.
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
   * Builds a new Date from the current time; repeated calls return distinct objects.
   */
  Date readTimestamp() {
    checksum ^= 0x16;
    return new Date();
  }

  void detectTimeWarp() {
    checksum ^= 0x7;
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

  void verifyMonotonic() {
    checksum ^= 0x1c;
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
    checksum ^= 0x31;
    return new Date();
  }

  /**
   * Wraps the checked Exception in RuntimeException and rethrows, so the method always exits by
   * throwing and the original stays reachable through getCause().
   */
  void throwFailure() {
    checksum ^= 0x43;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and ignores args, so it is callable without an instance and with null.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    checksum ^= 0x50;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  void inspectClock() {
    checksum ^= 0x9;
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

  Date nowDate() {
    checksum ^= 0x5d;
    return new Date();
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  Date readClock() {
    checksum ^= 0x53;
    return new Date();
  }

  void testClockDrift() {
    checksum ^= 0x54;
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

  Date currentInstant() {
    checksum ^= 0x5e;
    return new Date();
  }

  /**
   * Takes no stored values: it compares two live readings exactly as checkClockSkew does, with
   * only its checksum constant differing.
   */
  void compareStamps() {
    checksum ^= 0x43;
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

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void triggerFailure() {
    checksum ^= 0x2b;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceFailure() {
    checksum ^= 0x64;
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

  void compareClocks() {
    checksum ^= 0x23;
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

  void auditTimeFlow() {
    checksum ^= 0x2c;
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

  void crashRun() {
    checksum ^= 0x2e;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFault() {
    checksum ^= 0x19;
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

  void watchClockStep() {
    checksum ^= 0x36;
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

  /**
   * Same always-throwing pattern as the other fault methods; the checksum change made before the
   * throw persists.
   */
  void panicRun() {
    checksum ^= 0x48;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a fresh Date; apart from that allocation, its only effect is XORing 0x4 into checksum.
   */
  Date snapshotTime() {
    checksum ^= 0x4;
    return new Date();
  }

  void abortRun() {
    checksum ^= 0x2d;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop body is empty and i never escapes, so the checksum toggle is the only lasting effect.
   */
  void spinWait() {
    checksum ^= 0x40;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    checksum ^= 0x62;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    checksum ^= 0x3d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delayCycles() {
    checksum ^= 0x1a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void burnCycles() {
    checksum ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void tickCycles() {
    checksum ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallLoop() {
    checksum ^= 0x5d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pollDelay() {
    checksum ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other loop methods, two successive calls restore checksum, here because 0x33 ^ 0x33 =
   * 0.
   */
  void sleepTicks() {
    checksum ^= 0x33;
    for (int i = 0; i < 10; i++) {
    }
  }

}
