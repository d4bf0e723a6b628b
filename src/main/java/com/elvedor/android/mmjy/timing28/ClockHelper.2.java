/*
 * A plain helper with no Android dependencies that keeps one private int, mixStateB. Every
 * instance method first flips fixed bits of it with XOR, then does a small fixed action. That
 * action is comparing repeated wall-clock reads and printing the outcome, returning a new Date,
 * throwing a wrapped exception, or running an empty ten-step loop. The static greeting printers
 * share no state with instances. Because XOR commutes and undoes itself, mixStateB depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockHelper {
/**
 * Kept per instance and starting at 0, so separate ClockHelper objects never affect each other.
 * All patterns are below 0x80, which keeps the value within 0 to 127.
 */
private int mixStateB;
/**
 * The 0x59 pattern matches getCurrentDateOne, so calling both once leaves mixStateB unchanged. The
 * later reads are compared with start: an equal read prints the stood-still line, a later read
 * prints the forward line, and the first branch fires only if the system clock is set back between
 * reads.
 */
void compareClockOne() {
mixStateB ^= 0x59;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
/**
 * Static and stateless, so it prints the same line whatever the arguments are, including null.
 */
public static void printGreetingOne(String[] arguments) {
System.out.println ("Hello");
}
/**
 * Always throws. The checked Exception is wrapped in a RuntimeException that escapes to the caller
 * with "Failed" as its cause, and mixStateB has already changed by then.
 */
void raiseFailureOne() {
mixStateB ^= 0x3b;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
Date getCurrentDateOne() {
mixStateB ^= 0x59;
return new Date();
}
/**
 * Shares 0x40 with getCurrentDateFour, so the two cancel. Each call returns a distinct Date for
 * its own moment.
 */
Date getCurrentDateTwo() {
mixStateB ^= 0x40;
return new Date();
}
public static void printGreetingTwo(String[] arguments) {
System.out.println ("Hello");
}
void compareClockTwo() {
mixStateB ^= 0xc;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
public static void printGreetingThree(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingFour(String[] arguments) {
System.out.println ("Hello");
}
/**
 * Uses 0x17, the same as compareClockFive, so those two cancel out when each runs once.
 */
void raiseFailureTwo() {
mixStateB ^= 0x17;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingFive(String[] arguments) {
System.out.println ("Hello");
}
void compareClockThree() {
mixStateB ^= 0x39;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void compareClockFour() {
mixStateB ^= 0x5b;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
public static void printGreetingSix(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingSeven(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingEight(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingNine(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingTen(String[] arguments) {
System.out.println ("Hello");
}
void compareClockFive() {
mixStateB ^= 0x17;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void raiseFailureThree() {
mixStateB ^= 0x2c;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
Date getCurrentDateThree() {
mixStateB ^= 0x2e;
return new Date();
}
void raiseFailureFour() {
mixStateB ^= 0x2d;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
Date getCurrentDateFour() {
mixStateB ^= 0x40;
return new Date();
}
/**
 * The else-if reads the clock a third time. With reads of 1000, 1001 and 1001, neither test holds
 * and the forward line prints, even though the last two reads match.
 */
void compareClockSix() {
mixStateB ^= 0x5d;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void compareClockSeven() {
mixStateB ^= 0x62;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
public static void printGreetingEleven(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingTwelve(String[] arguments) {
System.out.println ("Hello");
}
/**
 * Ten empty iterations leave nothing behind, so only the XOR on mixStateB persists.
 */
void spinLoopOne() {
mixStateB ^= 0x55;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTwo() {
mixStateB ^= 0x1c;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopThree() {
mixStateB ^= 0x1b;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopFour() {
mixStateB ^= 0x47;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopFive() {
mixStateB ^= 0x2f;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSix() {
mixStateB ^= 0x5a;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSeven() {
mixStateB ^= 0x26;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopEight() {
mixStateB ^= 0x3a;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopNine() {
mixStateB ^= 0x5b;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTen() {
mixStateB ^= 0x25;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopEleven() {
mixStateB ^= 0x1d;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTwelve() {
mixStateB ^= 0x5f;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
/**
 * Like the other loop helpers, it returns nothing. Its whole cost is the XOR plus ten counter
 * increments.
 */
void spinLoopThirteen() {
mixStateB ^= 0x28;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
}
