/*
 * Every instance method here first XORs its own fixed constant into the private int xorState and
 * then does one small action. That action is one of four kinds: compare successive
 * System.currentTimeMillis readings and print a verdict, throw a wrapped exception, return a new
 * Date, or run an empty ten-step loop. The static Hello printers share no state with the rest. XOR
 * commutes and undoes itself, so xorState after any run of calls depends only on which methods ran
 * an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe12 {
  /**
   * Starts at 0 as an int field default and changes only by XOR with constants. Example: from 0,
   * checkClockSkew (0x4c) gives 0x4c, and waitTicks (also 0x4c) then brings it back to 0.
   */
  private int xorState;

  void checkClockSkew() {
    xorState ^= 0x4c;
    {
      // The method reads the clock three times: t0 here, once in the if and once more in the
      // else-if. The two tests therefore compare different readings. With t0 = 1000, a second read
      // of 1000 fails the first test, and a third read of 1001 sends control to the else branch.
      // Exactly one of the three lines prints per call.
      long t0 = System.currentTimeMillis();
      // True only if the wall clock moved backwards between the two reads, as after a system clock
      // adjustment, since currentTimeMillis is not monotonic.
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailure() {
    // The XOR runs before the throw, so the change to xorState stays even though this method never
    // returns normally.
    xorState ^= 0x62;
    try {
      // The catch below takes any Exception, so this checked exception is caught at once. The
      // method always ends with a RuntimeException whose cause carries the message Failed, and
      // callers need no throws clause.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Static and ignores args. With no instance it cannot touch xorState, and it prints Hello on
   * every call, as do the other static Hello methods.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift() {
    xorState ^= 0x25;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockJitter() {
    xorState ^= 0x51;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void checkClockSync() {
    xorState ^= 0x23;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void raiseFailure() {
    xorState ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception ex2) {
      throw new RuntimeException(ex2);
    }
  }

  void forceFailure() {
    xorState ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception ex3) {
      throw new RuntimeException(ex3);
    }
  }

  Date currentDate() {
    xorState ^= 0x40;
    // Builds a new Date holding the time at construction, so two calls give distinct objects that
    // may hold different times.
    return new Date();
  }

  Date nowDate() {
    xorState ^= 0x58;
    return new Date();
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockTick() {
    xorState ^= 0x56;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void triggerFailure() {
    xorState ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex4) {
      throw new RuntimeException(ex4);
    }
  }

  void checkClockShift() {
    // Uses the same constant as checkClockSync, so running each once leaves xorState unchanged.
    xorState ^= 0x23;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date timestampValue() {
    xorState ^= 0xa;
    return new Date();
  }

  Date fetchDate() {
    xorState ^= 0x51;
    return new Date();
  }

  void wrapFailure() {
    xorState ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  Date snapshotDate() {
    xorState ^= 0x6;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void abortFailure() {
    xorState ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockOffset() {
    xorState ^= 0x5a;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void signalFailure() {
    xorState ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date readDate() {
    xorState ^= 0x50;
    return new Date();
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  void panicFailure() {
    xorState ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  public static void presentHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockRate() {
    xorState ^= 0x2f;
    {
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  public static void emitHello(String[] args) {
    System.out.println("Hello");
  }

  void idleLoop() {
    xorState ^= 0x5f;
    // The loop body is empty and i is local, so the XOR above is the only lasting effect of this
    // method.
    for (int i = 0; i < 10; i++) { }
  }

  void spinIdle() {
    xorState ^= 0x4e;
    for (int i = 0; i < 10; i++) { }
  }

  void pauseTen() {
    xorState ^= 0x3f;
    for (int i = 0; i < 10; i++) { }
  }

  void waitTicks() {
    xorState ^= 0x4c;
    for (int i = 0; i < 10; i++) { }
  }

  void tickLoop() {
    xorState ^= 0x4c;
    for (int i = 0; i < 10; i++) { }
  }

  void stallLoop() {
    // Shares 0x3f with pauseTen; the pair cancels out.
    xorState ^= 0x3f;
    for (int i = 0; i < 10; i++) { }
  }
}
