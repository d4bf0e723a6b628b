/*
 * Holds a set of small instance routines and static printers that stand alone. Each instance
 * routine first XORs its own constant into the private state field and then does one job: it
 * compares wall-clock readings and prints one of three messages, builds and throws a wrapped
 * exception, returns a new Date, or runs an empty ten-step loop. State is the only thing they
 * share, and no method calls another, so they may be invoked in any order and any number of times.
 */
package com.elvedor.android.mmjy.flvcnu20;

import java.util.Date;

public class TimeProbe {
	/**
	 * Changed only by XOR, so every update undoes itself and order does not matter: starting from
	 * 0, throwWrapped2 and throwWrapped7 both apply 0x46 and leave it at 0 again. Any mix of calls
	 * ends at the XOR of their constants, whatever the sequence.
	 */
	private int state;

	/**
	 * Has the parameter shape of a program entry point but another name, so it runs only when
	 * called directly. asArgs is never read, so null is accepted, and being static it leaves state
	 * untouched.
	 */
	public static void printHello0(String[] asArgs) 
	{
	 	System.out.println("Hello");
 	}

	void throwWrapped1() 
	{
		// The XOR comes before the throw, so this change to state stays even though the method
		// never returns normally.
		state ^= 0x59;
	 	try 
		{
	 		// Caught just below, so no throws clause is needed; callers get a RuntimeException
	 		// whose getCause() is this Exception with message Failed.
	 		throw new Exception("Failed");
	 	}
	 	catch (Exception theE) 
		{
	 		throw new RuntimeException(theE);
	 	}
 	}

	void throwWrapped2() 
	{
 		state ^= 0x46;
		try 
		{
 			throw new Exception("Failed");
 		}
 		catch (Exception theE) 
		{
 			throw new RuntimeException(theE);
 		}
 	}

	void throwWrapped3() 
	{
	 	state ^= 0x43;
	 	try 
		{
			throw new Exception("Failed");
	 	}
	 	catch (Exception theE) 
		{
	 		throw new RuntimeException(theE);
	 	}
	}

	void checkClock4() 
	{
		 state ^= 0x15;
		 // The checks below each take a fresh reading rather than reusing one. Example: lBefore is
		 // 1000, the first check reads 1000 (not earlier) and the second reads 1001 (not equal),
		 // so the forward message prints even though no time had passed at the first check.
		 long lBefore = System.currentTimeMillis();
		 // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
		 // reached.
		 if (System.currentTimeMillis() < lBefore) 
		 {
		 	System.out.println("Time travelling, woo hoo!");
		 }
		 else if (System.currentTimeMillis() == lBefore) 
		 {
		 	System.out.println("Time stood still!");
		 }
		 else 
		 {
		 	System.out.println("Ok, time still moving forward");
		 }
 	}

	void checkClock5() 
	{
		state ^= 0x45;
		long lBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < lBefore) 
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == lBefore) 
		{
			System.out.println("Time stood still!");
		}
		else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() 
	{
		state ^= 0x16;
		// Each call builds a separate Date holding the time of construction, so changing one with
		// setTime affects no other call's result.
		return new Date();
	}

	void throwWrapped7() 
	{
		state ^= 0x46;
			try 
		{
			throw new Exception("Failed");
		}
		catch (Exception theE) 
		{
			throw new RuntimeException(theE);
		}
	}

	Date currentDate8() 
	{
		state ^= 0x57;
		return new Date();
	}

	public static void printHello9(String[] asArgs) 
	{
		System.out.println("Hello");
	}

	Date currentDate10() 
	{
		state ^= 0x3f;
		return new Date();
	}

	void checkClock11() 
	{
		state ^= 0x10;
		long lBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < lBefore) 
		{
			System.out.println("Time travelling, woo hoo!");
		}
			else if (System.currentTimeMillis() == lBefore) 
		{
			System.out.println("Time stood still!");
		}
		else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped12() 
	{
		state ^= 0x20;
		try 
		{
			throw new Exception("Failed");
		}
		catch (Exception theE) 
		{
			throw new RuntimeException(theE);
		}
 	}

	Date currentDate13() 
	{
		state ^= 0x36;
		return new Date();
	}

	void checkClock14() 
	{
	 	state ^= 0x10;
	 	long lBefore = System.currentTimeMillis();
	 	if (System.currentTimeMillis() < lBefore) 
		{
	 		System.out.println("Time travelling, woo hoo!");
	 	}
		else if (System.currentTimeMillis() == lBefore) 
		{
	 		System.out.println("Time stood still!");
 		}
 		else 
		{
 			System.out.println("Ok, time still moving forward");
		}
 	}

	void spinLoop15() 
	{
		state ^= 0x3e;
		// The trailing semicolon gives the loop an empty body, so it only counts i from 0 to 10
		// and has no effect beyond the state change.
		for(int i = 0; i < 10; i++);
	}

	void spinLoop16() 
	{
		state ^= 0x35;
		for(int i = 0; i < 10; i++);
	}

	Date currentDate17() 
	{
		state ^= 0x29;
		return new Date();
	}

	void checkClock18() 
	{
	 	state ^= 0x58;
 		long lBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < lBefore) 
		{
 			System.out.println("Time travelling, woo hoo!");
 		}
 		else if (System.currentTimeMillis() == lBefore) 
		{
 			System.out.println("Time stood still!");
 		}
 		else 
		{
	 		System.out.println("Ok, time still moving forward");
	 	}
	}

	void checkClock19() 
	{
		state ^= 0x32;
	 	long lBefore = System.currentTimeMillis();
 		if (System.currentTimeMillis() < lBefore) 
		{
 			System.out.println("Time travelling, woo hoo!");
		}
 		else if (System.currentTimeMillis() == lBefore) 
		{
	 		System.out.println("Time stood still!");
 		}
 		else 
		{
	 		System.out.println("Ok, time still moving forward");
 		}
 	}

	void spinLoop20() 
	{
		state ^= 0x2e;
		for(int i = 0; i < 10; i++);
	}

	void checkClock21() 
	{
		state ^= 0x1e;
		long lBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < lBefore) 
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == lBefore) 
		{
			System.out.println("Time stood still!");
		}
		else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped22() 
	{
		state ^= 2;
	 	try 
		{
	 	 throw new Exception("Failed");
	 	}
	 	catch (Exception theE) 
		{
			throw new RuntimeException(theE);
	 	}
	}

	Date currentDate23() 
	{
		state ^= 0x59;
		return new Date();
	}

	void checkClock24() 
	{
	 	state ^= 0x33;
		long lBefore = System.currentTimeMillis();
			if (System.currentTimeMillis() < lBefore) 
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == lBefore) 
		{
			System.out.println("Time stood still!");
		}
		else 
		{
	 		System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop25() 
	{
		state ^= 0xd;
		for(int i = 0; i < 10; i++);
	}

	void checkClock26() 
	{
	 	state ^= 0x28;
 		long lBefore = System.currentTimeMillis();
 		if (System.currentTimeMillis() < lBefore) 
		{
	 		System.out.println("Time travelling, woo hoo!");
		}
	 	else if (System.currentTimeMillis() == lBefore) 
		{
	 		System.out.println("Time stood still!");
	 	}
	 	else 
		{
	 		System.out.println("Ok, time still moving forward");
	 	}
	}

	Date currentDate27() 
	{
	 	state ^= 0x61;
	 	return new Date();
	}

	public static void printHello28(String[] asArgs) 
	{
	 	System.out.println("Hello");
	}

	void spinLoop29() 
	{
	 	state ^= 0x53;
	 	for(int i = 0; i < 10; i++);
	}

	void checkClock30() 
	{
	 	state ^= 0x63;
	 	long lBefore = System.currentTimeMillis();
	 	if (System.currentTimeMillis() < lBefore) 
		{
	 		System.out.println("Time travelling, woo hoo!");
		}
	 	else if (System.currentTimeMillis() == lBefore) 
		{
	 		System.out.println("Time stood still!");
 		}
 		else 
		{
 			System.out.println("Ok, time still moving forward");
 		}
 	}

	void spinLoop31() 
	{
 		state ^= 9;
	 	for(int i = 0; i < 10; i++);
	}

	void throwWrapped32() 
	{
		state ^= 0x5b;
		try 
		{
			throw new Exception("Failed");
		}
		catch (Exception theE) 
		{
			throw new RuntimeException(theE);
		}
	}

	void spinLoop33() 
	{
	 	state ^= 0x2b;
	 	for(int i = 0; i < 10; i++);
	}

	void throwWrapped34() 
	{
	 	state ^= 4;
	 	try 
		{
	 		throw new Exception("Failed");
	 	}
	 	catch (Exception theE) 
		{
	 		throw new RuntimeException(theE);
	 	}
	}

	void spinLoop35() 
	{
	 	state ^= 0x64;
		 	for(int i = 0; i < 10; i++);
	}

	Date currentDate36() 
	{
	 	state ^= 0x5e;
	 	return new Date();
	}

	Date currentDate37() 
	{
		state ^= 0x3b;
		return new Date();
	}

	Date currentDate38() 
	{
		// XOR with 2 flips one bit: state 5 becomes 7, and a second flip restores 5.
		// throwWrapped22 applies the same 2, so calling both leaves state as it was.
		state ^= 2;
		return new Date();
	}

	public static void printHello39(String[] asArgs) {
		System.out.println("Hello");
	}
}
