/*
 * Holds probe methods that each toggle a shared private int, state, with a fixed XOR mask and then
 * either check the clock, build a Date, throw, or spin. A clock check saves one millisecond
 * reading and compares it against two fresh readings to pick a message. The throwing methods wrap
 * a checked exception in a RuntimeException, so they compile without throws clauses. The static
 * print methods print the same line and need no instance. No method depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockFlowProbe {

  /**
   * Every instance method XORs this with its own constant, so each call toggles a fixed set of
   * bits. Some constants repeat: checkClockRange and createPassport both use 73, so calling the
   * two of them back to back restores the previous value.
   */
  private int state;

  /**
   * Static and never reads args, so it works with null or an empty array and prints the same line
   * each time.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date createRecord() {
    // With state at 0, the mask 27 gives 27, and a second call returns it to 0. The Date returned
    // is built after the flip and is new on every call.
    state ^= 27;
    return new Date();
  }

  void throwWrappedMiss() {
    // The flip happens first, so state changes even though the method always exits by throwing.
    state ^= 53;
    try {
      // The catch just below receives this at once and rethrows it wrapped, so callers see an
      // unchecked RuntimeException with the Failed exception as its cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedDrop() {
    state ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createVoucher() {
    state ^= 2;
    return new Date();
  }

  public static void printSignal(String[] args) {
    System.out.println("Hello");
  }

  Date createReceipt() {
    state ^= 25;
    return new Date();
  }

  void checkClockFlow() {
    state ^= 37;
    // Only reading kept. The tests below each take a new reading, so "less than" and "equal" are
    // decided on separate calls, and the else branch runs when neither matches.
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printPrompt(String[] args) {
    System.out.println("Hello");
  }

  void checkClockBase() {
    state ^= 39;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedDelay() {
    state ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedTally() {
    state ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockWindow() {
    state ^= 76;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printTicket(String[] args) {
    System.out.println("Hello");
  }

  public static void printChime(String[] args) {
    System.out.println("Hello");
  }

  public static void printBadge(String[] args) {
    System.out.println("Hello");
  }

  Date createLedger() {
    state ^= 19;
    return new Date();
  }

  public static void printSheet(String[] args) {
    System.out.println("Hello");
  }

  void checkClockGate() {
    // Shares the mask 87 with spinBeats, so one call of each leaves state as it was.
    state ^= 87;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockRange() {
    state ^= 73;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedLapse() {
    state ^= 59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFlaw() {
    state ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printTag(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSplit() {
    state ^= 84;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedLoss() {
    state ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printPlacard(String[] args) {
    System.out.println("Hello");
  }

  public static void printSticker(String[] args) {
    System.out.println("Hello");
  }

  void checkClockMark() {
    state ^= 65;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createPassport() {
    state ^= 73;
    return new Date();
  }

  public static void printMemo(String[] args) {
    System.out.println("Hello");
  }

  void checkClockCarry() {
    state ^= 53;
    long t1 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printEcho(String[] args) {
    System.out.println("Hello");
  }

  void spinBeats() {
    state ^= 87;
    // The loop has an empty body and exists only as ten passes counting i from 0 to 9.
    for (int i = 0; i < 10; i++) ;
  }

  void spinJoints() {
    state ^= 57;
    for (int i = 0; i < 10; i++) ;
  }

  void spinNodes() {
    state ^= 36;
    for (int i = 0; i < 10; i++) ;
  }

  void spinStrokes() {
    // A mask of 1 flips just the lowest bit of state.
    state ^= 1;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLinks() {
    state ^= 25;
    for (int i = 0; i < 10; i++) ;
  }

  void spinSpools() {
    state ^= 77;
    for (int i = 0; i < 10; i++) ;
  }

  void spinPulses() {
    state ^= 61;
    for (int i = 0; i < 10; i++) ;
  }

  void spinDials() {
    state ^= 41;
    for (int i = 0; i < 10; i++) ;
  }
}
