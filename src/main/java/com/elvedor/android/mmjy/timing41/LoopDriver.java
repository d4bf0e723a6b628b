/*
 * Every instance method XORs a fixed constant into one shared integer, then does a fixed action:
 * rethrows a checked failure wrapped in an unchecked exception, returns the current Date, prints a
 * message chosen from successive wall-clock readings, or runs an empty loop. Static greeting
 * methods only print. No method calls another or takes input, so order does not matter; the field
 * reflects which methods ran an odd number of times, since a mask applied twice cancels.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class LoopDriver {
  /**
   * Defaults to 0. Some masks repeat across methods, for example 8 in rethrowFailureFirst and
   * reportTimeDriftFirst, so calling both returns the field to its prior value.
   */
  private int checksum;

  void rethrowFailureFirst() {
    // Toggled before the throw below, so the change persists even though the call always fails.
    checksum ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception becomes the cause of an unchecked RuntimeException, so callers need
      // no catch or throws clause but still get a failure.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSecond() {
    checksum ^= 26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureThird() {
    checksum ^= 41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFourth() {
    checksum ^= 11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFifth() {
    checksum ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSixth() {
    checksum ^= 49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFirst() {
    checksum ^= 76;
    // Each call returns a new Date for the current moment; nothing is stored in this class.
    return new Date();
  }

  void reportTimeDriftFirst() {
    checksum ^= 8;
    // This base comes from the wall clock, which can be set back; a later read below it is how the
    // first message can print.
    long baseTime = System.currentTimeMillis();
    // The two tests read the clock separately. With base 500 and readings 500 then 501, neither
    // test matches and the last message prints.
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinEmptyLoopFirst() {
    checksum ^= 21;
    // This loop has an empty body; it runs ten times and changes nothing else.
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * This static method cannot touch checksum; it prints and ignores args.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSecond() {
    checksum ^= 3;
    // Starting from 0, currentDateFirst (76) then this method (3) leaves 76 ^ 3 = 79.
    return new Date();
  }

  void spinEmptyLoopSecond() {
    checksum ^= 16;
    for (int i = 0; i < 10; i++) ;
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateThird() {
    checksum ^= 95;
    return new Date();
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopThird() {
    checksum ^= 46;
    for (int i = 0; i < 10; i++) ;
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftSecond() {
    checksum ^= 75;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFourth() {
    checksum ^= 86;
    return new Date();
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopFourth() {
    checksum ^= 57;
    for (int i = 0; i < 10; i++) ;
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftThird() {
    checksum ^= 81;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDriftFourth() {
    checksum ^= 40;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDriftFifth() {
    checksum ^= 99;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinEmptyLoopFifth() {
    checksum ^= 71;
    for (int i = 0; i < 10; i++) ;
  }

  void reportTimeDriftSixth() {
    checksum ^= 85;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  void spinEmptyLoopSixth() {
    checksum ^= 23;
    for (int i = 0; i < 10; i++) ;
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftSeventh() {
    // Mask 76 equals currentDateFirst's, so calling both leaves the field unchanged.
    checksum ^= 76;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftEighth() {
    checksum ^= 82;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinEmptyLoopSeventh() {
    checksum ^= 62;
    for (int i = 0; i < 10; i++) ;
  }

  void reportTimeDriftNinth() {
    checksum ^= 51;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloEleventh(String[] args) {
    System.out.println("Hello");
  }

  void reportTimeDriftTenth() {
    checksum ^= 42;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeDriftEleventh() {
    // This is the last drift check; its mask 72 combines with the others exactly as in the earlier
    // methods.
    checksum ^= 72;
    long baseTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloTwelfth(String[] args) {
    // This is the final greeting; like the others it is static and prints a fixed line.
    System.out.println("Hello");
  }
}
