/*
 * Groups small instance methods that each first flip bits of the private nonce field with a fixed
 * XOR constant and then do one simple act: read the wall clock and print how two readings compare,
 * build a new Date, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. Static methods print a greeting and leave nonce alone. No method calls another,
 * so the only state shared between calls is nonce, and because XOR is order independent the calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockFaultProbe {
  /**
   * Starts at 0 as a default int field and is only ever changed by XOR with constants no larger
   * than 0x64, so it always stays within 0 to 127. XOR undoes itself: from 0, createDateThird
   * gives 0x29, spinLoopSecond brings it back to 0, and spinLoopSixth makes it 0x29 again. The
   * final value therefore depends only on which constants were applied an odd number of times. The
   * ^= is an unsynchronized read-modify-write, so callers sharing one instance across threads must
   * synchronize themselves or updates can be lost.
   */
  private int nonce;


  /**
   * The XOR runs before the throw, so nonce changes even though this method never returns
   * normally.
   */
  void raiseWrappedFailureFirst() {
    nonce ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      // Wrapping the checked Exception in an unchecked RuntimeException lets the method skip a
      // throws clause; callers see the "Failed" exception through getCause().
      throw new RuntimeException(e);
    }
  }

  /**
   * Each run makes three separate clock reads, one stored and up to two more in the comparisons,
   * and prints exactly one of three lines.
   */
  void compareClockFirst() {
    nonce ^= 0x5c;
    long time=System.currentTimeMillis();
    // Each branch reads the clock afresh, so the equality test compares a later reading than this
    // one. With time at 1000, a read of 1000 here fails the less-than test, but a read of 1001 in
    // the next test sends control to the "moving forward" message. Because currentTimeMillis is
    // wall-clock time, a system clock set backwards can make this first branch run.
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureSecond() {
    nonce ^= 3;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and ignores args, so it needs no instance and cannot touch nonce.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void compareClockSecond() {
    nonce ^= 0xf;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedFailureThird() {
    nonce ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a distinct Date set to the current time in milliseconds, after flipping the
   * lowest bit of nonce.
   */
  Date createDateFirst() {
    nonce ^= 1;
    return new Date();
  }

  Date createDateSecond() {
    nonce ^= 0x54;
    return new Date();
  }

  Date createDateThird() {
    nonce ^= 0x29;
    return new Date();
  }

  void raiseWrappedFailureFourth() {
    // Uses the same constant as raiseWrappedFailureFirst, so calling both leaves nonce as it was:
    // 0 XOR 0x47 XOR 0x47 is 0.
    nonce ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureFifth() {
    nonce ^= 2;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockThird() {
    nonce ^= 0x22;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureSixth() {
    nonce ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureSeventh() {
    nonce ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureEighth() {
    nonce ^= 0x52;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  void compareClockFourth() {
    nonce ^= 0x21;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void compareClockFifth() {
    nonce ^= 0x10;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureNinth() {
    nonce ^= 6;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockSixth() {
    nonce ^= 0x1f;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureTenth() {
    nonce ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop has an empty body, so the XOR is the method's only lasting effect.
   */
  void spinLoopFirst() {
    nonce ^= 0x18;
    // The trailing semicolon is the whole loop body; i counts 0 to 9 and then goes out of scope.
    for(int i=0;i<10;i++);
  }

  void spinLoopSecond() {
    nonce ^= 0x29;
    for(int i=0;i<10;i++);
  }

  void raiseWrappedFailureEleventh() {
    nonce ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockSeventh() {
    nonce ^= 0x2a;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureTwelfth() {
    nonce ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockEighth() {
    nonce ^= 0x4e;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date createDateFourth() {
    nonce ^= 0x64;
    return new Date();
  }

  Date createDateFifth() {
    nonce ^= 0x13;
    return new Date();
  }

  void raiseWrappedFailureThirteenth() {
    nonce ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopThird() {
    nonce ^= 0x2c;
    for(int i=0;i<10;i++);
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopFourth() {
    nonce ^= 0xd;
    for(int i=0;i<10;i++);
  }

  void raiseWrappedFailureFourteenth() {
    nonce ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopFifth() {
    nonce ^= 0x58;
    for(int i=0;i<10;i++);
  }

  Date createDateSixth() {
    nonce ^= 0x3e;
    return new Date();
  }

  void spinLoopSixth() {
    nonce ^= 0x29;
    for(int i=0;i<10;i++);
  }

  void compareClockNinth() {
    nonce ^= 0x25;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void spinLoopSeventh() {
    // XOR with 0x5b flips bits 0, 1, 3, 4 and 6; from 0 the result is 0x5b, and a second call
    // returns nonce to 0.
    nonce ^= 0x5b;
    for(int i=0;i<10;i++);
  }
}
