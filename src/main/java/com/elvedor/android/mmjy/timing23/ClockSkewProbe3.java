/*
 * Follows the same pattern under another class. Each instance routine XORs its own constant into a
 * private integer and then returns a new Date, prints the outcome of comparing wall-clock
 * readings, runs an empty ten-step loop, or throws a RuntimeException that wraps a checked
 * Exception. The many static greeting methods only print "Hello". No routine calls another, so no
 * call order is required, and mixValue alone links calls on one instance.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSkewProbe3 {

  /**
   * Toggled in place by every instance method. Since x ^ k ^ k = x, an even number of calls to any
   * one method leaves it unchanged; for example, three spinProbeA calls starting from 0 leave
   * 0x4d.
   */
  private int mixValue;

  /**
   * Apart from the XOR the loop leaves nothing behind: i runs from 0 to 9 and is then discarded.
   */
  void spinProbeA() {
    mixValue = mixValue ^ 0x4d;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The second read is taken after before, so a smaller value means the system clock was set back
   * between the two calls.
   */
  void compareProbeTicks() {
    mixValue = mixValue ^ 0x25;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClockSpread() {
    mixValue = mixValue ^ 0x36;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinProbeB() {
    mixValue = mixValue ^ 0x08;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Always ends with an exception, but the XOR with 0x02 still takes effect first.
   */
  void rethrowProbeFault() {
    mixValue = mixValue ^ 0x02;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper's cause is the Exception thrown just above, so getCause().getMessage() yields
      // "Failed".
      throw new RuntimeException(e);
    }
  }

  void failWithProbeFault() {
    mixValue = mixValue ^ 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getProbeDate() {
    mixValue = mixValue ^ 0x1b;
    return new Date();
  }

  void throwProbeFailure() {
    mixValue = mixValue ^ 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints one of three fixed strings and returns nothing, so the result is visible only on
   * standard output.
   */
  void checkProbeDirection() {
    mixValue = mixValue ^ 0x41;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwProbeWrapped() {
    mixValue = mixValue ^ 0x06;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinProbeI() {
    mixValue = mixValue ^ 0x20;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * 0x55 is used only by this method in this class, so only a second call to it restores mixValue.
   */
  void checkProbeMonotonic() {
    mixValue = mixValue ^ 0x55;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void failWithProbeNested() {
    mixValue = mixValue ^ 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void spinProbeE() {
    mixValue = mixValue ^ 0x5f;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Returns a new Date on every call. Its constant 0x01 flips only the lowest bit of mixValue.
   */
  Date captureProbeDate() {
    mixValue = mixValue ^ 0x01;
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void probeClockDelta() {
    mixValue = mixValue ^ 0x50;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date takeProbeDate() {
    mixValue = mixValue ^ 0x63;
    return new Date();
  }

  /**
   * Shares 0x36 with probeClockSpread, so running both leaves mixValue unchanged: 0x10 ^ 0x36 ^
   * 0x36 = 0x10.
   */
  void checkProbeOrder() {
    mixValue = mixValue ^ 0x36;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  void spinProbeD() {
    mixValue = mixValue ^ 0x05;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void rethrowProbeCause() {
    mixValue = mixValue ^ 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinProbeH() {
    mixValue = mixValue ^ 0x1a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinProbeF() {
    mixValue = mixValue ^ 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  void failWithProbeCrash() {
    mixValue = mixValue ^ 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * When all readings fall within the same millisecond the equality branch prints, which is common
   * at this resolution.
   */
  void probeClockJitter() {
    mixValue = mixValue ^ 0x03;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void emitGreeting(String[] args) {
    System.out.println("Hello");
  }

  void spinProbeC() {
    mixValue = mixValue ^ 0x09;
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * 0x22 is also spinProbeF's constant, so the two calls cancel on mixValue.
   */
  Date readProbeDate() {
    mixValue = mixValue ^ 0x22;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Its 0x32 toggle takes effect even though the call never returns normally.
   */
  void throwProbeChained() {
    mixValue = mixValue ^ 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  public static void outputGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * All greeting variants are static, so they run without an instance and never touch mixValue.
   */
  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  /**
   * spinProbeG and spinProbeB both use 0x08, toggling bit 3 of mixValue, so together they cancel.
   */
  void spinProbeG() {
    mixValue = mixValue ^ 0x08;
    for (int i = 0; i < 10; i++) {
    }
  }

}
