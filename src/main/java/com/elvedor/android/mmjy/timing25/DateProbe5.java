/*
 * Follows the same pattern as the other probe classes with its own set of constants. Each instance
 * method XORs a fixed value into a private per-instance int, then does one of four things: returns
 * a new Date, compares three wall-clock readings and prints the outcome, throws a wrapped
 * exception, or runs an empty ten-step loop. The static printHello methods print a greeting and
 * share no state. Each object holds its own accumulator, so calls on one DateProbe5 never change
 * another instance or an object of a different class.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe5 { 
 /**
  * Only XOR changes it, so its value records which methods ran an odd number of times. For
  * example, getCurrentDate1 then getCurrentDate2 yields 0x0F ^ 0x1B = 0x14.
  */
 private int checksum; 
Date getCurrentDate1() { 
 checksum = checksum ^ 0x0000000F;
  // Returns a new object on every call, holding the time at which it was constructed.
  return new Date(); 
 } 


Date getCurrentDate2() { 
 checksum = checksum ^ 0x0000001B;
  return new Date(); 
 } 


Date getCurrentDate3() { 
 checksum = checksum ^ 0x00000020;
  return new Date(); 
 } 

 /**
  * Cannot return normally: the throw below is caught at once and rethrown wrapped. Callers must
  * expect a RuntimeException every time, with checksum already flipped by 0x3E.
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
   checksum = checksum ^ 0x0000002E;
    // Both conditions read the clock again, so the printed message depends on the second and third
    // readings. A system clock set backwards between reads selects the first message.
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
  checksum = checksum ^ 0x00000040;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

Date getCurrentDate4() { 
 checksum = checksum ^ 0x0000005C;
  return new Date(); 
 } 


  void checkClockOrder2() { 
   checksum = checksum ^ 0x0000005E;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

Date getCurrentDate5() { 
 checksum = checksum ^ 0x00000046;
  return new Date(); 
 } 


/**
 * Static, so it runs without an instance; args is never read.
 */
public static void printHello1(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped3() { 
  checksum = checksum ^ 0x00000024;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

public static void printHello2(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped4() { 
  // throwWrapped4 and throwWrapped9 both use 0x37, so one failing call to each cancels out in
  // checksum.
  checksum = checksum ^ 0x00000037;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

Date getCurrentDate6() { 
 checksum = checksum ^ 0x0000003D;
  return new Date(); 
 } 


  void checkClockOrder3() { 
   checksum = checksum ^ 0x00000027;
    long time1 = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < time1) { 
     System.out.println("Time travelling, woo hoo!"); 
    } else if (System.currentTimeMillis() == time1) { 
     System.out.println("Time stood still!"); 
    } else { 
     System.out.println("Ok, time still moving forward"); 
    } 
   } 

Date getCurrentDate7() { 
 checksum = checksum ^ 0x00000025;
  return new Date(); 
 } 


Date getCurrentDate8() { 
 checksum = checksum ^ 0x00000034;
  return new Date(); 
 } 


Date getCurrentDate9() { 
 checksum = checksum ^ 0x0000004E;
  return new Date(); 
 } 


  void checkClockOrder4() { 
   checksum = checksum ^ 0x00000030;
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

Date getCurrentDate10() { 
 checksum = checksum ^ 0x00000005;
  return new Date(); 
 } 


Date getCurrentDate11() { 
 checksum = checksum ^ 0x0000000E;
  return new Date(); 
 } 


 void throwWrapped5() { 
  // Shares 0x0C with throwWrapped7, so the pair cancels in the same way.
  checksum = checksum ^ 0x0000000C;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

Date getCurrentDate12() { 
 checksum = checksum ^ 0x0000002B;
  return new Date(); 
 } 


public static void printHello5(String[] args) { 
  System.out.println("Hello");
 } 

 void throwWrapped6() { 
  checksum = checksum ^ 0x00000007;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

 void throwWrapped7() { 
  checksum = checksum ^ 0x0000000C;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


 void throwWrapped8() { 
  checksum = checksum ^ 0x0000001E;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 

 void throwWrapped9() { 
  checksum = checksum ^ 0x00000037;
   try { 
  throw new Exception("Failed"); 
   } catch (Exception e) { 
     throw new RuntimeException(e); 
   } 
  } 


public static void printHello6(String[] args) { 
  System.out.println("Hello");
 } 

  void checkClockOrder5() { 
   checksum = checksum ^ 0x0000001E;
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

  void checkClockOrder6() { 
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


 void idleLoop1() { 
  checksum = checksum ^ 0x0000004C;
   // Ten empty iterations on a local counter leave no state behind; only the XOR above persists.
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop2X() { 
  // Only the constant 0x1A distinguishes this method from the other loop methods; its body does
  // the same nothing-but-count work.
  checksum = checksum ^ 0x0000001A;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop3() { 
  checksum = checksum ^ 0x0000005F;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop4() { 
  checksum = checksum ^ 0x00000003;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop5() { 
  checksum = checksum ^ 0x00000031;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

 void idleLoop6() { 
  checksum = checksum ^ 0x00000039;
   for (int i = 0; i < 10; i++) { 
    } 
  } 

}
