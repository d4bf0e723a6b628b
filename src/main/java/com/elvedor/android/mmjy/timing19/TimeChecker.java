/*
 * Groups small instance routines around one private int, state, which each of them toggles with
 * XOR before doing its own work. Clock checks compare a saved millisecond reading with fresh ones
 * and print one of three messages, date getters return a new java.util.Date, failure routines
 * always end in an unchecked exception, and spin loops count to ten. No method calls another, so
 * no call order is needed. Since XOR is commutative, the final state depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeChecker
{
	/**
	 * Starts at 0 as an int field default and is only ever changed by XOR with a per-method
	 * constant, so a method called twice undoes itself; for example failWrapped0 then
	 * checkClockOrder2 gives 0 ^ 8 = 8, then 8 ^ 0xb = 3.
	 */
	private int	state;

	/**
	 * The XOR runs before the throw, so state stays changed even though every call fails. The
	 * checked Exception is caught at once and rethrown inside a RuntimeException, so callers need
	 * no throws clause and find the Failed message through the cause.
	 */
	void failWrapped0() {
		state ^= 8; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	/**
	 * Each comparison calls System.currentTimeMillis again rather than reusing one second reading,
	 * so the == test sees a third clock value. Trace: time is 1000, the < test reads 1000 and
	 * fails, the == test reads 1001, so the moving-forward message prints. The < branch can only
	 * be reached when the system clock is set back between reads.
	 */
	void checkClockOrder1() {
		state ^= 0x15; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == time) { System.out. println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); } 
	}
	void checkClockOrder2() {
		state ^= 0xb; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == time) { System.out. println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * Static, so it runs without an instance and cannot touch state; args is never read, so null
	 * or an empty array prints the same Hello line.
	 */
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Uses 0x27, the same value as the decimal 39 in failWrapped14, so one call of each leaves
	 * state as it was.
	 */
	void checkClockOrder5() {state ^= 0x27; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == time) { System.out. println("Time stood still!"); }
	else { System.out.println("Ok, time still moving forward"); } 
	}
	/**
	 * Each call allocates a new Date holding the millisecond time at which it was built, so no two
	 * callers share an instance from this method.
	 */
	Date currentDate6()	{ state ^= 0x3f; return new Date();
	}

	public static void sayHello7(String[] args)	{ System.out.println("Hello");
	}

	void checkClockOrder8()	{ state ^= 0xf; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) { System.out
			.println("Time stood still!");}
	else { System.out.println("Ok, time still moving forward"); } 
	}
	void checkClockOrder9()	{ state ^= 3; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) { System.out
			.println("Time stood still!");}
		else { System.out.println("Ok, time still moving forward"); } 
	}
	Date currentDate10()	{ state ^= 0x31; return new Date();
	}

	public static void sayHello11(String[] args) { System.out.println("Hello");
	}

	public static void sayHello12(String[] args) { System.out.println("Hello");
	}

	void failWrapped14() { state ^= 39; try { throw new Exception("Failed"); } catch (Exception e) {  throw new RuntimeException(e);} 
	}
	Date currentDate15() { state ^= 0x25; return new Date();
	}

	public static void sayHello16(String[] args) { System.out.println("Hello");
	}

	/**
	 * Its 0x11 combined with checkClockOrder1's 0x15 leaves 0x04, which spinLoop13's 4 then
	 * clears, so those three calls together restore state.
	 */
	void checkClockOrder17() { state ^= 0x11; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {
			System.out. println( "Time stood still!");} else { System. out.println("Ok, time still moving forward"); }
	}
	Date currentDate19()	{ state ^= 0x5; return new Date();
	}

	void checkClockOrder21() { state ^= 0x24; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {
			System.out. println("Time stood still!" ); } else {System. out.println("Ok, time still moving forward"); }
	}
	void checkClockOrder22() { state ^= 0x1a; long time = System.currentTimeMillis(); if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!" );} else if (System.currentTimeMillis() == time) {
			System. out.println("Time stood still!"); } else { System. out.println("Ok, time still moving forward"); }
	}
	Date currentDate23()	{ state ^= 0x14; return new Date();
	}

	void checkClockOrder24() { state ^= 0xe; long time = System.currentTimeMillis();if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!" );} else if (System.currentTimeMillis() == time){System. out. println( "Time stood still!" ); } else {System. out.println("Ok, time still moving forward" ); }
	}
	void failWrapped25() { state ^= 0x36; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}
	void failWrapped27() { state ^= 0x21; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}
	void checkClockOrder29() { state ^= 0x1f; long time = System.currentTimeMillis();if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) { System. out
			.println("Time stood still!");} else { System.out.println("Ok, time still moving forward"); }
	}
	public static void sayHello30( String[] args) { System.out.println("Hello");
	}
	void failWrapped32() { state ^= 76; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}

	void checkClockOrder33()
	{
		state ^= 0x13; long time = System.currentTimeMillis(); if (System
			.currentTimeMillis() < time) { System.out .println("Time travelling, woo hoo!" ); } else if (System.currentTimeMillis() == time) {System
				.out. println("Time stood still!"); } else { System.out.println("Ok, time still moving forward" ); }
	}
	void failWrapped34() { state ^= 75; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}
	void checkClockOrder35() { state ^= 0x5d; long time = System.currentTimeMillis();if (System.currentTimeMillis() < time) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) { System. out
			.println("Time stood still!");}
		else { System.out.println("Ok, time still moving forward"); } }
	void failWrapped36() { state ^= 46; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}
	public static void sayHello37( String[] args) { System.out.println("Hello");
	}
	void checkClockOrder38() { state ^= 5; long time = System.currentTimeMillis();if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == time) { System. out
			.println("Time stood still!");} else { System.out.println("Ok, time still moving forward"); }
	}
	void failWrapped39() { state ^= 87; try { throw new Exception( "Failed" ) ; } catch (Exception e) { throw new RuntimeException(e);}
	}
	/**
	 * The loop body is empty and i lives only inside the loop, so the XOR of 41 is the only
	 * lasting effect; all ten passes run on every call.
	 */
	void spinLoop4() { state ^= 41; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop18() { state ^= 87; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop31() { state ^= 0x15; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop28() { state ^= 96; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop26() { state ^= 7; for ( int i = 0; i < 10; i++ ) { ; }
	}
	void spinLoop13() { state ^= 4; for ( int i = 0; i < 10; i++ ) { ; }
	}
	/**
	 * As with every method here, applying it twice restores state, e.g. 0 ^ 0x1c ^ 0x1c = 0.
	 */
	void spinLoop20() { state ^= 0x1c; for ( int i = 0; i < 10; i++ ) { ; }
	}
}
