/*
 * Holds a set of independent instance methods that each first flip bits of one private int with
 * XOR and then do one small job. The jobs are: return a new Date, compare System.currentTimeMillis
 * readings and print which way time moved, throw a checked Exception wrapped in a
 * RuntimeException, or run an empty ten-step loop. A few static methods print "Hello" and leave
 * the field alone. No method calls another, so callers may use them in any order. The only state
 * they share is the XOR field, whose value depends on which instance methods ran and how often
 * each one ran.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe3 {
	/**
	 * Starts at 0, the Java default for an int field. Every instance method changes it only by XOR
	 * with its own constant, so two calls with the same constant cancel out: now() turns 0 into
	 * 0x61, and a second now() turns it back to 0.
	 */
	private int mixValue;
	/**
	 * The XOR happens before the Date is built. Each call returns a new Date set to the time of
	 * construction, so two calls never return the same object.
	 */
	Date now() { mixValue ^= 0x61; return new Date();
	}
	/**
	 * The Exception is created and caught in the same block, so this method never returns
	 * normally. The caller always gets a RuntimeException whose cause carries the message
	 * "Failed". The XOR still runs first, so a failed call still changes the field.
	 */
	void raiseWrapped() { mixValue ^= 0x1e; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	void rethrowWrapped() { mixValue ^= 0x64; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	Date fetchDate() { mixValue ^= 0x13; return new Date();
	}
	/**
	 * Reads the clock once into now, then reads it again for each comparison.
	 */
	void checkClockDrift() { mixValue ^= 0x57; long now = System.currentTimeMillis();
	// Every condition takes a fresh reading, so the equality test does not reuse the value checked
	// here. Example: now is 1000, the first re-read gives 1000 so this test is false, then the
	// next read gives 1001, which is not equal, so "moving forward" prints even though one reading
	// matched.
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	/**
	 * Uses 0x1e, the same constant as raiseWrapped, so calling both in either order leaves the
	 * field as it was before.
	 */
	void throwWrapped() { mixValue ^= 0x1e; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	Date currentDate() { mixValue ^= 0x1c; return new Date();
	}
	/**
	 * Shares 0x61 with now(), so one call of each restores the field. Apart from its constant, it
	 * runs the same three-reading comparison as checkClockDrift.
	 */
	void checkClockStall() { mixValue ^= 0x61; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	void checkClockSkew() { mixValue ^= 0x51; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	Date timestamp() { mixValue ^= 0x23; return new Date();
	}
	void failWrapped() { mixValue ^= 0x9; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	void breakWrapped() { mixValue ^= 0x4b; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	Date snapshot() { mixValue ^= 0x44; return new Date();
	}
	void checkClockJitter() { mixValue ^= 0x3d; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	Date stampNow() { mixValue ^= 0x3; return new Date();
	}
	void checkClockOrder() { mixValue ^= 0xf; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	/**
	 * The method is static, so it cannot touch the instance field, and it ignores its array
	 * argument. It only prints "Hello".
	 */
	public static void sayHello(String[] a) { System.out.println("Hello");
	}
	void checkClockSpan() { mixValue ^= 0xa; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	void checkClockTick() { mixValue ^= 0x46; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	Date instant() { mixValue ^= 0xd; return new Date();
	}
	void escalateWrapped() { mixValue ^= 0x45; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	public static void greet(String[] a) { System.out.println("Hello");
	}
	void checkClockLag() { mixValue ^= 0x38; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	Date moment() { mixValue ^= 0x1d; return new Date();
	}
	void propagateWrapped() { mixValue ^= 0x58; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	public static void printHello(String[] a) { System.out.println("Hello");
	}
	void checkClockRun() { mixValue ^= 0x63; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	/**
	 * Uses 0x14 like idle(), so one call of each cancels out on the field.
	 */
	void checkClockPulse() { mixValue ^= 0x14; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	void signalWrapped() { mixValue ^= 0xb; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	void crashWrapped() { mixValue ^= 0xe; try { throw new Exception("Failed");
	} catch (Exception e) { throw new RuntimeException(e);
	} }
	public static void announce(String[] a) { System.out.println("Hello");
	}
	void checkClockRhythm() { mixValue ^= 0x56; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	/**
	 * Shares 0x58 with propagateWrapped. If that throwing call comes after this one, the field
	 * ends where it started, even though an exception escapes.
	 */
	void checkClockPhase() { mixValue ^= 0x58; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	public static void hello(String[] a) { System.out.println("Hello");
	}
	/**
	 * Uses 0xe, the same constant as crashWrapped, so those two calls cancel each other on the
	 * field.
	 */
	Date dateValue() { mixValue ^= 0xe; return new Date();
	}
	public static void welcome(String[] a) { System.out.println("Hello");
	}
	void checkClockBeat() { mixValue ^= 0x11; long now = System.currentTimeMillis();
	if(System.currentTimeMillis() < now){ System.out.println("Time travelling, woo hoo!"); }
	else if(System.currentTimeMillis() == now){ System.out.println("Time stood still!"); } 
	else { System.out.println("Ok, time still moving forward"); }
	}
	/**
	 * The loop body is empty and returns nothing, so the XOR with 0x5d is the method's only
	 * lasting effect.
	 */
	void spin() { mixValue ^= 0x5d; for(int i=0;i<10;i++){ }
	}
	void idle() { mixValue ^= 0x14; for(int i=0;i<10;i++){ }
	}
	void pause() { mixValue ^= 0x34; for(int i=0;i<10;i++){ }
	}
}
