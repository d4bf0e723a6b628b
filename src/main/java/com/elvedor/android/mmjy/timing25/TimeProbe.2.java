/*
 * Follows the same pattern as the other probe classes with its own constant table. Each instance
 * method first XORs a fixed value into one private int owned by the object, then does one of four
 * things: throws a wrapped exception, prints how three wall-clock reads compare, returns a new
 * Date, or counts through an empty loop. The printHello methods are static, print one line, and
 * never see that state. Calls may come in any order, because only the parity of calls per method
 * affects the accumulator.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbe { 
 /**
  * Several methods share constants: getCurrentDate1, checkClockOrder6 and idleLoop7 all use 0x3D,
  * so calling any two of them restores the previous value.
  */
 private int checksum; 
 /**
  * Always ends in an unchecked RuntimeException wrapping an Exception with message "Failed"; the
  * XOR runs first and is not undone by the throw.
  */
 void throwWrapped1() { 
  checksum = checksum ^ 0x0000003E;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

  void checkClockOrder1() { 
   checksum = checksum ^ 0x0000000A;
    // time1 is compared against two later, independent reads, not against a single second sample.
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     // Printed only when the third read still equals time1, which is common because
     // currentTimeMillis has millisecond granularity and consecutive reads often fall in the same
     // millisecond.
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

  void checkClockOrder2() { 
   checksum = checksum ^ 0x00000060;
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
 * Each call allocates a distinct Date holding the current time.
 */
Date getCurrentDate1() { 
 checksum = checksum ^ 0x0000003D;
  return new Date(); 
 } 


  void checkClockOrder3() { 
   checksum = checksum ^ 0x00000014;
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
  checksum = checksum ^ 0x0000005A;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

  void checkClockOrder4() { 
   checksum = checksum ^ 0x00000039;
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
 checksum = checksum ^ 0x0000005C;
  return new Date(); 
 } 


  void checkClockOrder5() { 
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

/**
 * Static; ignores args and has no access to checksum.
 */
public static void printHello1(String[] args) { 
  System.out.println("Hello");
 } 

public static void printHello2(String[] args) { 
  System.out.println("Hello");
 } 

  void checkClockOrder6() { 
   checksum = checksum ^ 0x0000003D;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 void throwWrapped9() { 
  checksum = checksum ^ 0x0000000D;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

public static void printHello3(String[] args) { 
  System.out.println("Hello");
 } 

Date getCurrentDate3() { 
 checksum = checksum ^ 0x00000052;
  return new Date(); 
 } 


  void checkClockOrder7() { 
   checksum = checksum ^ 0x0000004B;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

 void throwWrapped3() { 
  checksum = checksum ^ 0x00000027;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

Date getCurrentDate4() { 
 checksum = checksum ^ 0x00000018;
  return new Date(); 
 } 


Date getCurrentDate5() { 
 checksum = checksum ^ 0x00000053;
  return new Date(); 
 } 


public static void printHello4(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped4() { 
  checksum = checksum ^ 0x00000046;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

public static void printHello5(String[] args) { 
  System.out.println("Hello");
 } 

public static void printHello6(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped5() { 
  // 0x18 matches getCurrentDate4, so a Date fetch and a failed call here undo each other in
  // checksum.
  checksum = checksum ^ 0x00000018;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

 void throwWrapped6() { 
  checksum = checksum ^ 0x00000025;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

 void throwWrapped7() { 
  checksum = checksum ^ 0x00000026;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

public static void printHello7(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped8() { 
  checksum = checksum ^ 0x00000049;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

Date getCurrentDate6() { 
 checksum = checksum ^ 0x00000012;
  return new Date(); 
 } 


Date getCurrentDate7() { 
 checksum = checksum ^ 0x00000007;
  return new Date(); 
 } 


 void idleLoop1() { 
  checksum = checksum ^ 0x00000012;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop2() { 
  checksum = checksum ^ 0x00000022;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop3() { 
  checksum = checksum ^ 0x0000001A;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop4() { 
  // 0x26 matches throwWrapped7, so the two methods cancel one another.
  checksum = checksum ^ 0x00000026;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop5() { 
  checksum = checksum ^ 0x00000051;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop6() { 
  checksum = checksum ^ 0x00000050;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop7() { 
  checksum = checksum ^ 0x0000003D;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop8() { 
  checksum = checksum ^ 0x00000013;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop9() { 
  checksum = checksum ^ 0x0000005D;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop10() { 
  // idleLoop9 then idleLoop10 gives 0x5D ^ 0x14 = 0x49, the same change as one call to
  // throwWrapped8.
  checksum = checksum ^ 0x00000014;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

}
