/*
 * Same pattern as the other filler classes: each instance method XORs its own constant into state,
 * then returns a new Date, prints the result of a clock comparison, throws a wrapped
 * RuntimeException, or spins an empty loop. Static methods only print "Hello". Some methods share
 * a mask (1, 0x40 and 0x57 each appear twice), so calling both members of such a pair leaves state
 * unchanged. No method calls another, and call order never changes the final state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FillerChecks {
  /**
   * Toggled by every instance method. Its value after a series of calls is the starting value
   * XORed with every applied mask.
   */
  private int state;

  Date takeDate() {
    // The XOR happens before the Date is built, so state changes on every call even if the
    // returned object is discarded.
    state ^= 0xc;
    return new Date();
  }

  void scanClock() {
    state ^= 0x1d;
    // Only this first reading is kept. The comparisons below each take a new reading.
    final long before = System.currentTimeMillis();
    // Can be true only if the wall clock moved backward between the two reads.
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchDate() {
    state ^= 0x21;
    return new Date();
  }

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder() {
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

  void checkTickOrder() {
    state ^= 6;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void emitFault() {
    // Toggle applied first. The exception thrown below does not undo it.
    state ^= 0xa;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wraps with the caught exception as cause, so getCause().getMessage() on the thrown
      // RuntimeException yields "Failed".
      throw new RuntimeException(ex);
    }
  }

  void clockDrift() {
    // Same mask as watchClock. Calling both leaves state as it was, e.g. 0 ^ 0x57 ^ 0x57 = 0.
    state ^= 0x57;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped() {
    state ^= 0x36;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowFault() {
    state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateSnapshot() {
    state ^= 0x27;
    return new Date();
  }

  Date dateValue() {
    state ^= 0x51;
    return new Date();
  }

  void raiseFault() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pollClock() {
    state ^= 0x4d;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void wrapError() {
    // Same mask as observeClock, so a call to each cancels out.
    state ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void observeClock() {
    state ^= 0x40;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void clockCheck() {
    state ^= 0x38;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date nowDate() {
    state ^= 0x3c;
    return new Date();
  }

  void throwFailure() {
    state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void verifyTime() {
    state ^= 9;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareTime() {
    state ^= 0x2b;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void emitFaultLater() {
    state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void trackClock() {
    state ^= 0x23;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwCause() {
    state ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void inspectTicks() {
    state ^= 0x26;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void watchClock() {
    state ^= 0x57;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date makeStamp() {
    // Flips only the lowest bit, as spinOnce does. Example: state 6 becomes 7, and a following
    // spinOnce call returns it to 6.
    state ^= 1;
    return new Date();
  }

  void throwChained() {
    state ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Prints one fixed line and ignores args, which may be null here since it is never read.
   */
  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void signalFailure() {
    // Even with the exception thrown after it, this toggle persists, so a caller catching the
    // RuntimeException sees state already changed.
    state ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void announce(String[] args) {
    System.out.println("Hello");
  }

  Date dateToken() {
    state ^= 0x1c;
    return new Date();
  }

  void spinOnce() {
    state ^= 1;
    // Ten empty iterations. After the XOR, nothing else observable happens.
    for(int i=0; i<10; i++) {}
  }

  void loopTen() {
    state ^= 0x30;
    for(int i=0; i<10; i++) {}
  }

  void countCycles() {
    state ^= 0x13;
    for(int i=0; i<10; i++) {}
  }

  void spinLoopTen() {
    state ^= 0x20;
    for(int i=0; i<10; i++) {}
  }

  void idleCycles() {
    state ^= 0x4e;
    for(int i=0; i<10; i++) {}
  }

  void countLoop() {
    state ^= 0x52;
    for(int i=0; i<10; i++) {}
  }

  void repeatLoop() {
    state ^= 0x5b;
    for(int i=0; i<10; i++) {}
  }

  void burnCycles() {
    state ^= 0x33;
    // Last of the loop routines. Like the others, its only lasting effect is the toggle above.
    for(int i=0; i<10; i++) {}
  }
}
