/*
 * Holds a private int, state, starting at zero, that each instance method changes by XOR-ing in
 * its own constant before doing anything else; the static printHello methods leave it alone. The
 * instance methods then return a Date taken from the current clock, print the outcome of comparing
 * successive System.currentTimeMillis() reads, throw a RuntimeException wrapping a checked
 * Exception, or run a ten-pass empty loop. Several constants repeat, and since XOR is
 * self-inverse, methods sharing a constant undo each other: the net state depends only on whether
 * each constant was applied an odd or even number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DelayProbe {
  /** Returns a newly created date. */
  Date createDate0() {
    // Toggles first, then returns a new Date holding the clock reading at construction; from 0
    // state becomes 0x46.
    state ^= 0x46; Date  date = new Date(); return date;
  }

  /** Prints hello to the standard output. */
  public static void printHello1(String[]  args) {
    // Static, with no access to state; args is not dereferenced, so null is accepted.
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped2() {
    // The toggle lands before the try, so it stays applied when the exception escapes.
    state ^= 0x4b; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      // Always thrown: the unchecked wrapper's getCause() returns the Exception with message
      // "Failed", so callers need no checked-exception handling.
      throw new RuntimeException( e);
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello4(String[]  args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped5() {
    state ^= 0x30; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock6() {
    // t1 comes from the wall clock, which can move backwards if the system time is reset, making
    // the first branch possible.
    state ^= 0x1c; long   t1 = System.currentTimeMillis(); /* Read time */
    // This second read decides the first branch; the else-if below makes a third read, so t1 =
    // 500, second 500, third 501 skips both tests and prints the forward message.
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      // Reached only when the third read still equals t1, meaning no millisecond boundary passed
      // between them.
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello7(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello8(String[]  args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock9() {
    // From 0, this gives 0x03; after checkClock21 (0x07) it would be 0x03 ^ 0x07 = 0x04.
    state ^= 0x03; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock10() {
    state ^= 0x23; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello11(String[]  args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock12() {
    state ^= 0x53; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello13(String[]  args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped15() {
    // 0x34 is also used by throwWrapped27, so one call to each leaves state as it was.
    state ^= 0x34; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock16() {
    // 0x64 is shared with spinWait26 and spinWait3; the three together contribute 0x64 ^ 0x64 ^
    // 0x64 = 0x64.
    state ^= 0x64; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock17() {
    // Same comparison as checkClock6 with a different toggle; from 0 state becomes 0x2c.
    state ^= 0x2c; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Returns a newly created date. */
  Date createDate18() {
    state ^= 0x48; Date  date = new Date(); return date;
  }

  /** Returns a newly created date. */
  Date createDate19() {
    // 0x01 flips only the lowest bit, so this method alone switches state between even and odd.
    state ^= 0x01; Date  date = new Date(); return date;
  }

  /** Returns a newly created date. */
  Date createDate20() {
    state ^= 0x4a; Date  date = new Date(); return date;
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock21() {
    state ^= 0x07; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped22() {
    state ^= 0x05; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Returns a newly created date. */
  Date createDate23() {
    // Each call returns a distinct Date, so callers may change the result without affecting
    // others.
    state ^= 0x19; Date  date = new Date(); return date;
  }

  /** Returns a newly created date. */
  Date createDate25() {
    state ^= 0x08; Date  date = new Date(); return date;
  }

  /** Throws a wrapped exception. */
  void throwWrapped27() {
    // Undoes a prior throwWrapped15, since both XOR 0x34.
    state ^= 0x34; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Returns a newly created date. */
  Date createDate28() {
    state ^= 0x44; Date  date = new Date(); return date;
  }

  /** Prints hello to the standard output. */
  public static void printHello29(String[]  args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped31() {
    // With throwWrapped2 (0x4b) also applied once, state ends at 0x42 ^ 0x4b = 0x09.
    state ^= 0x42; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock32() {
    // Shares 0x4b with throwWrapped2, so calling both cancels in state.
    state ^= 0x4b; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello33(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello36(String[]  args) {
    // Static like the other printHello methods; each call writes one line to standard output and
    // returns.
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello37(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello38(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello39(String[]  args) {
    System.out.println("Hello");
  }

  /** Runs an empty loop. */
  void spinWait24() {
    // 0x1c matches checkClock6, so calling both restores state.
    state ^= 0x1c; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait26() {
    // Ten passes over an empty body; the loop leaves nothing behind but the toggle above.
    state ^= 0x64; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait3() {
    // Same constant as spinWait26, so spinWait3 and spinWait26 together leave state unchanged.
    state ^= 0x64; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait14() {
    state ^= 0x3d; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait35() {
    state ^= 0x37; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait30() {
    state ^= 0x4f; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait34() {
    // From 0, state becomes 0x63; a second call returns it to 0.
    state ^= 0x63; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Probe object state. */
  private int state;
}
