/*
 * Gives every instance a private int, state, which starts at zero and is changed only by XOR-ing a
 * constant into it as the first step of each instance method; the static print methods cannot
 * reach it. After that toggle, a method returns a Date built from the current clock, compares up
 * to three successive System.currentTimeMillis() reads and prints which case held, throws a
 * RuntimeException wrapping a checked Exception, or counts through a ten-step empty loop. Since
 * XOR is order-free and self-inverse, state depends only on which methods ran an odd number of
 * times, never on their order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe4 {
  /** Throws a wrapped exception. */
  void throwWrapped0() {
    // The toggle runs before the throw, so it sticks even though the method never returns
    // normally; from a fresh instance state becomes 0x14.
    state ^= 0x14;
    try {
      // The checked Exception is caught right below, so the method needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here: callers receive an unchecked RuntimeException whose getCause() is
      // the Exception carrying the message "Failed".
      throw new RuntimeException(e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock1() {
    // Continuing from 0x14, this gives 0x14 ^ 0x24 = 0x30; a further throwWrapped0 call would turn
    // it into 0x30 ^ 0x14 = 0x24.
    state ^= 0x24;
    // These are wall-clock milliseconds, so a later read can be smaller than t1 if the system time
    // is set back.
    long t1 = System.currentTimeMillis(); /* Read time */
    // Each test takes its own read: this is the second, and the else-if takes a third, so with t1
    // = 1000, a second read of 1000 and a third of 1001, neither test holds and the forward
    // message prints.
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      // Printed only when the third read still equals t1, that is, both reads fell within the same
      // millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Returns a newly created date. */
  Date createDate3() {
    // The toggle happens whether or not the caller keeps the returned Date.
    state ^= 0x25;
    // Each call builds a separate Date stamped with the current time, so a caller may change it
    // without affecting other results.
    return new Date();
  }

  /** Prints hello to the standard output. */
  public static void printHello5(String[] args) {
    // Static, so it has no instance state to touch; args is not dereferenced, so null or an empty
    // array gives the same output.
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped7() {
    state ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Returns a newly created date. */
  Date createDate8() {
    // 0x35 is also the constant in spinWait4, so calling both leaves state unchanged: 0x35 ^ 0x35
    // = 0.
    state ^= 0x35;
    return new Date();
  }

  /** Returns a newly created date. */
  Date createDate11() {
    state ^= 0x55;
    return new Date();
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock12() {
    // Same three-read comparison as checkClock1; only the constant XOR-ed into state differs.
    state ^= 0x34;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Returns a newly created date. */
  Date createDate13() {
    state ^= 0x5b;
    return new Date();
  }

  /** Prints hello to the standard output. */
  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  /** Returns a newly created date. */
  Date createDate15() {
    state ^= 0x59;
    return new Date();
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock16() {
    state ^= 0x2a;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  /** Returns a newly created date. */
  Date createDate18() {
    state ^= 0x61;
    return new Date();
  }

  /** Throws a wrapped exception. */
  void throwWrapped19() {
    // An exception handler around this call sees state already toggled by 0x20.
    state ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock20() {
    state ^= 0x2d;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped21() {
    state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello22(String[] args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock25() {
    state ^= 0x3c;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped26() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Returns a newly created date. */
  Date createDate27() {
    // 0x08 flips a single bit, so from 0 this yields 8 and a second call returns it to 0.
    state ^= 0x08;
    return new Date();
  }

  /** Throws a wrapped exception. */
  void throwWrapped28() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock29() {
    state ^= 0x5d;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped30() {
    // Shares 0x24 with checkClock1, so one call to each cancels out in state.
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello31(String[] args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock32() {
    // From a fresh instance this gives 0x07; since XOR is self-inverse, a second checkClock32 call
    // restores 0.
    state ^= 0x07;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Returns a newly created date. */
  Date createDate33() {
    state ^= 0x3f;
    return new Date();
  }

  /** Prints hello to the standard output. */
  public static void printHello34(String[] args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello35(String[] args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock36() {
    state ^= 0x23;
    long t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello37(String[] args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped38() {
    // Like the other throwWrapped methods, the 0x22 toggle persists although the call throws.
    state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Runs an empty loop. */
  void spinWait24() {
    state ^= 0x60;
    // Ten iterations with an empty body change nothing but i, so the toggle above is the only
    // lasting effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait9() {
    state ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait39() {
    state ^= 0x42;
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait10() {
    // Calling this twice in a row leaves state where it started: s ^ 0x18 ^ 0x18 = s.
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait23() {
    state ^= 0x64;
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait4() {
    state ^= 0x35;
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Runs an empty loop. */
  void spinWait2() {
    state ^= 0x0b;
    // 0x0b sets or clears three low bits at once: from 0 the result is 11.
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Probe object state. */
  private int state;
}
