/*
 * Each instance method first flips bits of the private int state with its own fixed XOR mask and
 * then does one small action: it returns a new Date, compares three clock readings and prints a
 * verdict, throws a wrapped exception, or runs an empty ten-step loop. The static methods only
 * print Hello and never touch state. Because XOR undoes itself, calling a method twice, or calling
 * two methods that share a mask, leaves state as it was. No call order is required.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class TimingProbe {
  /**
   * Starts at the int default 0 and afterwards holds the XOR of every mask that has been applied
   * an odd number of times, so call order does not change it. Example: readDateOne (0x5f) then
   * readDateTwo (0xe) gives 0x51, and the reverse order gives 0x51 too.
   */
  private int state;

  /**
   * Each call builds a new Date holding the current time in milliseconds, so changing one returned
   * object affects no other.
   */
  Date readDateOne() {
    state ^= 0x5f;
    return new Date();
  }

  Date readDateTwo() {
    state ^= 0xe;
    return new Date();
  }

  Date readDateThree() {
    state ^= 0x59;
    return new Date();
  }

  Date readDateFour() {
    state ^= 9;
    return new Date();
  }

  Date readDateFive() {
    state ^= 0x56;
    return new Date();
  }

  Date readDateSix() {
    // This mask is the same as the one in checkClockOrderFive, so calling both once each restores
    // state: 3 ^ 3 = 0.
    state ^= 3;
    return new Date();
  }

  Date readDateSeven() {
    state ^= 6;
    return new Date();
  }

  void checkClockOrderOne() {
    state ^= 0x54;
    // t0 is the first of three separate clock reads, and each test below reads the clock again, so
    // the two tests can see different instants. Example: t0 = 1000, the second read is 1000 and
    // fails the less-than test, the third read is 1001 and fails the equality test, so the forward
    // message prints.
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderTwo() {
    state ^= 0x10;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderThree() {
    state ^= 0x20;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFour() {
    state ^= 0x3d;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderFive() {
    state ^= 3;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSix() {
    state ^= 0x39;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderSeven() {
    state ^= 0x25;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void checkClockOrderEight() {
    state ^= 0x48;
    long t0 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t0)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t0)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  void rethrowFailureOne() {
    // The mask is applied before the throw, so the change to state remains even though this method
    // never returns normally.
    state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets it leave a method that has no
      // throws clause. The original stays reachable through getCause, and the message becomes the
      // cause's toString, "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureTwo() {
    state ^= 0x63;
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
    state ^= 1;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureFive() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSix() {
    state ^= 4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureSeven() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureEight() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureNine() {
    state ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureTen() {
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailureEleven() {
    state ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopOne() {
    state ^= 0x31;
    // The loop body is empty and i is local, so after ten passes the XOR on state is the only
    // lasting effect of this method.
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopTwo() {
    state ^= 0x51;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopThree() {
    state ^= 0x40;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFour() {
    state ^= 0x61;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopFive() {
    state ^= 0x25;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopSix() {
    state ^= 0x61;
    for(int i = 0; i < 10; i++) { }
  }

  void spinLoopSeven() {
    state ^= 0x30;
    for(int i = 0; i < 10; i++) { }
  }

  /**
   * This method is static and never reads args, so null, an empty array or any other array all
   * give the same single line of output.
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
}
