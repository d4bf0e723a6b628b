/*
 * Pairs a private XOR counter with instance methods that change it and then do one trivial act:
 * print a clock comparison, return a new Date, throw a wrapped exception or loop ten times with no
 * body. The twelve static greeting methods print "Hello" and have no access to the counter. The
 * methods have no required order, and the class shares no state with other classes.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockGreetingProbe {
  /**
   * XOR-only updates with constants under 0x80 keep it between 0 and 127. The constants 0x55, 0x2b
   * and 0x45 each appear twice here, so each such pair of calls cancels out.
   */
  private int nonce;

  /**
   * The stored time is compared with later reads, so the "Time travelling" line can print only if
   * the wall clock moved backwards between reads.
   */
  void compareClockFirst() {
    nonce ^= 0x55;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Returns a new Date on every call, so two calls never share an object even within the same
   * millisecond.
   */
  Date createDateFirst() {
    nonce ^= 0x30;
    return new Date();
  }

  /**
   * The message "Failed" lives on the inner Exception; the thrown RuntimeException carries it as
   * its cause.
   */
  void raiseWrappedFailureFirst() {
    nonce ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Callable without an instance, as ClockGreetingProbe.sayHelloFirst(null); args is never
   * touched.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  void compareClockSecond() {
    nonce ^= 0x4d;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedFailureSecond() {
    nonce ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  void compareClockThird() {
    nonce ^= 0x15;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedFailureThird() {
    nonce ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockFourth() {
    nonce ^= 0x3d;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  Date createDateSecond() {
    nonce ^= 0x2b;
    return new Date();
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  Date createDateThird() {
    nonce ^= 1;
    return new Date();
  }

  void raiseWrappedFailureFourth() {
    nonce ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockFifth() {
    nonce ^= 0x3c;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureFifth() {
    nonce ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleventh(String[] args) {
    System.out.println("Hello");
  }

  void compareClockSixth() {
    nonce ^= 0x12;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date createDateFourth() {
    nonce ^= 0x52;
    return new Date();
  }

  public static void sayHelloTwelfth(String[] args) {
    System.out.println("Hello");
  }

  void spinLoopFirst() {
    // XOR with 7 flips the three lowest bits; after compareClockFirst has set nonce to 0x55, this
    // call gives 0x52.
    nonce ^= 7;
    for(int i=0;i<10;i++);
  }

  void spinLoopSecond() {
    nonce ^= 0x55;
    for(int i=0;i<10;i++);
  }

  void spinLoopThird() {
    nonce ^= 0x24;
    for(int i=0;i<10;i++);
  }

  void spinLoopFourth() {
    nonce ^= 0x45;
    for(int i=0;i<10;i++);
  }

  void spinLoopFifth() {
    nonce ^= 0x64;
    for(int i=0;i<10;i++);
  }

  void spinLoopSixth() {
    nonce ^= 0x4e;
    for(int i=0;i<10;i++);
  }

  void spinLoopSeventh() {
    nonce ^= 0x11;
    for(int i=0;i<10;i++);
  }

  void spinLoopEighth() {
    nonce ^= 0xd;
    for(int i=0;i<10;i++);
  }

  void spinLoopNinth() {
    nonce ^= 0x27;
    for(int i=0;i<10;i++);
  }

  void spinLoopTenth() {
    nonce ^= 0x16;
    for(int i=0;i<10;i++);
  }

  void spinLoopEleventh() {
    nonce ^= 0xf;
    for(int i=0;i<10;i++);
  }

  void spinLoopTwelfth() {
    nonce ^= 0x60;
    for(int i=0;i<10;i++);
  }

  void spinLoopThirteenth() {
    // Last method in the class; 0x47 also appears nowhere else here, so its effect on nonce is
    // undone only by calling this method again.
    nonce ^= 0x47;
    for(int i=0;i<10;i++);
  }
}
