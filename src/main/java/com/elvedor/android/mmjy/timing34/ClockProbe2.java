/*
 * Groups three kinds of small instance methods that share only the state field: clock checks that
 * read System.currentTimeMillis up to three times and print which relation they saw, factories
 * that return a fresh java.util.Date of the current moment, and methods that always end by
 * throwing a RuntimeException wrapping a checked Exception. It also holds static greeting printers
 * and empty ten-step loops. No method calls another, so they can be invoked in any order. Each
 * instance method first XORs a fixed constant into state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe2 {
  // Scratch value toggled by each method; never read.
  private int state;

  void checkClockMonotonic() {
    // Each comparison below reads the clock again, so three readings decide the message: with t0 =
    // 1000, a second read of 1000 is not less, and a third read of 1001 is not equal, so the else
    // branch prints even though the clock stood still between the first two reads.
    state ^= 44;
    long t0 = System.currentTimeMillis();
    // This test holds only if the wall clock was set back between the two reads, since
    // currentTimeMillis follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createTimestamp() {
    // new Date() records the current time to the millisecond, and each call yields a distinct
    // object, so a caller that mutates it with setTime affects no other caller.
    state ^= 24;
    Date date = new Date();
    return date;
  }

    /**
     * Ignores args entirely, including null, and always prints the same line.
     */
    public static  void printGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void raiseFailure() {
    state ^= 64;
    // Wrapping the checked Exception in RuntimeException lets the method omit a throws clause; the
    // method never returns normally, and callers get the original exception, with the message
    // Failed, from getCause().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockMonotonic() {
    state ^= 32;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    state ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date captureTimestamp() {
    state ^= 90;
    Date date = new Date();
    return date;
  }

  void triggerError() {
    state ^= 40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortFailure() {
    state ^= 54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void haltFailure() {
    state ^= 97;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void showGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void propagateFailure() {
    state ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchDate() {
    state ^= 73;
    Date d = new Date();
    return d;
  }

  Date readDate() {
    state ^= 15;
    Date d = new Date();
    return d;
  }

    public static  void sendGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void auditClockOrder() {
    state ^= 77;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void interruptFailure() {
    state ^= 19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    public static  void displayGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }

    public static  void emitGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void signalFailure() {
    state ^= 33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date obtainDate() {
    state ^= 26;
    Date current = new Date();
    return current;
  }

    public static  void logGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void inspectClockSkew() {
    state ^= 14;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public static  void writeGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void auditClockFlow() {
    state ^= 6;
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    state ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateValue() {
    state ^= 47;
    Date date = new Date();
    return date;
  }

  void crashWithFailure() {
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date snapshotDate() {
    state ^= 13;
    Date d = new Date();
    return d;
  }

    public static  void announceGreeting(String[] args){
        String str="Hello";
        System.out.println(str);
    }


    void reportFailure() {
    // XOR with the same constant undoes itself: rethrowFailure also uses 25, so from state 0
    // calling both leaves state at 0 again (0 ^ 25 = 25, 25 ^ 25 = 0).
    state ^= 25;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date stampDate() {
    state ^= 1;
    Date d = new Date();
    return d;
  }

  Date queryDate() {
    state ^= 38;
    Date date = new Date();
    return date;
  }

  void escalateFailure() {
    state ^= 79;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop() {
    state ^= 42;
    // The loop body is empty and i is local, so after ten iterations the only lasting effect of
    // the method is the XOR above.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait() {
    state ^= 53;
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseBriefly() {
    state ^= 21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitIteration() {
    state ^= 55;
    for (int i = 0; i < 10; i++) {
    }
  }

  void stallLoop() {
    state ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }

  void delayTicks() {
    // 54 is also used by abortFailure, so one call to each of the two methods leaves state
    // unchanged.
    state ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }
}
