/*
 * Holds the same mix of probes as its sibling classes around a private int checksum: Date
 * factories, clock-ordering checks, always-throwing methods, empty counting loops and static Hello
 * printers. Each instance method XORs a fixed constant into checksum before doing anything else,
 * so the update happens even when the method then throws. Methods are independent of one another
 * and need no particular call order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateProbe3 {

  /**
   * Per instance, starting at 0; XOR makes every update reversible, so readTimestamp then
   * fetchDate gives 0x16 ^ 0x4 = 0x12, and calling both again returns it to 0.
   */
  private int checksum;

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught immediately and rethrown as a
   * RuntimeException carrying it as the cause, so callers see an unchecked failure with message
   * "Failed" underneath.
   */
  void throwFailure() {
    checksum ^= 0x12;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the moment of the call; each caller gets its own object.
   */
  Date readTimestamp() {
    checksum ^= 0x16;
    return new Date();
  }

  void raiseError() {
    checksum ^= 0x53;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerFailure() {
    checksum ^= 0x5d;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    checksum ^= 0x4;
    return new Date();
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  void forceFailure() {
    checksum ^= 0x24;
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
   * Prints one of three lines depending on how later readings of currentTimeMillis relate to t0.
   * Each comparison takes its own reading, so if the clock ticks between them, the else branch is
   * reached.
   */
  void checkClockSkew() {
    checksum ^= 0x1e;
    long t0 = System.currentTimeMillis();
    // Possible only if system time was adjusted backwards between the reads.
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
    checksum ^= 0x2a;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * currentStamp, readClock, sampleClock, snapshotTime and tickDate all return a new Date in the
   * same way and differ only in their checksum constant.
   */
  Date currentStamp() {
    checksum ^= 0x53;
    return new Date();
  }

  Date readClock() {
    checksum ^= 0x49;
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date sampleClock() {
    checksum ^= 0x36;
    return new Date();
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  void signalFault() {
    checksum ^= 0x1a;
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

  void abortRun() {
    checksum ^= 0x42;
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

  void panicRun() {
    checksum ^= 0xb;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void throwFault() {
    checksum ^= 0x21;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void detectTimeWarp() {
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

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  public static void reportHello(String[] args) {
    System.out.println("Hello");
  }

  void failRun() {
    checksum ^= 0x4e;
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapshotTime() {
    checksum ^= 0x4a;
    return new Date();
  }

  Date tickDate() {
    checksum ^= 0x46;
    return new Date();
  }

  /**
   * The empty loop yields nothing; the checksum toggle is the method's only effect.
   */
  void spinWait() {
    checksum ^= 0x64;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    checksum ^= 0x28;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    checksum ^= 0x5f;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x36 is also used by sampleClock, detectTimeWarp and sleepTicks, so any two of these four
   * cancel each other's effect on checksum.
   */
  void delayCycles() {
    checksum ^= 0x36;
    for (int i = 0; i < 10; i++) {
    }
  }

  void burnCycles() {
    checksum ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitTicks() {
    checksum ^= 0x4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallLoop() {
    checksum ^= 0x34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pollDelay() {
    checksum ^= 0x46;
    for (int i = 0; i < 10; i++) {
    }
  }

  void sleepTicks() {
    checksum ^= 0x36;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Its 0x1e matches checkClockSkew's constant, so running both once leaves checksum as it was.
   */
  void pauseLoop() {
    checksum ^= 0x1e;
    for (int i = 0; i < 10; i++) {
    }
  }

}
