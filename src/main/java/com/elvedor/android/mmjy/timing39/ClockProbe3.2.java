/*
 * Groups clock-related helpers with no order between their calls. checkClockDrift methods take two
 * back-to-back wall-clock readings and print one of three messages based on how they compare.
 * getTimestamp methods return a freshly built Date, throwWrappedFailure methods always end by
 * throwing an unchecked wrapper around a checked exception, and spinIdle methods only count
 * through an empty loop. Every instance method first XORs a method-specific constant into seed, so
 * seed records which methods ran an odd number of times, whatever the order. The static sayHello
 * methods print Hello and never touch seed.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe3 {

	
	/**
	 * Holds the combined XOR of the constants of every instance method called so far, each counted
	 * once per call; two calls that share a constant cancel, so seed can return to an earlier
	 * value.
	 */
	private int seed;

	/**
	 * Static and stateless; args may be null or empty without effect because it is never read.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailure() {
		// Applied first so the change sticks even though the exception below ends the method.
		this.seed ^= 0x13;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked exception thrown just above is caught at once and rethrown wrapped, so
			// callers never have to declare or catch a checked type.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure2() {
		this.seed ^= 0x5e;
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

	
	void checkClockDrift() {
		this.seed ^= 0x52;
		// maxz is sampled before minz; reversing these two lines would swap the meaning of the
		// first and last branches.
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		// Example: readings 7000 then 6990 mean the wall clock was adjusted backwards, and this
		// branch prints the travelling line.
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure3() {
		this.seed ^= 0x35;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getTimestamp() {
		// The returned Date holds milliseconds since the epoch at the moment of the call; each
		// call allocates a new object.
		this.seed ^= 0x41;
		return new Date();
	}
	
	void throwWrappedFailure4() {
		this.seed ^= 0x10;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date getTimestamp2() {
		this.seed ^= 0x47;
		return new Date();
	}
	
	void throwWrappedFailure5() {
		this.seed ^= 0x1f;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDrift2() {
		// Shares the constant 0x42 with throwWrappedFailure8, so one call to each cancels out in
		// seed.
		this.seed ^= 0x42;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure6() {
		// Uses the same value as throwWrappedFailure12; calling both restores seed, though each
		// call still throws.
		this.seed ^= 0x49;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure7() {
		this.seed ^= 0x57;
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
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift3() {
		this.seed ^= 0x43;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFailure8() {
		this.seed ^= 0x42;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure9() {
		this.seed ^= 0x31;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure10() {
		this.seed ^= 0x3c;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure11() {
		this.seed ^= 0x2f;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date getTimestamp3() {
		// Same constant as throwWrappedFailure5, so one call to each leaves seed as it was.
		this.seed ^= 0x1f;
		return new Date();
	}
	
	Date getTimestamp4() {
		this.seed ^= 0x44;
		return new Date();
	}

	
	void throwWrappedFailure12() {
		this.seed ^= 0x49;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDrift4() {
		// XOR with 4 flips just one bit of seed, so repeated calls make it alternate between two
		// values.
		this.seed ^= 4;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	

	void throwWrappedFailure13() {
		this.seed ^= 0x4d;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	
	Date getTimestamp5() {
		this.seed ^= 0x37;
		return new Date();
	}

	void checkClockDrift5() {
		this.seed ^= 0x1b;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	Date getTimestamp6() {
		this.seed ^= 0x51;
		return new Date();
	}

	void checkClockDrift6() {
		// Toggles seed before the two readings, so seed changes whichever message ends up printed.
		this.seed ^= 0x61;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure14() {
		this.seed ^= 0x2c;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			// Every throwWrappedFailure method here follows this pattern and differs only in its
			// seed constant.
			throw new RuntimeException(e);
		}
	}

	
	Date getTimestamp7() {
		this.seed ^= 0x35;
		return new Date();
	}

	

	
	void spinIdle() {
		// The loop that follows has an empty body, so toggling seed is the only effect that
		// outlasts the call.
		this.seed ^= 0x58;
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle2() {
		this.seed ^= 0x34;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle3() {
		this.seed ^= 0x18;
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle4() {
		this.seed ^= 0x4b;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle5() {
		this.seed ^= 7;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle6() {
		this.seed ^= 0x54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle7() {
		// Last of the spinIdle methods; like the others, it returns nothing and reports nothing
		// beyond the seed change.
		this.seed ^= 0x5f;
		for (int i = 0; i < 10; i++)
			;
	}
	
	
}
