/*
 * Each instance method XORs a fixed constant into the private int mWorkMask, then does one of
 * three things: returns a fresh Date, compares clock readings and prints a message, or throws a
 * wrapped exception. The spin methods toggle the field and then run an empty ten-step loop. The
 * static methods only print "Hello". No method calls another, and no call order is required. After
 * any series of calls, mWorkMask holds the XOR of the constants of every method called an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockDemo {
  /**
   * Starts at 0 and changes only through ^= with a fixed constant, so applying a constant twice
   * restores the prior value and call order does not matter; e.g. 0 ^ 0x29 = 0x29, then 0x29 ^
   * 0x29 = 0.
   */
  private int mWorkMask;

  /**
   * Returns a newly allocated Date set to the current time, so each caller owns a separate mutable
   * object; two calls within one millisecond give Dates that are equal but not the same instance.
   */
  Date dateProbe() {
    mWorkMask ^= 0x29;
    return new Date();
  }

  /**
   * Ignores args and touches no instance state, so it can be called without a ClockDemo, even with
   * null.
   */
  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException, so callers need no throws clause and reach the original, with message
   * "Failed", through getCause().
   */
  void failPropagate() {
    mWorkMask ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder() {
    // beforeMs is read once, but each condition below calls currentTimeMillis again, so the two
    // tests see different readings; e.g. with beforeMs = 1000, a re-read of 1000 fails the
    // less-than test, and a later re-read of 1001 then skips "stood still" and prints the forward
    // message.
    mWorkMask ^= 0x12;  long beforeMs = System.currentTimeMillis();
    // Only a wall-clock adjustment that sets system time back between the two reads can take this
    // branch.
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateSample() {
    mWorkMask ^= 0x32;
    return new Date();
  }

  void checkClockDrift() {
    mWorkMask ^= 0x51;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failSignal() {
    mWorkMask ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateTake() {
    mWorkMask ^= 0x25;
    return new Date();
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockJitter() {
    mWorkMask ^= 0x10;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateGet() {
    mWorkMask ^= 0x63;
    return new Date();
  }

  Date dateRecord() {
    mWorkMask ^= 0x53;
    return new Date();
  }

  Date dateFetch() {
    mWorkMask ^= 0x2b;
    return new Date();
  }

  void checkClockRate() {
    mWorkMask ^= 0x55;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void welcome(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void failChecked() {
    mWorkMask ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateSnapshot() {
    mWorkMask ^= 0x57;
    return new Date();
  }

  public static void greetGuest(String[] args) {
    System.out.println("Hello");
  }

  Date dateRead() {
    mWorkMask ^= 0x2;
    return new Date();
  }

  Date dateMark() {
    mWorkMask ^= 0x49;
    return new Date();
  }

  void failRaise() {
    mWorkMask ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateCapture() {
    mWorkMask ^= 0x37;
    return new Date();
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  void failWithCause() {
    mWorkMask ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    mWorkMask ^= 0x8;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failAbort() {
    mWorkMask ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    mWorkMask ^= 0x46;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSync() {
    mWorkMask ^= 0x2e;  long beforeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The ten-iteration loop has an empty body and yields no value, so the mask toggle is the
   * lasting effect of the call.
   */
  void spinPause() {
    mWorkMask ^= 0xa; for (int i = 0; i < 10; i++) {}
  }

  void spinHold() {
    mWorkMask ^= 0x46; for (int i = 0; i < 10; i++) {}
  }

  void spinCount() {
    mWorkMask ^= 0x31; for (int i = 0; i < 10; i++) {}
  }

  void spinAlign() {
    mWorkMask ^= 0x5b; for (int i = 0; i < 10; i++) {}
  }

  void spinTrack() {
    mWorkMask ^= 0x57; for (int i = 0; i < 10; i++) {}
  }

  void spinReset() {
    mWorkMask ^= 0x1c; for (int i = 0; i < 10; i++) {}
  }

  void spinScan() {
    mWorkMask ^= 0x33; for (int i = 0; i < 10; i++) {}
  }

  void spinBeat() {
    // Toggles 0x5e; from 0 the field becomes 0x5e, and a second call returns it to 0.
    mWorkMask ^= 0x5e; for (int i = 0; i < 10; i++) {}
  }
}
