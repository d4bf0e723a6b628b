/*
 * Holds instance methods that each first XOR a fixed constant into its own nonce field and then
 * read the clock, build a Date, throw a wrapped failure, or run an empty loop. Alongside them sit
 * static greeting methods that only print. The class has its own nonce, separate from the nonce of
 * any other class, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockDateProbe {
  /**
   * Only changes by XOR with constants below 0x80, so it stays between 0 and 127. Constants that
   * appear twice cancel: 0x1e is used by both createDateFirst and spinLoopSeventh, and calling
   * both from 0 ends at 0.
   */
  private int nonce;

  /**
   * Prints one of three messages depending on how fresh clock reads compare with the stored value.
   * Two reads within the same millisecond give "Time stood still!".
   */
  void compareClockFirst() {
    nonce ^= 0x33;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Never reads args, so passing null or an empty array makes no difference to the output.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Flips nonce bits before building the Date, so the counter changes even if the caller discards
   * the returned object.
   */
  Date createDateFirst() {
    nonce ^= 0x1e;
    return new Date();
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing, so any statement a caller places after this call never runs unless it
   * catches the RuntimeException.
   */
  void raiseWrappedFailureFirst() {
    nonce ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  Date createDateSecond() {
    nonce ^= 0x3f;
    return new Date();
  }

  void raiseWrappedFailureSecond() {
    // 0x5f is also used by spinLoopFirst; from 0x5f, calling that method returns nonce to 0.
    nonce ^= 0x5f;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedFailureThird() {
    nonce ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateThird() {
    nonce ^= 0x4c;
    return new Date();
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  void compareClockSecond() {
    nonce ^= 0xa;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date createDateFourth() {
    nonce ^= 0x64;
    return new Date();
  }

  void compareClockThird() {
    nonce ^= 0x16;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date createDateFifth() {
    // XOR with 1 toggles only the lowest bit, for example 0x3f becomes 0x3e, and a second call
    // makes it 0x3f again.
    nonce ^= 1;
    return new Date();
  }

  void compareClockFourth() {
    nonce ^= 0x43;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date createDateSixth() {
    // spinLoopSixth applies the same 0x5b, so the two calls cancel each other whatever order they
    // run in.
    nonce ^= 0x5b;
    return new Date();
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void compareClockFifth() {
    nonce ^= 0x61;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void compareClockSixth() {
    nonce ^= 3;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureFourth() {
    nonce ^= 0x25;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateSeventh() {
    nonce ^= 0x2b;
    return new Date();
  }

  Date createDateEighth() {
    nonce ^= 0x30;
    return new Date();
  }

  void compareClockSeventh() {
    nonce ^= 0x35;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void raiseWrappedFailureFifth() {
    nonce ^= 0xb;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  void raiseWrappedFailureSixth() {
    nonce ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createDateNinth() {
    nonce ^= 0x17;
    return new Date();
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  void compareClockEighth() {
    nonce ^= 0x36;
    long time=System.currentTimeMillis();
    if(System.currentTimeMillis()<time) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == time) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Spins ten times with no body; only the XOR changes state.
   */
  void spinLoopFirst() {
    nonce ^= 0x5f;
    for(int i=0;i<10;i++);
  }

  void spinLoopSecond() {
    nonce ^= 0x61;
    for(int i=0;i<10;i++);
  }

  void spinLoopThird() {
    nonce ^= 0x13;
    for(int i=0;i<10;i++);
  }

  void spinLoopFourth() {
    nonce ^= 0x20;
    for(int i=0;i<10;i++);
  }

  void spinLoopFifth() {
    nonce ^= 0x15;
    for(int i=0;i<10;i++);
  }

  void spinLoopSixth() {
    nonce ^= 0x5b;
    for(int i=0;i<10;i++);
  }

  void spinLoopSeventh() {
    nonce ^= 0x1e;
    for(int i=0;i<10;i++);
  }

  void spinLoopEighth() {
    // Last of the loop methods; 0x58 flips bits 3, 4 and 6, so from 0 nonce becomes 0x58.
    nonce ^= 0x58;
    for(int i=0;i<10;i++);
  }
}
