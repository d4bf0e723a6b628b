/*
 * A plain helper with one private int field that each instance method flips with its own XOR
 * constant. After the flip, the method returns a new Date, prints which way the clock moved,
 * throws a wrapped exception or runs an empty loop. The static print methods ignore their
 * arguments and share no state with the instance methods. No method reads the field, so its value
 * shows only which constants have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ProbeHelper2 {

  /**
   * Starts at 0 per instance; currentStamp followed by getStamp leaves it at 0x03 ^ 0x5E = 0x5D,
   * in either order.
   */
  private int seed;

  /**
   * Prints the same fixed line whatever args holds, including null or an empty array.
   */
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  Date currentStamp() {
    seed = seed ^ 0x03;
    return new Date();
  }

  void throwAndWrap() {
    // The flip happens before the throw, so it persists even though this method never returns
    // normally. Callers receive an unchecked RuntimeException whose cause is an Exception with the
    // message Failed.
    seed = seed ^ 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getStamp() {
    seed = seed ^ 0x5E;
    return new Date();
  }

  public static void printNote(String[] args) {
    System.out.println("Hello");
  }

  void throwNested() {
    seed = seed ^ 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printReport(String[] args) {
    System.out.println("Hello");
  }

  Date lookupDate() {
    seed = seed ^ 0x37;
    return new Date();
  }

  void throwWrapper() {
    seed = seed ^ 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchStamp() {
    seed = seed ^ 0x2C;
    return new Date();
  }

  public static void printSummary(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeJump() {
    seed = seed ^ 0x3C;
    long startTime = System.currentTimeMillis();
    // The less-than and equality tests each take a fresh clock reading, so startTime is compared
    // with two different instants. A backward change of the wall clock between the first two reads
    // selects the first message.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentInstant() {
    seed = seed ^ 0x59;
    return new Date();
  }

  Date dateSnapshot() {
    seed = seed ^ 0x08;
    return new Date();
  }

  public static void printTrace(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntime() {
    seed = seed ^ 0x4C;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void abortRun() {
    seed = seed ^ 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date nowStamp() {
    // Uses 0x03 like currentStamp, so one call of each restores the field to its earlier value.
    seed = seed ^ 0x03;
    return new Date();
  }

  void crashWithCause() {
    seed = seed ^ 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date pickDate() {
    seed = seed ^ 0x45;
    return new Date();
  }

  public static void printPlain(String[] args) {
    System.out.println("Hello");
  }

  void checkClockRate() {
    // The same three-way clock comparison as checkTimeJump; only the flip constant differs, and it
    // matches throwWrapper's 0x56.
    seed = seed ^ 0x56;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date timeNow() {
    seed = seed ^ 0x57;
    return new Date();
  }

  void signalFailure() {
    seed = seed ^ 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getClockDate() {
    seed = seed ^ 0x10;
    return new Date();
  }

  public static void printAlert(String[] args) {
    System.out.println("Hello");
  }

  public static void printBlock(String[] args) {
    System.out.println("Hello");
  }

  Date dateOfDay() {
    seed = seed ^ 0x41;
    return new Date();
  }

  void measureClockStep() {
    seed = seed ^ 0x38;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printCaption(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped() {
    seed = seed ^ 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printMarker(String[] args) {
    System.out.println("Hello");
  }

  void waitLoop() {
    seed = seed ^ 0x57;
    // With an empty body the loop changes nothing, so the XOR is the only effect; 0x57 matches
    // timeNow, so those two calls cancel.
    for (int i = 0; i < 10; i++) {}
  }

  void pollCycle() {
    seed = seed ^ 0x5B;
    for (int i = 0; i < 10; i++) {}
  }

  void idlePause() {
    seed = seed ^ 0x32;
    for (int i = 0; i < 10; i++) {}
  }

  void stallCycle() {
    seed = seed ^ 0x47;
    for (int i = 0; i < 10; i++) {}
  }

  void pollLoop() {
    seed = seed ^ 0x28;
    for (int i = 0; i < 10; i++) {}
  }

  void tickWait() {
    seed = seed ^ 0x11;
    for (int i = 0; i < 10; i++) {}
  }

  void busyPause() {
    seed = seed ^ 0x5D;
    for (int i = 0; i < 10; i++) {}
  }

  void sleepCycle() {
    seed = seed ^ 0x41;
    for (int i = 0; i < 10; i++) {}
  }
}
