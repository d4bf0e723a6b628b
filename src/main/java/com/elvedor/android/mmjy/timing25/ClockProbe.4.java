/*
 * Groups instance methods that each flip bits of one private int accumulator by XOR with a fixed
 * constant, then do a small piece of work. That work is one of four things: comparing wall-clock
 * readings and printing their order, building a Date for the current moment, throwing a wrapped
 * exception, or running an empty loop. The static printHello methods stand apart; they print a
 * fixed greeting and never touch the accumulator. XOR is its own inverse and order does not
 * matter, so the accumulator after any series of calls depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe { 
 /**
  * Starts at 0 for each instance and is changed only by XOR with constants below 0x80, so it stays
  * below 0x80. For example, checkClockOrder1 then checkClockOrder2 gives 0x23 ^ 0x54 = 0x77, and
  * running checkClockOrder1 once more brings it back to 0x54.
  */
 private int checksum; 
 void checkClockOrder1() { 
  checksum = checksum ^ 0x00000023;
  // The clock is read three separate times: here, then once inside each condition, so the branches
  // compare time1 against two different later readings rather than one shared value.
  long time1 = System.currentTimeMillis(); 
  // This branch is true only when the wall clock was set back between reads, because
  // currentTimeMillis follows system time rather than a monotonic counter.
  if (System.currentTimeMillis() < time1) { 
   System.out.println("Time travelling, woo hoo!"); 
  } else if (System.currentTimeMillis() == time1) { 
   // This branch is reached only if the third read equals time1. With time1 = 1000, a second read
   // of 1000 fails the first test, and a third read of 1001 sends control to the final message
   // instead.
   System.out.println("Time stood still!"); 
  } else { 
   System.out.println("Ok, time still moving forward"); 
  } 
 } 


/**
 * Static and independent of any instance, it ignores args entirely and leaves checksum unchanged.
 */
public static void printHello1(String[] args) { 
  System.out.println("Hello");
 } 
void checkClockOrder2() { 
 checksum = checksum ^ 0x00000054;
  long time1 = System.currentTimeMillis(); 
  if (System.currentTimeMillis() < time1) { 
   System.out.println("Time travelling, woo hoo!"); 
  } else if (System.currentTimeMillis() == time1) { 
   System.out.println("Time stood still!"); 
  } else { 
   System.out.println("Ok, time still moving forward"); 
  } 
 } 


 void checkClockOrder3() { 
 checksum = checksum ^ 0x0000002E;
  long time1 = System.currentTimeMillis(); 
  if (System.currentTimeMillis() < time1) { 
   System.out.println("Time travelling, woo hoo!"); 
  } else if (System.currentTimeMillis() == time1) { 
   System.out.println("Time stood still!"); 
  } else { 
   System.out.println("Ok, time still moving forward"); 
  } 
 } 


/**
 * Each call builds a fresh Date stamped with the millisecond of construction, so two calls return
 * distinct objects that may still compare equal.
 */
Date getCurrentDate1() { 
 checksum = checksum ^ 0x0000004C;
  return new Date(); 
 } 


void checkClockOrder4() { 
 checksum = checksum ^ 0x0000003E;
  long time1 = System.currentTimeMillis(); 
  if (System.currentTimeMillis() < time1) { 
   System.out.println("Time travelling, woo hoo!"); 
  } else if (System.currentTimeMillis() == time1) { 
   System.out.println("Time stood still!"); 
  } else { 
   System.out.println("Ok, time still moving forward"); 
  } 
 } 


 void throwWrapped1() { 
  checksum = checksum ^ 0x00000031;
  try { 
 // The checked Exception is raised and caught inside this block, so the method needs no throws
 // clause; callers see only the unchecked RuntimeException.
 throw new Exception("Failed"); 
  } catch (Exception e) { 
    // This line always runs, and the caught exception with message "Failed" becomes the cause,
    // available through getCause. The XOR above has already been applied, so the accumulator
    // changes even though the call ends abnormally.
    throw new RuntimeException(e); 
  } 
 } 


 void checkClockOrder5() { 
  // Uses 0x53, the same constant as checkClockOrder9, so running both once leaves the accumulator
  // where it started.
  checksum = checksum ^ 0x00000053;
   long time1 = System.currentTimeMillis(); 
   if (System.currentTimeMillis() < time1) { 
    System.out.println("Time travelling, woo hoo!"); 
   } else if (System.currentTimeMillis() == time1) { 
    System.out.println("Time stood still!"); 
   } else { 
    System.out.println("Ok, time still moving forward"); 
   } 
  } 

public static void printHello2(String[] args) { 
  System.out.println("Hello");
 } 


  void checkClockOrder6() { 
   checksum = checksum ^ 0x0000002A;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 void throwWrapped2() { 
  checksum = checksum ^ 0x00000062;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

 void throwWrapped3() { 
  checksum = checksum ^ 0x00000014;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


  void checkClockOrder7() { 
   checksum = checksum ^ 0x00000038;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

public static void printHello3(String[] args) { 
  System.out.println("Hello");
 } 

public static void printHello4(String[] args) { 
  System.out.println("Hello");
 } 

  void checkClockOrder8() { 
   checksum = checksum ^ 0x0000004D;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

public static void printHello5(String[] args) { 
  System.out.println("Hello");
 } 

  void checkClockOrder9() { 
   checksum = checksum ^ 0x00000053;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 Date getCurrentDate2() { 
  checksum = checksum ^ 0x00000062;
   return new Date(); 
  } 


  void checkClockOrder10() { 
   checksum = checksum ^ 0x00000037;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 void throwWrapped4() { 
  checksum = checksum ^ 0x00000011;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


 void throwWrapped5() { 
  checksum = checksum ^ 0x0000004D;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

public static void printHello6(String[] args) { 
  System.out.println("Hello");
 } 

 Date getCurrentDate3() { 
  // The XOR happens before the Date is built, so the accumulator reflects the call even if the
  // returned value is discarded.
  checksum = checksum ^ 0x0000000A;
   return new Date(); 
  } 

 void throwWrapped6() { 
  checksum = checksum ^ 0x0000003E;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


  void checkClockOrder11() { 
   checksum = checksum ^ 0x00000009;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 void throwWrapped7() { 
  checksum = checksum ^ 0x00000058;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


  void checkClockOrder12() { 
   checksum = checksum ^ 0x00000011;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

  void checkClockOrder13() { 
   checksum = checksum ^ 0x00000005;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

public static void printHello7(String[] args) { 
  System.out.println("Hello");
 } 

public static void printHello8(String[] args) { 
  System.out.println("Hello");
 } 

 Date getCurrentDate4() { 
  checksum = checksum ^ 0x00000014;
   return new Date(); 
  } 


 void idleLoop1() { 
  checksum = checksum ^ 0x00000013;
   // The loop body is empty and i is local, so the XOR is the only lasting effect of this call.
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop2() { 
  checksum = checksum ^ 0x0000001D;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop3() { 
  checksum = checksum ^ 0x0000002B;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop4() { 
  // idleLoop4, idleLoop7 and idleLoop8 share 0x0C: any two of them cancel each other, and all
  // three together equal a single call.
  checksum = checksum ^ 0x0000000C;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop5() { 
  checksum = checksum ^ 0x00000019;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop6() { 
  checksum = checksum ^ 0x0000004D;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop7() { 
  checksum = checksum ^ 0x0000000C;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop8() { 
  checksum = checksum ^ 0x0000000C;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

}
