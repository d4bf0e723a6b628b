/*
 * Offers interchangeable ways to get the current moment as a new java.util.Date, plus clock
 * comparisons that print one of three messages, methods that always throw a RuntimeException
 * around a checked Exception, static greeting printers and empty ten-step loops. The methods are
 * independent: none reads state or calls another, so any order of calls gives the same printed
 * output. Each instance method XORs its own constant into state before doing its work.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateStamper {
  // Scratch value toggled by each method; never read.
  private int state;

  Date createDateStamp() {
    state ^= 30;
    // Each call allocates a new Date set to the current time; back-to-back calls can return equal
    // millisecond values when both land in the same millisecond.
    Date date = new Date();
    return date;
  }

  void checkClockOrder() {
    // 28 is also XORed by probeDate and abortFault; an even number of these calls in total cancels
    // out (0 ^ 28 ^ 28 = 0), while three calls leave 28.
    state ^= 28;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date issueDate() {
    state ^= 2;
    Date date = new Date();
    return date;
  }

  Date produceDate() {
    state ^= 60;
    Date date = new Date();
    return date;
  }

  Date deriveDate() {
    state ^= 76;
    Date date = new Date();
    return date;
  }

  Date buildDate() {
    state ^= 91;
    Date date = new Date();
    return date;
  }

    /**
     * Static, so it is called without a DateStamper; args is ignored and the printed text is
     * fixed.
     */
    public static  void sayHelloWorld(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  void verifyClockSkew() {
    state ^= 87;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date probeDate() {
    state ^= 28;
    Date content = new Date();
    return content;
  }

  void raiseFault() {
    state ^= 25;
    try {
      // The enclosing catch takes this throw at once and rethrows it wrapped, so the net result is
      // always a RuntimeException whose cause is this Exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockFlow() {
    state ^= 40;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockDelta() {
    state ^= 62;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFault() {
    state ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void signalFault() {
    state ^= 57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void greetWorld(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  void inspectClockDelta() {
    state ^= 95;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void measureClockFlow() {
    state ^= 69;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortFault() {
    state ^= 28;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFault() {
    state ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDateValue() {
    state ^= 58;
    Date current = new Date();
    return current;
  }

    public static  void printWorld(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  Date readDateValue() {
    state ^= 26;
    Date date = new Date();
    return date;
  }

  void auditClockDelta() {
    state ^= 19;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public static  void showWorld(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  void trackClockSkew() {
    // XOR only flips bits and cannot overflow the int; from 0, this step gives 100, and a second
    // call restores 0.
    state ^= 100;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew() {
    state ^= 44;
    long t0 = System.currentTimeMillis();
    // If the system clock is moved backwards after t0 is taken, this test holds and the
    // time-travel message prints, because currentTimeMillis follows wall-clock time.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void crashFault() {
    state ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void evaluateClock() {
    state ^= 51;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date stampDateValue() {
    // stampDateValue and stallCycle both use 35, so their toggles cancel when each runs once.
    state ^= 35;
    Date date = new Date();
    return date;
  }

  void reportFault() {
    state ^= 7;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failFault() {
    state ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void sendWorld(String[] args){
        String str="Hello";
        System.out.println(str);
    }


  void pauseCycle() {
    state ^= 38;
    // Empty body: the counter exists only inside the loop, and the method's only lasting effect is
    // the XOR above.
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitCycle() {
    state ^= 51;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delayCycle() {
    state ^= 14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCycle() {
    state ^= 67;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleTicks() {
    state ^= 34;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallCycle() {
    state ^= 35;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitTicks() {
    state ^= 58;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseTicks() {
    state ^= 79;
    // Like the other loop helpers, this runs exactly ten iterations whatever state holds, since
    // the bound is the fixed value 10.
    for (int i = 0; i < 10; i++) {
    }
  }
}
