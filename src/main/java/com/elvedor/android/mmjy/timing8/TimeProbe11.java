/*
 * Collects small routines that each do one fixed thing: return a new Date for the current moment,
 * read the system clock several times and print how the readings compare, throw an unchecked
 * exception that wraps a checked one, print a greeting, or run an empty ten-pass loop. Every
 * instance method first XORs its own constant into the shared mask field, so the field records
 * which of those methods have run an odd number of times. The static greeting methods have no
 * instance and leave the field alone. Because XOR is commutative and undoes itself, the order of
 * calls never changes the final mask.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe11 {
  /**
   * Starts at 0 and is changed only by XOR with constants below 0x80, so it always stays between 0
   * and 127. A second call of the same method cancels the first: 0 ^ 4 = 4, then 4 ^ 4 = 0.
   */
  private int mask;

  /**
   * Returns a Date object.
   */
  Date getCurrentDate() {
// Toggles bit 2 before the Date is built. Combined with getStartDate's 0x38 this gives 4 ^ 0x38 =
// 0x3c, the same value spinWait produces alone, so the mask cannot tell those two call histories
// apart.
mask ^= 4;
  
  
	  // The new Date holds the current time to the millisecond. Each call yields a separate
	  // object, so a caller that mutates it does not change dates returned earlier.
	  return new Date();
}
  
  /**
   * Returns a Date object.
   */
  Date getStartDate() {
// 0x38 flips bits 3, 4 and 5 together; from 0 this gives 56.
mask ^= 0x38;
  
  
	  return new Date();
}
  
  /**
   * Catches and wraps an error.
   */
  void throwChecked() {
mask ^= 0x36;
  
	  // The flip above has already happened when the throw occurs, so mask stays changed even
	  // though this method always ends by throwing a RuntimeException whose cause is the Exception
	  // "Failed".
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void checkClock() {
mask ^= 0x20;
  
    // t is the baseline. Each condition below reads the clock again rather than reusing a single
    // second reading.
    long t = System.currentTimeMillis();
    
    // True only if the second reading is below t, for example t = 1000 and the new reading is 999.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      // Reached when the second reading was not below t and a third reading equals t exactly, e.g.
      // t = 1000 with both later reads returning 1000.
      System.out.println("Time stood still!");
    } else {
      // Reached when the second reading was not below t and the third reading differs from t, e.g.
      // t = 1000 followed by reads of 1000 and 1001.
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void verifyClock() {
// 0x4c flips bits 2, 3 and 6, so after checkClock's 0x20 an instance that started at 0 would hold
// 0x6c.
mask ^= 0x4c;
  
    long t = System.currentTimeMillis();
    
    // This is the same three-reading test as checkClock. Only the mask constant differs, so the
    // printed line alone does not show which of these methods ran.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void inspectClock() {
mask ^= 0x52;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void printGreeting(String[] args) {
	
	  // Being static, this method cannot reach mask. Every call writes the same line to standard
	  // output.
	  System.out.println("Hello");
	
}
  
  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void throwWrapped() {
mask ^= 0x5c;
  
// The Exception is caught at once by the catch below, so no checked exception leaves the method
// and callers need no throws clause.
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void sayHello(String[] args) {
	
	  System.out.println("Hello");
	
}
  
  /**
   * Catches and wraps an error.
   */
  void wrapAndThrow() {
// 0x28 applied after throwWrapped's 0x5c leaves 0x74. Both flips persist because each runs before
// its method throws.
mask ^= 0x28;
  
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
}
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void checkTicks() {
mask ^= 0x50;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}

  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void rethrowFailure() {
mask ^= 0x19;
  
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
  
  /**
   * Returns today's date.
   */
  Date getNowDate() {
mask ^= 0x37;
  
		// 0x37 flips bits 0, 1, 2, 4 and 5. The returned Date does not depend on mask.
		return new Date();
	}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void greet(String[] args) {
	
		System.out.println("Hello");
	
}
  
  /**
   * Returns today's date.
   */
  Date getTodayDate() {
mask ^= 0x5a;
  
	
		return new Date();
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void showHello(String[] args) {
	
	
		System.out.println("Hello");
	
}
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void testClock() {
// 0xc is 4 ^ 8, so this toggles the same bit as getCurrentDate plus bit 3. Running both leaves
// only 8 set.
mask ^= 0xc;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void probeTicks() {
// Calling probeTicks twice cancels its 0x58, leaving mask as it was before.
mask ^= 0x58;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void assessClock() {
mask ^= 0x30;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void printHello(String[] args) {
	
		System.out.println("Hello");
	
}
  
  /**
   * Catches and wraps an error.
   */
  void throwRuntimeFailure() {
mask ^= 0x1a;
  
	  // The catch is the only way out of this method, so the caller's following statements run
	  // only if the caller catches RuntimeException.
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void monitorClock() {
mask ^= 0x2e;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void announce(String[] args) {
	
	  System.out.println("Hello");
	
}
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void scanClock() {
mask ^= 0x54;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void printWelcome(String[] args) {
	
	  System.out.println("Hello");
	
}
  
  /**
   * Returns a Date object.
   */
  Date getStampDate() {
// 0x51 flips bits 0, 4 and 6. This is the only constant in this class that sets bit 0 together
// with bit 6.
mask ^= 0x51;
  
	  return new Date();
}
  
  /**
   * Returns a Date object.
   */
  Date getCreationDate() {
mask ^= 0x3a;
  
	  return new Date();
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void writeHello(String[] args) {
	
	  System.out.println("Hello");
	
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void logHello(String[] args) {
	
		System.out.println("Hello");
	
}
  
  /**
   * Prints out a friendly greeting.
   */
  public static void outputHello(String[] args) {
	
	  System.out.println("Hello");
	
}
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void watchClock() {
mask ^= 0x2a;
  
    long t = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void spinWait() {
// The loop body is empty, so the mask flip above is the method's only lasting effect. i runs from
// 0 through 9 and goes out of scope after the loop.
mask ^= 0x3c;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void idle() {
// idle's 0x14 and pause's 0x1c differ only in bit 3, so running both leaves 0x14 ^ 0x1c = 8 in
// mask.
mask ^= 0x14;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void pause() {
mask ^= 0x1c;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void busyWait() {
// 0x3f flips all six low bits at once; from 0x3c it would give 0x03.
mask ^= 0x3f;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void delay() {
mask ^= 0x4d;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void stall() {
mask ^= 0x42;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void waitBriefly() {
mask ^= 0x55;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void burnCycles() {
mask ^= 0x1e;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void yieldCpu() {
// The only lasting effect is toggling bit 6 (0x40). The ten empty passes leave no state behind.
mask ^= 0x40;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
}
}
