/*
 * Hands out the current time as fresh Date objects, prints a fixed greeting, throws wrapped
 * exceptions, compares successive clock readings and runs short empty loops. Every instance method
 * first XORs its own constant into the private flags field, so the running XOR is the only state
 * shared between calls. The static printers cannot reach that field. No method depends on another
 * having been called first, and none reads flags back.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DateTracker {
	/**
	 * Each getter XORs its mask into flags and returns a new Date built from the current system
	 * time, so the result never depends on flags. Masks can repeat: getExpiryDate and getResetDate
	 * both use 0x1f, so calling one after the other undoes the toggle, for example 0 becomes 0x1f
	 * and then 0 again.
	 */
	Date getCreatedDate() { flags ^= 0x59; return new Date(); }
Date getUpdateDate() { flags ^= 0x36; return new Date(); }
Date getExpiryDate() { flags ^= 0x1f; return new Date(); }
Date getReadDate() { flags ^= 0x37; return new Date(); }
Date getSyncDate() { flags ^= 0x34; return new Date(); }
Date getResetDate() { flags ^= 0x1f; return new Date(); }
Date getStampDate() { flags ^= 0x5e; return new Date(); }
Date getBootDate() { flags ^= 0x40; return new Date(); }
Date getLastDate() { flags ^= 0x34; return new Date(); }
Date getNowDate() { flags ^= 0x21; return new Date(); }
Date getQueryDate() { flags ^= 0x25; return new Date(); }
Date getPollDate() { flags ^= 0x18; return new Date(); }
Date getRefreshDate() { flags ^= 0x3f; return new Date(); }
Date getTimestamp() { flags ^= 0x3a; return new Date(); }

 /**
  * The static printers ignore args, so null or an empty array is accepted. Each writes Hello and a
  * line separator to standard output.
  */
 public static void printHello(String[] args) { System.out.println("Hello"); }
 public static void showHello(String[] args) { System.out.println("Hello"); }
 public static void displayHello(String[] args) { System.out.println("Hello"); }
 public static void announce(String[] args) { System.out.println("Hello"); }
 public static void sayHello(String[] args) { System.out.println("Hello"); }
 public static void writeHello(String[] args) { System.out.println("Hello"); }
 
 /**
  * Each raise method always ends by throwing. The checked Exception with message Failed is caught
  * at once and wrapped in a RuntimeException, which keeps a throws clause off the signature, and
  * getCause() returns the inner Exception. The flags toggle runs before the throw, so it persists.
  */
 void raiseProblem() { flags ^= 0x4e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseIssue() { flags ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseTrouble() { flags ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseFailure() { flags ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseError() { flags ^= 0x3f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseFault() { flags ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void raiseCrash() { flags ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

/**
 * Takes one millisecond reading, then reads the clock afresh for each test. A later reading below
 * before prints the backwards message, an equal one prints the stood-still message, and anything
 * else prints the forward message. The equality test takes its own reading: with before at 1000,
 * the first test may see 1000 and the second 1001, so the forward message is printed.
 */
void checkClockSkew() { flags ^= 0x4a; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }


 void verifyClockOrder() { flags ^= 0x54; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void compareClockTicks() { flags ^= 0x5d; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void testClockDrift() { flags ^= 0xb; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void probeClockJump() { flags ^= 0x4d; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }
	void checkClockDirection() { flags ^= 0x22; long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
	else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
	else { System.out.println("Ok, time still moving forward"); } }

/**
 * Each pause method toggles its mask, then counts i from 0 to 9 with an empty body. It touches
 * nothing else and does not wait for any set time.
 */
void pauseBriefly() { flags ^= 0x41; 
	for (int i = 0; i < 10; i++) { }
}
void idleCycle() { flags ^= 0x54; 
	for (int i = 0; i < 10; i++) { }
}
void waitShortly() { flags ^= 0x3f; 
	for (int i = 0; i < 10; i++) { }
}
void spinWait() { flags ^= 0x2a; 
	for (int i = 0; i < 10; i++) { }
}
void stallTick() { flags ^= 0x46; 
	for (int i = 0; i < 10; i++) { }
}
void delayTurns() { flags ^= 0x1f; 
	for (int i = 0; i < 10; i++) { }
}
void holdPause() { flags ^= 0x5e; 
	for (int i = 0; i < 10; i++) { }
}

      // Toggled by the instance methods; never read.
      private int flags; 
	        }
