/*
 * Provides the same kinds of routines: return a new Date, compare repeated clock readings and
 * print the result, wrap a checked Exception in a RuntimeException and throw it, print a greeting,
 * or run an empty ten-pass loop. Each instance method XORs its own constant into mask before doing
 * its work, so mask reflects which methods have run an odd number of times. Several methods share
 * a constant, and those cancel each other. getCreationDate and throwAndWrap both use 0x1f, and
 * pause, delay and scanClock all use 0x54.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeChecker3 {
  /**
   * The constants used here reach 0x64, which is still below 0x80, so starting from 0 the field
   * stays in 0 to 127. Equal constants cancel: getRunDate then raiseError (both 0x18) restore the
   * prior value.
   */
  private int mask;

  /**
   * Throws a RuntimeException wrapping a checked exception.
   */
  void throwFailure() {
// The flip is applied first, so it survives the throw that always follows.
mask ^= 0x54;
  	
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Returns today's date.
   */
  Date getCurrentDate() {
// 0x2d toggles bits 0, 2, 3 and 5 before a fresh Date for the current moment is returned.
mask ^= 0x2d;
  
	  return new Date();
  }
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void checkClock() {
mask ^= 0x63;
  
    // Captures the baseline. The two tests below each make their own new reading.
    long t = System.currentTimeMillis();
    
    // With t = 5000, a reading of 4999 selects this branch.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      // Reached only if the second reading was not below t and the third equals t, for example
      // 5000 and 5000.
      System.out.println("Time stood still!");
    } else {
      // Covers every remaining case, such as t = 5000 followed by readings of 5000 and 5002.
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Returns a Date object.
   */
  Date getLoadDate() {
// getSnapshotDate uses the same 0x5d, so one call of each returns mask to its earlier value.
mask ^= 0x5d;
  	
	  return new Date();
  }

  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void raiseError() {
mask ^= 0x18;
  	
// The throw is caught immediately below and rethrown unchecked, so callers see only
// RuntimeException with this Exception as its cause.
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
// 0x48 sets or clears bits 3 and 6 together.
mask ^= 0x48;
  
		return new Date();
  }
  
  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void rethrowFailure() {
mask ^= 0x33;
  
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
  }

  /**
   * Catches and wraps an error.
   */
  void wrapAndThrow() {
mask ^= 0x16;
  
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Returns today's date.
   */
  Date getTodayDate() {
// probeClock also uses 0x5e, so the two calls cancel on mask.
mask ^= 0x5e;
  
	
		return new Date();
  }

  /**
   * Prints out a friendly greeting.
   */
  public static void printGreeting(String[] args) {
	
	  // Static, so there is no mask to flip; the output is the same on every call.
	  System.out.println("Hello");
	
}

  /**
   * Prints out a friendly greeting.
   */
  public static void sayHello(String[] args) {
	
	  System.out.println("Hello");
	
}

  /**
   * Returns a Date object.
   */
  Date getStampDate() {
// 9 flips bits 0 and 3. From 0, mask becomes 9, and a second call brings it back to 0.
mask ^= 9;
  	
	  return new Date();
  }
  
  /**
   * Catches and wraps an error.
   */
  void throwRuntimeFailure() {
mask ^= 0x64;
  
	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Catches and wraps an error.
   */
  void raiseFailure() {
// 0x4c toggled after throwRuntimeFailure's 0x64 gives 0x28. The order of the two calls does not
// matter.
mask ^= 0x4c;
  
 	  try{ throw new Exception("Failed"); }catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Returns a Date object.
   */
  Date getCreationDate() {
mask ^= 0x1f;
  	
	  return new Date();
  }

  /**
   * Throws a RuntimeException
   * wrapping a checked exception.
   */
  void throwAndWrap() {
// Uses the same constant as getCreationDate, so one call of each, in either order, leaves mask
// unchanged.
mask ^= 0x1f;
  	
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
  }

  /**
   * Returns a Date object.
   */
  Date getEpochDate() {
mask ^= 0x10;
  
	  return new Date();
  }

  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void sampleClock() {
// 0x22 flips bits 1 and 5 before the clock is read three times.
mask ^= 0x22;
  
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
mask ^= 0x45;
  	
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
   * Returns today's date.
   */
  Date getClockDate() {
mask ^= 0x31;
  
	  	
		return new Date();
  }
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void observeClock() {
// 0x23 differs from sampleClock's 0x22 only in bit 0, so calling both leaves 1.
mask ^= 0x23;
  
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
  void failWithCause() {
mask ^= 0xc;
  
try {
    throw new Exception("Failed");
  } catch (Exception e) {
    // Like the other wrapping methods, this always exits by throwing, so the flip above is its
    // only effect apart from the exception.
    throw new RuntimeException(e);
  } 
  }
  
  /**
   * Prints out a friendly greeting.
   */
  public static void printHello(String[] args) {
	
		System.out.println("Hello");
	
}
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void probeClock() {
// Same constant as getTodayDate; running both methods restores the prior mask.
mask ^= 0x5e;
  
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
  Date getRunDate() {
// raiseError shares this 0x18, so the pair cancels.
mask ^= 0x18;
  	
	  return new Date();
  }
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void testClock() {
mask ^= 0x29;
  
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
  Date getMarkDate() {
mask ^= 0x15;
	
	  return new Date();
  }

  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void tickClock() {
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
mask ^= 0x61;
  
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
  Date getReadDate() {
mask ^= 0x50;
  
	
	  return new Date();
  }
  
  /**
   * Prints out a message to indicate the
   * status of the system clock.
   * Check for changes in time passing.
   */
  void monitorClock() {
// 8 toggles only bit 3, so calling monitorClock twice leaves mask as it was.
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
   * Returns a Date object.
   */
  Date getSnapshotDate() {
mask ^= 0x5d;
  
	  return new Date();
  }
  
  /**
   * Looks at the system clock and writes a message on
   * how the time is running.
   */
  void scanClock() {
// pause and delay use this same 0x54, so any two of the three methods cancel, while all three
// together leave 0x54.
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
   * Runs an empty loop of ten iterations.
   */
  void spinWait() {
// 0x60 flips bits 5 and 6. The empty loop that follows changes nothing else.
mask ^= 0x60;
  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void idle() {
mask ^= 0x2f;
  
    for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }
  
  /**
   * Runs an empty loop of ten iterations.
   */
  void pause() {
// Cancels scanClock's or delay's 0x54 when paired with either one.
mask ^= 0x54;
  	  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void busyWait() {
mask ^= 0x2a;
  	  
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }

  /**
   * Runs an empty loop of ten iterations.
   */
  void delay() {
// The third use of 0x54 in this class. After pause and delay mask is back to its start value;
// after delay alone it differs by 0x54.
mask ^= 0x54;
  	  		
for (int i = 0; i < 10; i++) {
      /* Stare at an empty wall. Hmmm.. nice wallpaper. */
    }
  }
}
