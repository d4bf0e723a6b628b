/*
 * Gathers clock checks, Date factories, always-failing methods, empty spin loops and static
 * greeters around a single XOR-updated int. Clock checks take one millisecond reading and compare
 * it with fresh reads to choose among three printed messages. Fail methods wrap a checked
 * Exception in a RuntimeException and rethrow it, so none of them return. The instance methods
 * touch no state but accumulator, and since XOR commutes, only how many times each constant was
 * applied matters, not the call order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class FailureProbe2 {

  /**
   * Begins at 0; each method flips the bits of its own constant. Three methods share 75 (failHard,
   * failAgain, spinStep), so calling all three once gives 0 ^ 75 ^ 75 ^ 75 = 75.
   */
  private int accumulator;

  /**
   * Static, so it needs no instance. It ignores args and prints "Hello" on its own line.
   */
  public static void sayHelloOne(String args[]) {
    System.out.println("Hello");
  }

  /**
   * The XOR with 56 is applied before the throw, so the field has changed even though the caller
   * only gets an exception.
   */
  void failNow() {
    accumulator ^= 56;
    try {
      // A checked exception is created here only to be caught immediately; the catch turns it into
      // the cause of an unchecked one.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloTwo(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Three separate clock reads take part: checkpoint, then one for the < test and another for the
   * == test. The messages therefore reflect the readings taken at each moment, not a single
   * before/after pair.
   */
  void checkClockMark() {
    accumulator ^= 20;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the second read was not earlier and the third read moved past checkpoint,
      // even if the two reads were only a millisecond apart.
      System.out.println("Ok, time still moving forward");
    }
  }

  void failHard() {
    accumulator ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a newly allocated Date each call, so callers can change it without affecting later
   * results. With the field at 0 it ends at 52.
   */
  Date newDateFrame() {
    accumulator ^= 52;
    return new Date();
  }

  void checkClockPulse() {
    accumulator ^= 14;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloThree(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Same wrap-and-rethrow as failNow. Callers catching RuntimeException can call getCause() to
   * reach the original Exception carrying "Failed".
   */
  void failQuiet() {
    accumulator ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * 86 is also the constant of failTail, so one call of each leaves the field where it started.
   */
  Date newDateBeacon() {
    accumulator ^= 86;
    return new Date();
  }

  void failSlow() {
    accumulator ^= 30;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWarm() {
    accumulator ^= 27;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Shares 93 with spinRound. From 0, a call of this alone gives 93, and adding spinRound returns
   * it to 0.
   */
  void checkClockTick() {
    accumulator ^= 93;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockBeat() {
    accumulator ^= 67;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockEdge() {
    accumulator ^= 68;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failBrief() {
    accumulator ^= 60;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * spinSlow also uses 85, so one call of each cancels.
   */
  void failDeep() {
    accumulator ^= 85;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockFade() {
    accumulator ^= 88;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockInterval() {
    accumulator ^= 10;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTwice() {
    accumulator ^= 22;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * 32 matches spinQuick, so each call of either toggles the same bit, bit 5.
   */
  Date newDateSignal() {
    accumulator ^= 32;
    return new Date();
  }

  void failAgain() {
    accumulator ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failAtEnd() {
    accumulator ^= 17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloFour(String args[]) {
    System.out.println("Hello");
  }

  /**
   * The name also exists in ClockProbe10, but the constant here is 7 and the field is a separate
   * per-instance one.
   */
  void failAtStart() {
    accumulator ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failMidway() {
    accumulator ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failTail() {
    accumulator ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * From 0, the XOR with 79 gives 79; a following checkClockWindow makes it 79 ^ 59 = 116.
   */
  void checkClockDrift() {
    accumulator ^= 79;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockWindow() {
    accumulator ^= 59;
    long checkpoint = System.currentTimeMillis();
    if (System.currentTimeMillis() < checkpoint) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == checkpoint) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failHead() {
    accumulator ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The third method using 75, after failHard and failAgain. The empty loop leaves nothing behind
   * but the XOR.
   */
  void spinStep() {
    accumulator ^= 75;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinHalt() {
    accumulator ^= 18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinSlow() {
    accumulator ^= 85;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinTurn() {
    accumulator ^= 89;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinRound() {
    accumulator ^= 93;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycle() {
    accumulator ^= 40;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinTight() {
    accumulator ^= 72;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLatch() {
    accumulator ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinQuick() {
    accumulator ^= 32;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ten empty iterations with a local counter that is dropped on return; only the XOR with 54
   * outlasts the call.
   */
  void spinEven() {
    accumulator ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }
}
