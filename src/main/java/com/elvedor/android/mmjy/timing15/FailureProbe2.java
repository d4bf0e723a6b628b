/*
 * Every instance method toggles bits of the private int state with a fixed mask before its one
 * action: returning the current time as a Date, printing one of three verdicts from repeated clock
 * reads, throwing a RuntimeException that wraps a checked Exception, or running an empty loop. The
 * static printGreeting methods only write Hello to standard output. State is the only thing the
 * methods share, and each method works on its own without needing an earlier call.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class FailureProbe2 {
  /**
   * Holds the XOR of all masks applied so far, starting from 0. Applying the same mask twice
   * cancels it. Example: readDateOne (0x10) followed by spinLoopFour (0x10) returns state to its
   * earlier value.
   */
  private int state;

  /**
   * Returns a newly constructed Date set to the moment of the call. Callers never share an
   * instance.
   */
  Date readDateOne() {
    state ^= 0x10;
    return new Date();
  }

  Date readDateTwo() {
    state ^= 0x1e;
    return new Date();
  }

  Date readDateThree() {
    state ^= 0x32;
    return new Date();
  }

  Date readDateFour() {
    state ^= 0x3a;
    return new Date();
  }

  Date readDateFive() {
    state ^= 0x5f;
    return new Date();
  }

  Date readDateSix() {
    state ^= 6;
    return new Date();
  }

  Date readDateSeven() {
    state ^= 9;
    return new Date();
  }

  Date readDateEight() {
    state ^= 0x4d;
    return new Date();
  }

  Date readDateNine() {
    state ^= 0x25;
    return new Date();
  }

  void checkClockOrderOne() {
    state ^= 0x31;
    // Three separate reads of currentTimeMillis are taken. Each test compares a fresh reading with
    // t0, so the equality test does not reuse the value from the first test. The first message can
    // print only if the wall clock was set back between reads.
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderTwo() {
    // This mask equals the one in rethrowFailureTwo, so one call to each leaves state unchanged:
    // 0x27 ^ 0x27 = 0.
    state ^= 0x27;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderThree() {
    state ^= 0x38;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFour() {
    state ^= 0x17;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFive() {
    state ^= 4;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSix() {
    state ^= 0x46;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSeven() {
    state ^= 0x4e;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderEight() {
    state ^= 0x20;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void rethrowFailureOne() {
    // The XOR runs before the exception is raised, so the toggle persists after the caller catches
    // the failure.
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every call ends here with an unchecked exception whose cause is the Exception("Failed")
      // built just above. Callers that need the original message must read it through getCause.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureTwo() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureThree() {
    state ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFour() {
    state ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFive() {
    state ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSix() {
    state ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopOne() {
    state ^= 0x11;
    // Ten empty passes over a local counter change nothing outside the method, so the state toggle
    // is its only lasting effect.
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopTwo() {
    state ^= 0x3b;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopThree() {
    state ^= 0x1f;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFour() {
    state ^= 0x10;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFive() {
    state ^= 0x45;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopSix() {
    state ^= 9;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopSeven() {
    state ^= 0x49;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopEight() {
    state ^= 0xc;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopNine() {
    state ^= 3;
    for(int i = 0; i < 10; i++) { }
  }

  /**
   * This method is static and ignores args, so passing null or any array prints the same single
   * line.
   */
  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingEight(String[] args) {
    System.out.println("Hello");
  }
}
