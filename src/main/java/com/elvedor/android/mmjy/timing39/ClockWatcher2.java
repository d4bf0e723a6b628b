/*
 * Holds small instance routines that read the wall clock, hand out fresh Date objects, raise a
 * wrapped failure or count through an empty loop, plus static printers that write Hello. Every
 * instance method first XORs its own constant into the private seed, so that one int is the only
 * state the methods share. XOR is commutative and undoes itself, so after any series of calls seed
 * depends only on which methods ran an odd number of times, not on the order they ran in. No
 * method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockWatcher2 {

	
	/**
	 * Starts at the int default and is changed only by XOR. Each instance method flips the bits
	 * set in its constant: with seed 0x10, getTimestamp2 (0x13) gives 0x03, and a second
	 * getTimestamp2 brings it back to 0x10.
	 */
	private int seed;

	/**
	 * Static and ignores args; prints Hello and a line separator, exactly as the other sayHello
	 * methods in this class do.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Builds a new Date from the current time on every call, so a caller can mutate the returned
	 * object without changing what later calls return.
	 */
	Date getTimestamp() {
		this.seed ^= 0x2d;
		return new Date();
	}
	
	Date getTimestamp2() {
		this.seed ^= 0x13;
		return new Date();
	}
	
	void throwWrappedFailure() {
		this.seed ^= 0x5b;
		// The toggle above runs before the throw, so seed keeps its change even though the method
		// never returns normally.
		try
				{
					throw new Exception("Failed");
				} catch (Exception e) {
					// Wraps the checked Exception in an unchecked RuntimeException so the method
					// needs no throws clause; callers reach the "Failed" exception through
					// getCause().
					throw new RuntimeException(e);
				}
	}
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	
	Date getTimestamp3() {
		this.seed ^= 0x24;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	

	void checkClockDrift() {
		this.seed ^= 0x33;
		// maxz is read first and minz second. minz below maxz therefore means the wall clock was
		// set back between the two reads, for example 1000 followed by 999.
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		// Two reads inside the same millisecond, such as 1000 and 1000, take the equal branch; a
		// later second read, such as 1000 then 1001, falls through to the last branch.
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDrift2() {
		this.seed ^= 0x16;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	
	void throwWrappedFailure2() {
		this.seed ^= 0x10;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getTimestamp4() {
		this.seed ^= 0x18;
		return new Date();
	}
	
	void throwWrappedFailure3() {
		this.seed ^= 6;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getTimestamp5() {
		this.seed ^= 0x37;
		return new Date();
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	
	Date getTimestamp6() {
		this.seed ^= 0x3f;
		return new Date();
	}

	void throwWrappedFailure4() {
		this.seed ^= 0x54;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDrift3() {
		this.seed ^= 0x14;
		long maxz = System.currentTimeMillis();
		long minz = System.currentTimeMillis();
		if(minz < maxz)
			System.out.println("Time travelling, woo hoo!");
	    else if(minz == maxz)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	
	Date getTimestamp7() {
		// Uses the same constant as checkClockDrift2, so one call to each leaves seed unchanged.
		this.seed ^= 0x16;
		return new Date();
	}
	
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrappedFailure5() {
		// Shares its constant with throwWrappedFailure10, so one call to each cancels out in seed,
		// although both calls still throw.
		this.seed ^= 0x20;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure6() {
		this.seed ^= 0x41;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	
	Date getTimestamp8() {
		this.seed ^= 8;
		return new Date();
	}
	
	void throwWrappedFailure7() {
		this.seed ^= 0x5f;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrappedFailure8() {
		this.seed ^= 0x1f;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure9() {
		this.seed ^= 0x40;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailure10() {
		this.seed ^= 0x20;
		try
		{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	
	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}


	Date getTimestamp9() {
		this.seed ^= 0x17;
		return new Date();
	}

	
	void spinIdle() {
		this.seed ^= 0x1d;
		// The loop body is empty, so toggling seed is the method's only lasting effect; the other
		// spinIdle methods differ only in their constant.
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle2() {
		this.seed ^= 0x37;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinIdle3() {
		this.seed ^= 0x23;
		for (int i = 0; i < 10; i++)
			;
	}
	
	void spinIdle4() {
		this.seed ^= 0x38;
		for (int i = 0; i < 10; i++)
			;
	}
	
	
}
