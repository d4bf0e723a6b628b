/*
 * Mixes current-time Date getters, clock-order checks, always-throwing crash methods, static
 * printers of Hello and empty ten-step hold loops in one class. Every instance method starts by
 * XORing its constant into the private flags field. That running XOR is the only state the methods
 * share, and nothing reads it. The methods stand alone, so they can be called in any order, though
 * any crash method ends the caller's flow with a RuntimeException.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeKeeper {

/**
 * Returns a new Date for the current system time after toggling flags. The returned value is the
 * same whatever flags holds.
 */
Date getTickDate() { flags ^= 0x2f; return new Date(); }

/**
 * Stores one millisecond reading and tests fresh readings against it. A smaller reading prints the
 * backwards message, an equal one the stood-still message, and otherwise the forward message
 * prints. The second test reads the clock again rather than reusing the first fresh reading.
 */
void compareTickBase() { flags ^= 0x1f; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }

/**
 * Always throws: the checked Exception with message Failed is wrapped in a RuntimeException whose
 * cause is that Exception. flags keeps the toggle even though the method fails.
 */
void crashAlpha() { flags ^= 0x47; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

void scanTickSkew() { flags ^= 0x15; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }

void probeTickDrift() { flags ^= 0x0c; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void crashBeta() { flags ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void crashGamma() { flags ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

/**
 * The 0x01 mask flips only the lowest bit, so flags 0x10 becomes 0x11 and a second call gives 0x10
 * again.
 */
Date getTickBase() { flags ^= 0x01; return new Date(); }
Date getTickNow() { flags ^= 0x36; return new Date(); }

void crashDelta() { flags ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void checkTickOrder() { flags ^= 0x28; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }

void verifyTickFlow() { flags ^= 0x08; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 void crashEpsilon() { flags ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 Date getTickMark() { flags ^= 0x44; return new Date(); }
 void crashZeta() { flags ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 
 void testTickLag() { flags ^= 0x49; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

 Date getTickTime() { flags ^= 0x32; return new Date(); }
 Date getTickRange() { flags ^= 0x1a; return new Date(); }
 
 void examineTickJump() { flags ^= 0x42; long before = System.currentTimeMillis();
 if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
 else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
 else { System.out.println("Ok, time still moving forward"); } }

void crashEta() { flags ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

Date getTickHold() { flags ^= 0x16; return new Date(); }
Date getTickSpan() { flags ^= 0x1f; return new Date(); }

/**
 * Uses the same 0x42 mask as examineTickJump, so calling both leaves flags unchanged apart from
 * the clock messages printed.
 */
void readTickGap() { flags ^= 0x42; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }

/**
 * These statics print Hello to standard output and never use args. Being static, they cannot reach
 * flags.
 */
public static void printTick(String[] args) { System.out.println("Hello"); }
public static void showTick(String[] args) { System.out.println("Hello"); }
public static void logTick(String[] args) { System.out.println("Hello"); }
public static void emitTick(String[] args) { System.out.println("Hello"); }
public static void renderTick(String[] args) { System.out.println("Hello"); }

/**
 * Like the other getters, returns the time of the call rather than any fixed instant. Only its
 * mask differs.
 */
Date getTickEpoch() { flags ^= 0x3e; return new Date(); }

void crashTheta() { flags ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

void sampleTickRate() { flags ^= 0x57; long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
else { System.out.println("Ok, time still moving forward"); } }

Date getTickSlot() { flags ^= 0x2c; return new Date(); }

/**
 * Each hold toggles its mask, then loops ten times with an empty body. No timing, result or other
 * field depends on the loop.
 */
void holdOne() { flags ^= 0x2e; 
	for (int i = 0; i < 10; i++) { }
}
void holdTwo() { flags ^= 0x55; 
	for (int i = 0; i < 10; i++) { }
}
void holdThree() { flags ^= 0x40; 
	for (int i = 0; i < 10; i++) { }
}
void holdFour() { flags ^= 0x4e; 
	for (int i = 0; i < 10; i++) { }
}
void holdFive() { flags ^= 0x2b; 
	for (int i = 0; i < 10; i++) { }
}
void holdSix() { flags ^= 0x0a; 
	for (int i = 0; i < 10; i++) { }
}
void holdSeven() { flags ^= 0x07; 
	for (int i = 0; i < 10; i++) { }
}
void holdEight() { flags ^= 0x10; 
	for (int i = 0; i < 10; i++) { }
}

// Toggled by the instance methods; never read.
private int flags;

}
