/*
 * Every instance method applies its own XOR mask to the shared int state and then performs one
 * fixed action: it creates a Date for the current time, compares three wall-clock readings and
 * prints which relation it saw, throws a RuntimeException wrapping Exception("Failed"), or loops
 * ten times with an empty body. Static methods print Hello regardless of their argument. Because
 * each update is an XOR, the final state depends only on which masks were applied an odd number of
 * times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class LoopProbe {
  /**
   * The int default is 0, and each call flips the bits set in its mask. Example: readDateOne
   * (0x33) then readDateTwo (0x3b) gives 0x08, and calling readDateTwo again gives back 0x33.
   */
  private int state;

  /**
   * Constructs a new Date from the current time on each call, so repeated calls give distinct
   * objects with non-decreasing times unless the system clock is set back.
   */
  Date readDateOne() {
    state ^= 0x33;
    return new Date();
  }

  Date readDateTwo() {
    state ^= 0x3b;
    return new Date();
  }

  Date readDateThree() {
    state ^= 0x3f;
    return new Date();
  }

  Date readDateFour() {
    state ^= 0x11;
    return new Date();
  }

  Date readDateFive() {
    state ^= 0x2b;
    return new Date();
  }

  Date readDateSix() {
    state ^= 0x26;
    return new Date();
  }

  Date readDateSeven() {
    state ^= 0xf;
    return new Date();
  }

  Date readDateEight() {
    state ^= 0x5b;
    return new Date();
  }

  Date readDateNine() {
    state ^= 0x1c;
    return new Date();
  }

  void checkClockOrderOne() {
    state ^= 0x2d;
    // The later tests each read the clock again instead of reusing one value. Example: t0 = 500,
    // the second read is 500 so it is not less, and the third read is 501 so it is not equal,
    // which selects the forward message.
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderTwo() {
    state ^= 0x30;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderThree() {
    state ^= 0x14;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFour() {
    // This mask matches rethrowFailureFive, so calling both once restores state: 0x5f ^ 0x5f = 0.
    state ^= 0x5f;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFive() {
    state ^= 0x3a;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSix() {
    state ^= 0x38;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSeven() {
    state ^= 0x3d;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderEight() {
    state ^= 0x2e;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void rethrowFailureOne() {
    // The toggle happens before the throw, so state changes even though the method always
    // completes by throwing.
    state ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is wrapped so it can escape without a throws clause. The resulting
      // message is the cause's toString, and getCause returns the original.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureTwo() {
    state ^= 0x1b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureThree() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFour() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFive() {
    state ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSix() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSeven() {
    state ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopOne() {
    state ^= 0x41;
    // The empty loop leaves nothing behind, so the XOR above is all this method changes.
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopTwo() {
    state ^= 5;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopThree() {
    // This mask is shared with spinLoopFive, so one call to each cancels out: 0x52 ^ 0x52 = 0.
    state ^= 0x52;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFour() {
    state ^= 0x1f;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFive() {
    state ^= 0x52;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopSix() {
    state ^= 0x40;
    for(int i = 0; i < 10; i++) { }
  }

  /**
   * Static and independent of args, so any argument, including null, yields one line reading
   * Hello.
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

  public static void printGreetingNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTen(String[] args) {
    System.out.println("Hello");
  }
}
