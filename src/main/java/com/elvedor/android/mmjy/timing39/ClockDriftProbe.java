/*
 * Each instance method starts by XORing a constant into xorAccumulator. It then returns a freshly
 * built Date, prints how two successive currentTimeMillis readings compare to a starting reading,
 * loops ten times doing nothing, or throws a RuntimeException wrapping a checked "Failed"
 * exception. The static sayHello methods just print "Hello". The accumulator is the sole state
 * shared across calls, and call order never affects its final value.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Begins at 0. For example, captureTimestamp (19) then captureDate (53) leaves 19 ^ 53 = 38, and
   * repeating either call removes its constant again.
   */
  private int xorAccumulator;

  Date captureTimestamp() {
    xorAccumulator ^= 19;
    // Each call builds a new mutable Date holding the current wall-clock milliseconds.
    Date date = new Date();
    return date;
  }

  Date captureDate() {
    xorAccumulator ^= 53;
    return new Date();
  }

  void checkClockDirection() {
    xorAccumulator ^= 76;
    long start = System.currentTimeMillis();
    // The equality test below makes a third clock read. If start is 2000 and the reads are 2000
    // then 2001, neither test holds and "moving forward" is printed. This branch needs the wall
    // clock to jump backwards.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  Date captureInstant() {
    xorAccumulator ^= 34;
    return new Date();
  }

  /**
   * Static: it neither reads args nor alters xorAccumulator.
   */
  public static void sayHello(String[] args) {
System.out.println("Hello");
  }

  Date captureNow() {
    xorAccumulator ^= 16;
    return new Date();
  }

  void checkClockDirectionTwo() {
    // 16 matches captureNow, so calling both leaves the accumulator unchanged.
    xorAccumulator ^= 16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public static void sayHelloTwo(String[] args) {System.out.println("Hello");}
  public static void sayHelloThree(String[] args) {System.out.println("Hello");}
  Date captureWallClock() {
    xorAccumulator ^= 14;
    return new Date();
  }

  void throwWrappedFailure() {
    xorAccumulator ^= 72;
    Exception failureDeep = new Exception("Failed");
    try{
      // Catching the checked exception and rethrowing it wrapped means callers see only an
      // unchecked RuntimeException whose cause is this object. The method never returns normally.
      throw failureDeep;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFour(String[] args) {System.out.println("Hello");}
  Date captureSystemDate() {
    xorAccumulator ^= 10;
    return new Date();
  }

  Date captureEpochDate() {
    xorAccumulator ^= 24;
    return new Date();
  }

  void throwWrappedFailureTwo() {
xorAccumulator ^= 87;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloFive(String[] args) {System.out.println("Hello");}
void throwWrappedFailureThree() {
xorAccumulator ^= 47;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloSix(String[] args) {System.out.println("Hello");}
Date captureInstantTwo() {
xorAccumulator ^= 6;
return new Date();
}
Date captureClock() {
xorAccumulator ^= 7;
return new Date();
}
Date captureLatestDate() {
xorAccumulator ^= 68;
return new Date();
}
void checkClockDirectionThree() {
xorAccumulator ^= 19;
// 19 is also used by captureTimestamp and checkClockDirectionFive, so any two of these cancel.
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
Date captureDateStamp() {
xorAccumulator ^= 48;
return new Date();
}
public static void sayHelloSeven(String[] args) {System.out.println("Hello");}
public static void sayHelloEight(String[] args) {System.out.println("Hello");}
void checkClockDirectionFour() {
xorAccumulator ^= 51;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloNine(String[] args) {System.out.println("Hello");}
Date captureTimestampTwo() {
// Shares 88 with spinWait, so that pair nets to no change.
xorAccumulator ^= 88;
return new Date();
}
void throwWrappedFailureFour() {
xorAccumulator ^= 50;
try{
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);}
}
public static void sayHelloTen(String[] args) {System.out.println("Hello");}
void checkClockDirectionFive() {
xorAccumulator ^= 19;
long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == start) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}
public static void sayHelloEleven(String[] args) {System.out.println("Hello");}
void spinWaitTwo() {
xorAccumulator ^= 97;
int i = 0;
// Ten empty iterations, with no sleep and no output.
while (i < 10) {
  i++;
}
}
void spinWaitThree() {
xorAccumulator ^= 59;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFour() {
xorAccumulator ^= 21;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitFive() {
xorAccumulator ^= 80;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitSix() {
xorAccumulator ^= 76;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitSeven() {
xorAccumulator ^= 52;
int i = 0;
while (i < 10) {
  i++;
}
}
void spinWaitEight() {
xorAccumulator ^= 2;
int i = 0;
while (i < 10) {
  i++;
}
}
/**
 * 88 cancels against captureTimestampTwo.
 */
void spinWait() {
xorAccumulator ^= 88;
int i = 0;
while (i < 10) {
  i++;
}
}

}
