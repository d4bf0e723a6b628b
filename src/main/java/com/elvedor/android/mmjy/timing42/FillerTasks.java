/*
 * Groups small instance routines that each first XOR a fixed mask into the private state field and
 * then do one self-contained job: build a fresh Date, compare clock readings and print the
 * outcome, wrap a checked exception in an unchecked one, or run an empty ten-step loop. The static
 * methods print a fixed greeting and leave state alone. No method calls another. XOR is
 * commutative and self-inverse, so the value of state depends only on which masks have been
 * applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FillerTasks {
  /**
   * Starts at 0 for each new instance. Example: 0 ^ 0xf = 15, and XORing 0xf again gives 0, so
   * calling the same method twice restores the earlier value.
   */
  private int state;

  void throwCaught() {
    // The toggle runs before the throw, so it stays in effect even though this method always ends
    // in an exception.
    state ^= 0xf;
    try {
      // This Exception is caught at once by the handler below; control never leaves the try block
      // normally.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Rethrowing as RuntimeException means callers need no throws clause. The caught Exception,
      // with its message "Failed", is kept as the cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Ignores args and touches no instance state, so it can be called without an object.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    state ^= 4;
    // A Date records the wall-clock time in milliseconds at construction, and each call returns a
    // separate object.
    return new Date();
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void failWithCause() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date newDate() {
    state ^= 0x5d;
    return new Date();
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void raiseError() {
    state ^= 0x50;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock() {
    state ^= 0x37;
    // before holds the first reading. Each branch test below reads the clock again, so the two
    // comparisons can see different values.
    final long before = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, which can step backward when the time is
    // adjusted, so this branch can run.
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateNow() {
    state ^= 0xf;
    return new Date();
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  void compareClockTicks() {
    state ^= 0x41;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date timestampNow() {
    state ^= 6;
    return new Date();
  }

  void probeClockDrift() {
    state ^= 0x63;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    state ^= 0x64;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwAsRuntime() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloMessage(String[] args) {
    System.out.println("Hello");
  }

  Date currentTimestamp() {
    state ^= 0x54;
    return new Date();
  }

  void checkTimeFlow() {
    state ^= 0x58;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectClock() {
    state ^= 0x13;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapFailure() {
    state ^= 0x28;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  void assessClockSkew() {
    state ^= 0x11;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date makeDate() {
    state ^= 0x43;
    return new Date();
  }

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  void throwNested() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void monitorClock() {
    state ^= 0x33;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinCounter() {
    state ^= 0x59;
    // The loop body is empty. After the toggle, state differs from its prior value by exactly
    // 0x59.
    for(int i=0; i<10; i++) {}
  }

  void idleLoop() {
    state ^= 0x54;
    for(int i=0; i<10; i++) {}
  }

  void countToTen() {
    state ^= 0x1f;
    for(int i=0; i<10; i++) {}
  }

  void runLoop() {
    state ^= 0x2f;
    for(int i=0; i<10; i++) {}
  }

  void pauseLoop() {
    state ^= 0x57;
    for(int i=0; i<10; i++) {}
  }

  void iterateTen() {
    state ^= 0x20;
    for(int i=0; i<10; i++) {}
  }

  void spinLoop() {
    state ^= 0x1c;
    for(int i=0; i<10; i++) {}
  }

  void sweepCounter() {
    state ^= 0x11;
    for(int i=0; i<10; i++) {}
  }

  void tickLoop() {
    state ^= 0x62;
    for(int i=0; i<10; i++) {}
  }

  void stepLoop() {
    state ^= 0x19;
    for(int i=0; i<10; i++) {}
  }

  void repeatTen() {
    state ^= 0x21;
    for(int i=0; i<10; i++) {}
  }

  void cycleTen() {
    state ^= 0xe;
    // With state at 0, calling this method gives 0xe, and calling it a second time brings state
    // back to 0.
    for(int i=0; i<10; i++) {}
  }
}
