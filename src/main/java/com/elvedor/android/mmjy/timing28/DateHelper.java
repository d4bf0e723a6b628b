/*
 * A plain helper that keeps one private int, mixStateC, and flips fixed bits of it with XOR at the
 * start of every instance method. Each method then compares wall-clock reads and prints the
 * result, returns a new Date, throws a wrapped exception, or loops ten times doing nothing. The
 * static greeting printers share no state with instances. Since XOR is order-free and
 * self-inverse, mixStateC reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateHelper {
/**
 * Starts at 0, and since every pattern used is below 0x80 it stays in 0 to 127. Three methods use
 * 0x15 (getCurrentDateOne, compareClockSeven and spinLoopFour), so running all three once has the
 * same net effect as running one of them.
 */
private int mixStateC;
public static void printGreetingOne(String[] arguments) {
System.out.println ("Hello");
}
/**
 * Takes start and then compares fresh reads against it. A smaller read, which is only possible
 * after a clock adjustment, prints the first line; an equal read prints the second; anything later
 * prints the forward line. For example, start 5000 and a read of 5002 prints the forward line.
 */
void compareClockOne() {
mixStateC ^= 0x48;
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
 * Returns a new Date for the current moment after flipping 0x15.
 */
Date getCurrentDateOne() {
mixStateC ^= 0x15;
return new Date();
}
/**
 * Always throws a RuntimeException whose cause is the "Failed" Exception. Its 0x46 pattern equals
 * compareClockFour's, so those two cancel out.
 */
void raiseFailureOne() {
mixStateC ^= 0x46;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
void raiseFailureTwo() {
mixStateC ^= 0x27;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingTwo(String[] arguments) {
System.out.println ("Hello");
}
Date getCurrentDateTwo() {
mixStateC ^= 0x62;
return new Date();
}
void compareClockTwo() {
mixStateC ^= 0x5f;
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
 * Shares 0x35 with getCurrentDateEight, so calling both once leaves mixStateC unchanged.
 */
void compareClockThree() {
mixStateC ^= 0x35;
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
mixStateC ^= 0x3c;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
Date getCurrentDateThree() {
mixStateC ^= 0x52;
return new Date();
}
/**
 * Static, so it cannot reach mixStateC. It ignores its arguments and only prints.
 */
public static void printGreetingThree(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingFour(String[] arguments) {
System.out.println ("Hello");
}
void compareClockFour() {
mixStateC ^= 0x46;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void raiseFailureFour() {
mixStateC ^= 0x3b;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingFive(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingSix(String[] arguments) {
System.out.println ("Hello");
}
Date getCurrentDateFour() {
mixStateC ^= 0x30;
return new Date();
}
void compareClockFive() {
mixStateC ^= 0x2a;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void compareClockSix() {
mixStateC ^= 0x1e;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
Date getCurrentDateFive() {
mixStateC ^= 0x34;
return new Date();
}
public static void printGreetingSeven(String[] arguments) {
System.out.println ("Hello");
}
void compareClockSeven() {
mixStateC ^= 0x15;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void compareClockEight() {
mixStateC ^= 0x5d;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
public static void printGreetingEight(String[] arguments) {
System.out.println ("Hello");
}
void raiseFailureFive() {
mixStateC ^= 0x39;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingNine(String[] arguments) {
System.out.println ("Hello");
}
Date getCurrentDateSix() {
mixStateC ^= 0x2c;
return new Date();
}
Date getCurrentDateSeven() {
mixStateC ^= 0x56;
return new Date();
}
/**
 * Each call builds a new Date, so repeated calls give separate objects with possibly equal times.
 */
Date getCurrentDateEight() {
mixStateC ^= 0x35;
return new Date();
}
public static void printGreetingTen(String[] arguments) {
System.out.println ("Hello");
}
/**
 * The empty loop has no effect that can be observed, so the XOR with 0xd is all this method
 * changes.
 */
void spinLoopOne() {
mixStateC ^= 0xd;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTwo() {
mixStateC ^= 0x2b;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopThree() {
mixStateC ^= 0x32;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopFour() {
mixStateC ^= 0x15;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopFive() {
mixStateC ^= 0x54;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSix() {
mixStateC ^= 0x45;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSeven() {
mixStateC ^= 0x53;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopEight() {
mixStateC ^= 0x13;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
/**
 * 0x20 flips a single bit (value 32). For example, 0 becomes 32, and a second call returns it to
 * 0.
 */
void spinLoopNine() {
mixStateC ^= 0x20;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
}
