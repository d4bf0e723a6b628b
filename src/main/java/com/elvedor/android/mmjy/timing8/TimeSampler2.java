/*
 * Holds further routines of the same kinds: each one returns a fresh Date, compares repeated
 * system clock readings and prints the outcome, throws a RuntimeException wrapping a checked
 * Exception, prints a greeting, or runs an empty ten-pass loop. Every instance method first XORs a
 * fixed constant into the shared mask field, and the static greeting methods do not touch it. Some
 * constants repeat: 0xb appears in getNowDate, getEpochDate, pulse and burnCycles, and 0x57 in
 * getStampDate and watchClock. Methods with the same constant cancel in pairs, whatever order they
 * are called in.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeSampler2 {
  /**
   * All constants here are below 0x80, so from 0 the field stays in 0 to 127. Example:
   * getCurrentDate (0x10) then getSystemDate (0x25) gives 0x35.
   */
  private int mask;

  /**
   * Returns a Date object.
   */
  Date getCurrentDate() {
// Bit 4 is toggled before the Date is created; the returned value is independent of mask.
mask ^= 0x10;
  
	  return new Date();
  }
  
  /**
   * Returns a Date object.
   */
  Date getSystemDate() {
mask ^= 0x25;
  
	  return new Date();
  }

  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void checkClock() {
// 4 flips only bit 2.
mask ^= 4;
  
    // The baseline reading. Each test below takes a fresh reading instead of reusing one.
    long t = System.currentTimeMillis();
    
    // Selected only when the new reading is smaller than t, e.g. t = 2000 and a read of 1998.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      // Needs the second reading to be at least t and the third to equal t, e.g. both later reads
      // return 2000.
      System.out.println("Time stood still!");
    } else {
      // Taken otherwise, for example t = 2000 followed by reads of 2000 and 2001.
      System.out.println("Ok, time still moving forward");
    }
  }
 
  /**
   * Prints out a friendly greeting.
   */
  public static void printGreeting(String[] args) {
	
	  // No instance state is involved, so this can be called without creating a TimeSampler2.
	  System.out.println("Hello");
	
}

  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void verifyClock() {
// 0x40 applied after checkClock's 4 gives 0x44.
mask ^= 0x40;
  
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
  public static void sayHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void inspectClock() {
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
   * Throws a RuntimeException wrapping a checked exception.
   */
  void throwFailure() {
mask ^= 0x16;
  	
	  // The flip is done before the throw, so it persists even though the method never returns
	  // normally.
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }
 
  /**
   * Returns today's date.
   */
  Date getNowDate() {
// Four methods here share 0xb. An even number of calls among them, such as getNowDate and pulse,
// leaves mask unchanged.
mask ^= 0xb;
  
		return new Date();
  }
  
  /**
   * Returns today's date.
   */
  Date getTodayDate() {
mask ^= 0x22;
  
	
		// 0x22 flips bits 1 and 5. The returned Date reflects the moment of the call only.
		return new Date();
  }

  /**
   * Prints out a friendly greeting.
   */
  public static void greet(String[] args) {
	
		System.out.println("Hello");
	
}

  /**
   * Prints out a friendly greeting.
   */
  public static void showHello(String[] args) {
	
	
		System.out.println("Hello");
	
}

  /**
   * Catches and wraps an error.
   */
  void throwWrapped() {
mask ^= 0x21;
  
	  // The checked Exception never leaves this method; callers receive an unchecked
	  // RuntimeException whose cause holds the message "Failed".
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Returns a Date object.
   */
  Date getStampDate() {
// watchClock also uses 0x57, so calling both restores mask.
mask ^= 0x57;
  	
	  return new Date();
  }

  /**
   * Prints out a friendly greeting.
   */
  public static void printHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void probeClock() {
// 8 toggles bit 3 alone; calling it after sampleTicks' 0x54 gives 0x5c.
mask ^= 8;
  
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
  void sampleTicks() {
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
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void examineClock() {
// 0x26 flips bits 1, 2 and 5 before the usual three clock readings.
mask ^= 0x26;
  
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
mask ^= 0x1a;
  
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
   * Returns a Date object.
   */
  Date getCreationDate() {
// waitBriefly also uses 0x4a, so the pair cancels.
mask ^= 0x4a;
  	
	  return new Date();
  }

  /**
   * Prints out a friendly greeting.
   */
  public static void logGreeting(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Prints out a friendly greeting.
   */
  public static void displayHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Prints out a friendly greeting.
   */
  public static void writeHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Returns a Date object.
   */
  Date getEpochDate() {
mask ^= 0xb;
  
	  return new Date();
  }

  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void rethrowFailure() {
mask ^= 0x18;
  
// Caught at once below, so no throws clause is needed on this method.
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
  }

  /**
   * Prints out a friendly greeting.
   */
  public static void logHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void monitorClock() {
mask ^= 0x2c;
  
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
   * Returns a Date object.
   */
  Date getInstantDate() {
mask ^= 0x4f;
  
	  	
		// 0x4f flips bits 0 to 3 and bit 6 in one step.
		return new Date();
  }

  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void scanClock() {
mask ^= 0x2d;
  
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
  void watchClock() {
// Paired with getStampDate, this returns mask to its earlier value, because both use 0x57.
mask ^= 0x57;
  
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
   * Catches and wraps an error.
   */
  void wrapAndThrow() {
mask ^= 0x49;
  
	  // 0x49 toggled after rethrowFailure's 0x18 gives 0x51, and the order does not matter.
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Returns today's date.
   */
  Date getClockDate() {
mask ^= 0x1a;
  	
	
		return new Date();
  }
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void spinWait() {
mask ^= 0x27;
  
    // 0x27 flips bits 0, 1, 2 and 5. The empty loop adds no further state.
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void pulse() {
mask ^= 0xb;
  
// One of four 0xb methods; pulse followed by burnCycles leaves mask unchanged.
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void rest() {
mask ^= 0x14;
  
// 0x14 applied after spinWait's 0x27 gives 0x33.
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void busyWait() {
mask ^= 0x64;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void delay() {
mask ^= 0x4c;
  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void stall() {
// 0x5a flips bits 1, 3, 4 and 6; the ten passes that follow change nothing.
mask ^= 0x5a;
  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void waitBriefly() {
mask ^= 0x4a;
  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void burnCycles() {
mask ^= 0xb;
  
    // The last 0xb method. With getNowDate, getEpochDate and pulse also called, the four flips
    // cancel completely.
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }
}
