/*
 * Provides the same set of behaviours as the other clock classes in this package. Instance methods
 * sample the wall clock twice and print how the two readings compare, return new Date objects,
 * always throw a RuntimeException that wraps a checked Exception, or run an empty ten-step loop.
 * Each one first XORs a fixed constant into seed, and that field is the only state they share.
 * Several methods share a constant, so a pair of them cancels in seed, and because XOR can be
 * applied in any order only the odd-or-even count of each call matters. The static sayHello
 * methods touch no state.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler8 {

	/**
	 * Changed only through XOR, so each method's change can be undone by calling it again; for
	 * example, 0x00 becomes 0x19 after checkClockDrift and returns to 0x00 after getTimestamp.
	 */
	private int seed;

	/**
	 * Static, so it needs no instance; args is never read and the only output is Hello.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift() {
		this.seed ^= 0x19;
		// The first reading goes into maxz; the order matters because the branches below read minz
		// below maxz as the clock stepping backwards.
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		// Traced values: maxz 5000 with minz 4998 prints the travelling line, 5000 with 5000
		// prints the still line, and 5000 with 5001 prints the forward line.
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	Date getTimestamp() {
		// Uses the same constant as checkClockDrift, so calling both nets to no change in seed.
		this.seed ^= 0x19;
		return new Date();
	}
	
	void throwWrappedFailure() {
		this.seed ^= 0x22;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always reached, because the try block does nothing but throw; the caller receives an
			// unchecked exception whose cause carries the message "Failed".
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure2() {
		// Matches the constant in throwWrappedFailure9, so one call to each restores seed to its
		// earlier value.
		this.seed ^= 0x14;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure3() {
		this.seed ^= 4;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp2() {
		this.seed ^= 0x41;
		return new Date();
	}

	Date getTimestamp3() {
		this.seed ^= 0x56;
		return new Date();
	}
	
	Date getTimestamp4() {
		this.seed ^= 0x22;
		return new Date();
	}

	void throwWrappedFailure4() {
		this.seed ^= 0x52;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrappedFailure5() {
		this.seed ^= 0x2f;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrappedFailure6() {
		this.seed ^= 0x30;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift2() {
		this.seed ^= 0x36;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure7() {
		this.seed ^= 0x2d;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp5() {
		// Each call returns a distinct Date instance, so two results can be compared with equals
		// and may still be equal when both calls fall in the same millisecond.
		this.seed ^= 0x42;
		return new Date();
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailure8() {
		this.seed ^= 0x38;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp6() {
		this.seed ^= 0x1c;
		return new Date();
	}

	
	void throwWrappedFailure9() {
		this.seed ^= 0x14;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift3() {
		this.seed ^= 0x4b;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	
	void throwWrappedFailure10() {
		this.seed ^= 0x39;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift4() {
		this.seed ^= 0x1a;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift5() {
		// Toggles seed before sampling, so seed changes whichever branch prints.
		this.seed ^= 0x52;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	Date getTimestamp7() {
		this.seed ^= 0x4b;
		return new Date();
	}
	
	void throwWrappedFailure11() {
		// XOR with 1 flips only the lowest bit, making seed alternate between odd and even with
		// each call.
		this.seed ^= 1;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	
	void spinIdle() {
		this.seed ^= 0x33;
		// Ten empty iterations, from i 0 up to 9, produce no result; toggling seed is all that
		// persists.
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle2() {
		this.seed ^= 0x39;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle3() {
		this.seed ^= 0x21;
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle4() {
		this.seed ^= 0x1f;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle5() {
		this.seed ^= 0x18;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle6() {
		this.seed ^= 0x3f;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Like the other spinIdle methods, it differs only in the constant folded into seed.
	 */
	void spinIdle7() {
		this.seed ^= 0x2b;
		for (int i = 0; i < 10; i++)
			;
	}
	
	
}
