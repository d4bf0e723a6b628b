/*
 * Each instance method XORs its own fixed constant into the private xorAccumulator and then does
 * one small action: it builds a Date for the current time, compares successive
 * System.currentTimeMillis readings and prints which way the clock moved, runs an empty ten-step
 * counting loop, or throws a checked Exception wrapped in a RuntimeException. The static sayHello
 * variants only print "Hello". Instances share no state beyond the accumulator, and no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSkewProbe2 {
  /**
   * Starts at 0 for each instance. XOR is order-free and self-inverse, so the value depends only
   * on which constants were applied an odd number of times; for example, spinWait (33) then
   * captureTimestamp (43) gives 33 ^ 43 = 10.
   */
  private int xorAccumulator;

  /**
   * Being static, it cannot reach xorAccumulator, and it never reads args.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");

  }

  void spinWait() {
    xorAccumulator ^= 33;
    int i = 0;
    // Counts i from 0 to 10 with no work and no sleep, and i is discarded on return.
    while (i < 10) {
      i++;
    }
  }

  Date captureTimestamp() {
    xorAccumulator ^= 43;
    // Every call returns a fresh, mutable Date that holds the wall-clock milliseconds at
    // construction.
    Date date = new Date();
    return date;
  }

  void checkClockDirection() {
    xorAccumulator ^= 23;
    long start = System.currentTimeMillis();
    // Each test makes its own currentTimeMillis call: with start = 1000, a read of 1000 here and
    // 1001 below fails both tests, so the else branch prints "moving forward". This first branch
    // runs only if the wall clock steps backwards, because currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedFailure() {
    xorAccumulator ^= 30;
    Exception failureDeep = new Exception("Failed");
    try{
      // The checked exception is caught at once and leaves only as the cause of a
      // RuntimeException, so no throws clause is needed. The method never returns normally, and
      // the XOR above has already happened.
      throw failureDeep;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date captureDate() {
xorAccumulator ^= 87;
return new Date();
}
public static void sayHelloTwo(String[] args) {System.out.println("Hello");}
void throwWrappedFailureTwo() {
xorAccumulator ^= 76;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
Date captureInstant() {
xorAccumulator ^= 72;
return new Date();
}
Date captureNow() {
xorAccumulator ^= 48;
return new Date();
}
void checkClockDirectionTwo() {
xorAccumulator ^= 49;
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
xorAccumulator ^= 31;
return new Date();
}
void throwWrappedFailureThree() {
xorAccumulator ^= 38;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloFour(String[] args) {System.out.println("Hello");}
Date captureSystemDate() {
xorAccumulator ^= 61;
return new Date();
}
void checkClockDirectionThree() {
xorAccumulator ^= 47;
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
xorAccumulator ^= 14;
return new Date();
}
void throwWrappedFailureFour() {
xorAccumulator ^= 11;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionFour() {
xorAccumulator ^= 12;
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
xorAccumulator ^= 44;
return new Date();
}
void throwWrappedFailureFive() {
xorAccumulator ^= 59;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionFive() {
xorAccumulator ^= 32;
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
xorAccumulator ^= 64;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void checkClockDirectionSix() {
xorAccumulator ^= 89;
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
xorAccumulator ^= 99;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloEight(String[] args) {System.out.println("Hello");}
void throwWrappedFailureEight() {
xorAccumulator ^= 20;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void throwWrappedFailureNine() {
xorAccumulator ^= 5;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void throwWrappedFailureTen() {
// This uses 59 like throwWrappedFailureFive, so calling both leaves the accumulator unchanged.
xorAccumulator ^= 59;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
void spinWaitTwo() {
xorAccumulator ^= 95;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitThree() {
// 23 is shared with checkClockDirection and spinWaitSix, and any two of those calls cancel out.
xorAccumulator ^= 23;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFour() {
xorAccumulator ^= 93;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFive() {
xorAccumulator ^= 17;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitSix() {
xorAccumulator ^= 23;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitSeven() {
xorAccumulator ^= 26;
int i = 0;
while (i < 10) {
  i++;
}
}
/**
 * Same as sayHello: it prints "Hello" and a line separator to standard output.
 */
public static void sayHelloNine(String[] args) {System.out.println("Hello");}

}
