/*
 * Holds one private int that its instance methods change by XOR with a fixed constant per method,
 * and otherwise does small side jobs: printing a line, comparing clock readings, returning the
 * current date, throwing, or counting an empty loop. Because XOR is order-independent and undoes
 * itself, the value of state depends only on which constants were applied an odd number of times,
 * not on the order of calls. The static methods never touch state. No method reads state back, so
 * no call needs to come before another.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe3
{
	/**
	 * Starts at 0 for each new instance. Each non-static method flips the bits of its own
	 * constant. For example, raiseFailureA (1) followed by raiseFailureB (0x43) leaves 0x42, in
	 * either order.
	 */
	private int state;
  /**
   * Always ends by throwing an unchecked RuntimeException that wraps a checked Exception with the
   * message "Failed". Callers must expect this on every call.
   */
  void raiseFailureA() {
		// The flip happens before the throw, so it stays in state even though the method never
		// returns normally.
		state ^= 1;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  /**
   * Static, so it needs no instance and leaves state alone. It ignores args and prints one line on
   * every call.
   */
  public static void sayHelloA(String[] args) {
				System.out.println("Hello");
			}
  void raiseFailureB() {
		state ^= 0x43;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureC() {
		state ^= 0x3c;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureD() {
		state ^= 0x5b;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  public static void sayHelloB(String[] args) {
				System.out.println("Hello");
			}
  /**
   * Prints one of three messages depending on how later clock readings compare with an earlier
   * one.
   */
  void checkClockA() {
		state ^= 0x10;
		long before = System.currentTimeMillis();
		// Each test calls currentTimeMillis again, so the two branches compare against different
		// readings. If before is 1000, the first recheck returns 1000 (not less) and the second
		// returns 1001, then neither the less nor the equal branch is taken, and the forward
		// message prints.
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloC(String[] args) {
				System.out.println("Hello");
			}
  void checkClockB() {
		state ^= 0x4a;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void raiseFailureE() {
		state ^= 0x12;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockC() {
		state ^= 0x21;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  /**
   * Returns a new Date holding the time of the call, so two calls give two separate objects.
   */
  Date currentDateA() {
		state ^= 0x4b;
			return new Date();
	}
  void checkClockD() {
		state ^= 0xb;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  Date currentDateB() {
		state ^= 0x2b;
			return new Date();
	}
  void raiseFailureF() {
		state ^= 0x63;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockE() {
		state ^= 0x16;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void checkClockF() {
		state ^= 0x11;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  public static void sayHelloD(String[] args) {
				System.out.println("Hello");
			}
  Date currentDateC() {
		// The same constant is used in currentDateE, so calling currentDateC once and currentDateE
		// once returns state to its earlier value.
		state ^= 0x51;
			return new Date();
	}
  Date currentDateD() {
		state ^= 0x29;
			return new Date();
	}
  void raiseFailureG() {
		state ^= 7;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockG() {
		state ^= 0x37;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void checkClockH() {
		state ^= 0x32;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void checkClockI() {
		state ^= 0x3b;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
  void raiseFailureH() {
		state ^= 0x45;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  Date currentDateE() {
		state ^= 0x51;
			return new Date();
	}
  /**
   * The loop body is empty and i stays local, so the only lasting effect is the XOR with 0x36.
   */
  void spinA() {
		state ^= 0x36;
		for(int i = 0; i < 10; i++) {}
	}
  void spinB() {
		state ^= 0x62;
		for(int i = 0; i < 10; i++) {}
	}
  void spinC() {
		// spinN uses the same 0x2e, so calling spinC and then spinN from 0 leaves state at 0.
		state ^= 0x2e;
		for(int i = 0; i < 10; i++) {}
	}
  void spinD() {
		state ^= 4;
		for(int i = 0; i < 10; i++) {}
	}
  void spinE() {
		state ^= 0x40;
		for(int i = 0; i < 10; i++) {}
	}
  void spinF() {
		state ^= 0x3d;
		for(int i = 0; i < 10; i++) {}
	}
  void spinG() {
		state ^= 5;
		for(int i = 0; i < 10; i++) {}
	}
  void spinH() {
		state ^= 0x1b;
		for(int i = 0; i < 10; i++) {}
	}
  void spinI() {
		state ^= 0x27;
		for(int i = 0; i < 10; i++) {}
	}
  void spinJ() {
		state ^= 0x26;
		for(int i = 0; i < 10; i++) {}
	}
  void spinK() {
		// This matches the 0x36 in spinA, so spinA and spinK cancel each other when each is called
		// once.
		state ^= 0x36;
		for(int i = 0; i < 10; i++) {}
	}
  void spinL() {
		state ^= 0x28;
		for(int i = 0; i < 10; i++) {}
	}
  void spinM() {
		state ^= 0x4a;
		for(int i = 0; i < 10; i++) {}
	}
  void spinN() {
		state ^= 0x2e;
		// The last member. The loop runs for i from 0 to 9 and ends with state changed by 0x2e
		// only.
		for(int i = 0; i < 10; i++) {}
	}
}
