/*
 * Holds one private int, mask, toggled by XOR in every instance method before that method's single
 * task. The tasks are: compare clock readings and print a line, return the current Date, throw an
 * unchecked wrapper around a checked Exception, or run an empty loop. The static print methods
 * output Hello and touch no state, and declaring printHello above the field changes nothing in
 * Java. Several methods share a toggle value: three use 86 and two use 89. Any two calls with the
 * same value undo each other, and the order of calls never changes the final mask.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockJitterProbe {
  /**
   * Prints Hello whatever args holds, null included, and as a static method cannot read or change
   * mask.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Written only by XOR. For example, checkClockDrift, throwWrappedFailureFive and
   * checkClockDriftTwo all use 86: one call gives 86, two give 0, three give 86 again.
   */
  private int mask;

  void throwWrappedFailureFive() {
    // The toggle precedes the throw, so it survives even though the method always exits by
    // exception.
    mask ^= 86;
    try {
      // Thrown and caught in the same method, then rethrown as a RuntimeException with this
      // exception as its cause. Callers must catch RuntimeException, not Exception alone, to keep
      // going.
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockStepTwo() {
    // Value 4 sets one bit, so this flips only bit 2: 0 becomes 4, and 4 becomes 0.
    mask ^= 4;
    long t1 = System.currentTimeMillis();
    // Each else-if test calls currentTimeMillis again, so the comparisons use different readings.
    // With t1=2000 and later reads of 2000 then 2000, the equality test matches and the
    // stood-still line prints. If the second read were 2001, the forward line would print instead.
    // The first line prints only when the clock is set back.
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockDrift() {
    mask ^= 86;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockSkew() {
    mask ^= 62;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }


  void throwWrappedFailureSix() {
    mask ^= 49;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedIssueTwo() {
    mask ^= 65;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFault() {
    mask ^= 85;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate() {
    // Returns a new Date with the current millisecond time; callers each get their own object.
    mask ^= 52;
    Date d = new Date();
    return d;
  }

  void checkClockOrder() {
    mask ^= 39;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedErrorFour() {
    mask ^= 54;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedErrorThree() {
    mask ^= 66;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockRate() {
    mask ^= 43;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockStep() {
    mask ^= 41;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedFailureThree() {
    mask ^= 51;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }


  /**
   * Same structure as the other clock checks, so at most one of the three lines prints per call,
   * and always exactly one.
   */
  void checkClockJitter() {
    mask ^= 92;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedErrorTwo() {
    mask ^= 17;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftTwo() {
    // Repeats the 86 of checkClockDrift, so calling both leaves mask unchanged.
    mask ^= 86;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkClockSkewTwo() {
    mask ^= 18;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedIssue() {
    mask ^= 12;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Behaves like currentDate but toggles 70, so the two leave different marks on mask.
   */
  Date currentDateTwo() {
    mask ^= 70;
    Date d = new Date();
    return d;
  }

  void throwWrappedFaultTwo() {
    // Shares 89 with spinLoopSeven; one call of each cancels, even if this one's exception is
    // caught in between.
    mask ^= 89;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedCrashTwo() {
    mask ^= 35;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrderTwo() {
    mask ^= 38;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedFailureFour() {
    mask ^= 61;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailureThreeAlt() {
    // Each throwing method wraps a new Exception, so repeated calls never share a cause object.
    mask ^= 68;
    try {
      throw new Exception("Failed");
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printFarewell(String[] args) {
    System.out.println("Hello");
  }


  /**
   * The checks in this class differ only in their toggle values; the printed output rules are the
   * same for each.
   */
  void checkClockTrend() {
    mask ^= 82;
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if(System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void spinLoopOne() {
    mask ^= 57;
    // The loop counter j is local and the body is empty, so nothing but the toggle persists after
    // return.
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTwo() {
    mask ^= 18;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopThree() {
    mask ^= 59;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFour() {
    mask ^= 75;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopFive() {
    mask ^= 22;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSix() {
    mask ^= 24;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopSeven() {
    mask ^= 89;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopEight() {
    // XOR with 1 flips only the lowest bit of mask: 6 becomes 7, and 7 becomes 6.
    mask ^= 1;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopNine() {
    mask ^= 74;
    for(int j = 0; j < 10; j++) { }
    return;
  }

  void spinLoopTen() {
    // The last toggle value, 95, appears in no other method here, so only a second call of this
    // method undoes it.
    mask ^= 95;
    for(int j = 0; j < 10; j++) { }
    return;
  }

}
