/*
 * Every instance method first XORs a method-specific constant into xorAccumulator. It then returns
 * a new Date for now, compares repeated System.currentTimeMillis reads and prints the result,
 * spins a ten-iteration loop, or always fails with a RuntimeException that wraps a checked
 * Exception. The static sayHello methods print "Hello" and touch no state. The accumulator is the
 * only state carried between calls, and the methods may run in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockTickProbe {
  /**
   * This is 0 on a new instance. Because XOR is commutative and its own inverse, applying a
   * constant twice undoes it; for example, spinWait (72) then captureTimestamp (96) yields 72 ^ 96
   * = 40.
   */
  private int xorAccumulator;

  /**
   * Static, so it never changes xorAccumulator; args is ignored.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");

  }

  void spinWait() {
    xorAccumulator ^= 72;
    int i = 0;
    // Ten increments with no pause, after which i is thrown away.
    while (i < 10) {
      i++;
    }
  }

  Date captureTimestamp() {
    xorAccumulator ^= 96;
    // Date captures the wall-clock milliseconds at construction, and each call hands out a
    // separate mutable object.
    Date date = new Date();
    return date;
  }

  void checkClockDirection() {
    xorAccumulator ^= 20;
    long start = System.currentTimeMillis();
    // Both comparisons read the clock again rather than reusing one value. If start is 500, this
    // read is 500 and the next is 501, so the else branch runs. This branch fires only when the
    // wall clock has been set back.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedFailure() {
    xorAccumulator ^= 42;
    Exception failureDeep = new Exception("Failed");
    try{
      // Throwing and catching locally turns a checked exception into an unchecked one; getCause on
      // the result yields the "Failed" exception. The method always exits by throwing, after its
      // XOR has been applied.
      throw failureDeep;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date captureDate() {
// 40 also appears in captureWallClock and spinWaitTwo, so any two of these three calls restore the
// accumulator.
xorAccumulator ^= 40;
return new Date();
}
public static void sayHelloTwo(String[] args) {System.out.println("Hello");}
void throwWrappedFailureTwo() {
xorAccumulator ^= 38;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
Date captureInstant() {
xorAccumulator ^= 4;
return new Date();
}
Date captureNow() {
xorAccumulator ^= 69;
return new Date();
}
void checkClockDirectionTwo() {
xorAccumulator ^= 21;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloThree(String[] args) {System.out.println("Hello");}
Date captureWallClock() {
xorAccumulator ^= 40;
return new Date();
}
void throwWrappedFailureThree() {
xorAccumulator ^= 53;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloFour(String[] args) {System.out.println("Hello");}
Date captureSystemDate() {
xorAccumulator ^= 68;
return new Date();
}
void checkClockDirectionThree() {
xorAccumulator ^= 88;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
Date captureEpochDate() {
xorAccumulator ^= 29;
return new Date();
}
void throwWrappedFailureFour() {
xorAccumulator ^= 64;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionFour() {
xorAccumulator ^= 41;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloFive(String[] args) {System.out.println("Hello");}
Date captureDateStamp() {
xorAccumulator ^= 67;
return new Date();
}
void throwWrappedFailureFive() {
// Same constant as checkClockDirection (20); a call to each cancels out.
xorAccumulator ^= 20;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionFive() {
xorAccumulator ^= 9;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloSix(String[] args) {System.out.println("Hello");}
void throwWrappedFailureSix() {
xorAccumulator ^= 56;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionSix() {
// Shares 69 with captureNow, so the pair nets to no change.
xorAccumulator ^= 69;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloSeven(String[] args) {System.out.println("Hello");}
void throwWrappedFailureSeven() {
xorAccumulator ^= 70;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloEight(String[] args) {System.out.println("Hello");}
void throwWrappedFailureEight() {
xorAccumulator ^= 74;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionSeven() {
xorAccumulator ^= 57;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
Date captureClock() {
xorAccumulator ^= 62;
return new Date();
}
void spinWaitTwo() {
xorAccumulator ^= 40;
int i = 0;
// This loop runs exactly ten times and produces no result.
while (i < 10) {
  i++;
}
}
void spinWaitThree() {
xorAccumulator ^= 82;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFour() {
xorAccumulator ^= 65;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFive() {
xorAccumulator ^= 73;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitSix() {
xorAccumulator ^= 95;
int i = 0;
while (i < 10) {
  i++;
}
}
public static void sayHelloNine(String[] args) {System.out.println("Hello");}
/**
 * It behaves exactly like sayHello.
 */
public static void sayHelloTen(String[] args) {System.out.println("Hello");}
}
