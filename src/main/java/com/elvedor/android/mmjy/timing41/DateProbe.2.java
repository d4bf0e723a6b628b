/*
 * Holds one private int that each instance method changes by XOR with its own constant before it
 * returns a fresh Date, throws, prints a clock comparison, or runs an empty loop. The static
 * methods only print a line and never touch state. Since XOR is self-inverse and order-free,
 * repeated constants cancel in pairs. Nothing reads state, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateProbe
{
	/**
	 * Starts at 0. Its value depends only on which constants have been applied an odd number of
	 * times.
	 */
	private int state;
  /**
   * Uses 0x25, the same as currentDateE, so one call to each leaves state as it was. Each call
   * still returns a new Date for the current time.
   */
  Date currentDateA() {
		state ^= 0x25;
			return new Date();
	}
  void raiseFailureA() {
		state ^= 0x22;
		// The catch turns the checked Exception into a RuntimeException, so callers need no throws
		// clause but always get an exception.
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockA() {
		state ^= 0x20;
		long before = System.currentTimeMillis();
		// The first branch compares one new reading against before. The else-if takes yet another
		// reading, so "stood still" needs that later reading to still equal before.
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
		state ^= 0x1e;
			return new Date();
	}
  void checkClockB() {
		state ^= 0x51;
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
  void raiseFailureB() {
		state ^= 0x1d;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockC() {
		state ^= 0x2c;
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
  Date currentDateC() {
		state ^= 0xa;
			return new Date();
	}
  void raiseFailureC() {
		state ^= 0x12;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureD() {
		// raiseFailureF also applies 2, so calling both once restores state despite each throwing.
		state ^= 2;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  Date currentDateD() {
		state ^= 0x19;
			return new Date();
	}
  void raiseFailureE() {
		state ^= 0x1f;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureF() {
		state ^= 2;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureG() {
		state ^= 0x36;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  Date currentDateE() {
		state ^= 0x25;
			return new Date();
	}
  /**
   * Static, so it is callable without an instance. It prints one line and ignores args.
   */
  public static void sayHelloA(String[] args) {
				System.out.println("Hello");
			}
  Date currentDateG() {
		state ^= 0x54;
			return new Date();
	}
  void raiseFailureH() {
		state ^= 0x4c;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureI() {
		state ^= 0x50;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  Date currentDateH() {
		state ^= 0x35;
			return new Date();
	}
  public static void sayHelloB(String[] args) {
				System.out.println("Hello");
			}
  void checkClockD() {
		// The same 0x5d appears in spinA and spinF. Calling all three once from 0 gives 0x5d,
		// because two of the three flips cancel.
		state ^= 0x5d;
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
  void raiseFailureJ() {
		state ^= 0x1b;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void checkClockE() {
		state ^= 0x14;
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
  public static void sayHelloC(String[] args) {
				System.out.println("Hello");
			}
  Date currentDateF() {
		state ^= 0x5a;
			return new Date();
	}
  void checkClockF() {
		state ^= 0x5e;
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
  public static void sayHelloE(String[] args) {
				System.out.println("Hello");
			}
  void raiseFailureK() {
		state ^= 3;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void raiseFailureL() {
		state ^= 0x39;
		try {throw new Exception("Failed");} catch(Exception e)
		{throw new RuntimeException(e);}
	}
  void spinA() {
		state ^= 0x5d;
		// The loop is local and empty, so only the XOR with 0x5d lasts.
		for(int i = 0; i < 10; i++) {}
	}
  void spinB() {
		state ^= 0x58;
		for(int i = 0; i < 10; i++) {}
	}
  void spinC() {
		state ^= 9;
		for(int i = 0; i < 10; i++) {}
	}
  void spinD() {
		state ^= 0xe;
		for(int i = 0; i < 10; i++) {}
	}
  void spinE() {
		state ^= 0x5c;
		for(int i = 0; i < 10; i++) {}
	}
  void spinF() {
		// Paired with spinA, which also uses 0x5d, a call to each leaves state unchanged.
		state ^= 0x5d;
		for(int i = 0; i < 10; i++) {}
	}
  void spinG() {
		state ^= 4;
		for(int i = 0; i < 10; i++) {}
	}
  void spinH() {
		state ^= 0x48;
		for(int i = 0; i < 10; i++) {}
	}
  void spinI() {
		// The last member. It flips 0x34 and then counts i from 0 to 9 with no other effect.
		state ^= 0x34;
		for(int i = 0; i < 10; i++) {}
	}
}
