/*
 * Offers the same behaviour under other names: current-time Date getters, static banner printers
 * that write Hello, methods that always throw a wrapped exception, clock-order checks and empty
 * ten-step loops. Each instance method XORs a constant into the private flags field before doing
 * its work. Because XOR is its own inverse, two calls that use the same mask restore the field.
 * There is no required call order and no result that depends on earlier calls.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockChecker4 {
	/**
	 * The getters return a new Date for the moment of the call, and the flags toggle has no effect
	 * on the value. Callers each get their own object, so changing one returned Date leaves later
	 * results unaffected.
	 */
	Date getClockDate() { flags ^= 0x40; return new Date(); }
Date getClockStamp() { flags ^= 0x45; return new Date(); }
Date getClockNow() { flags ^= 0x21; return new Date(); }
Date getClockSpan() { flags ^= 0x3f; return new Date(); }
Date getClockTime() { flags ^= 0x3d; return new Date(); }

 /**
  * These eleven statics print Hello and ignore args entirely, so they work with null. Being
  * static, they leave every instance's flags untouched.
  */
 public static void printBanner(String[] args) { System.out.println("Hello"); }
 public static void showBanner(String[] args) { System.out.println("Hello"); }
 public static void logBanner(String[] args) { System.out.println("Hello"); }
 public static void outputBanner(String[] args) { System.out.println("Hello"); }
 public static void displayBanner(String[] args) { System.out.println("Hello"); }
 public static void emitBanner(String[] args) { System.out.println("Hello"); }
 public static void writeBanner(String[] args) { System.out.println("Hello"); }
 public static void presentBanner(String[] args) { System.out.println("Hello"); }
 public static void dumpBanner(String[] args) { System.out.println("Hello"); }
 public static void renderBanner(String[] args) { System.out.println("Hello"); }
 public static void flashBanner(String[] args) { System.out.println("Hello"); }
 
 /**
  * Every one of these methods throws on each call. A checked Exception with message Failed is
  * caught immediately and rethrown inside a RuntimeException, so callers need neither a throws
  * clause nor a catch. The mask is applied before the throw and is not rolled back.
  */
 void crashOnce() { flags ^= 0x3e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void failOnce() { flags ^= 0x03; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void faultOnce() { flags ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void crashTwice() { flags ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void failTwice() { flags ^= 0x31; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void faultTwice() { flags ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void crashThrice() { flags ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void failThrice() { flags ^= 0x47; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

 
 /**
  * Compares a stored reading against fresh System.currentTimeMillis calls. The less-than and equal
  * tests each read the clock again, so three readings can be taken before the forward message
  * prints. Only a wall clock set back between the readings reaches the first branch.
  */
 void readClockSkew() { flags ^= 0x0e; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }
  
  void sampleClockTick() { flags ^= 0x55; long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
  else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
  else { System.out.println("Ok, time still moving forward"); } }
  
 void scanClockLag() { flags ^= 0x4e; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }
 
 void checkClockRate() { flags ^= 0x08; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void measureClockStep() { flags ^= 0x0b; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }
 
 void testClockRate() { flags ^= 0x2b; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

/**
 * Each pause toggles flags and runs an empty ten-iteration loop. Several masks repeat: pauseOne
 * and pauseThree both use 0x1f, so flags 0x20 becomes 0x3f and then 0x20 again. pauseTwo with
 * pauseFour, and pauseFive with pauseEight, cancel the same way.
 */
void pauseOne() { flags ^= 0x1f; 
	for (int i = 0; i < 10; i++) { }
}
void pauseTwo() { flags ^= 0x1a; 
	for (int i = 0; i < 10; i++) { }
}
void pauseThree() { flags ^= 0x1f; 
	for (int i = 0; i < 10; i++) { }
}
void pauseFour() { flags ^= 0x1a; 
	for (int i = 0; i < 10; i++) { }
}
void pauseFive() { flags ^= 0x04; 
	for (int i = 0; i < 10; i++) { }
}
void pauseSix() { flags ^= 0x14; 
	for (int i = 0; i < 10; i++) { }
}
void pauseSeven() { flags ^= 0x06; 
	for (int i = 0; i < 10; i++) { }
}
void pauseEight() { flags ^= 0x04; 
	for (int i = 0; i < 10; i++) { }
}
void pauseNine() { flags ^= 0x0d; 
	for (int i = 0; i < 10; i++) { }
}
void pauseTen() { flags ^= 0x29; 
	for (int i = 0; i < 10; i++) { }
}

      // Toggled by the instance methods; never read.
      private int flags; 
	    
	  }
