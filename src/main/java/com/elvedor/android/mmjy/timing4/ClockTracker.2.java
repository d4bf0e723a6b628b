/*
 * Collects self-contained methods tied together only by the private int state, which each instance
 * method XORs with a fixed constant as its first step. After that, a method returns a fresh Date,
 * throws a RuntimeException around a checked Exception, reads the clock three times and prints a
 * verdict, or spins ten empty loop steps. The static printGreeting methods print Hello, need no
 * instance and leave state alone. The methods have no order among them.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockTracker
{
	// Toggled by every instance method; never read.
	private int state;

	
	

	
	/**
	 * Never returns. The checked Exception is wrapped in a RuntimeException, so callers face an
	 * unchecked exception with cause message Failed. state is XORed with 0x25 first.
	 */
	void raiseFailure1(){state^=0x25;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	

	

	/**
	 * Static and never touches args or state. Each call prints Hello on its own line.
	 */
	public static void printGreeting17(String args[]){
		System.out.println("Hello");
	}
	
	
	public static void printGreeting18(String args[]){
		System.out.println("Hello");
	}
	
	
	/**
	 * start comes from the first read, the time-travel test from a second read and the stood-still
	 * test from a third. For example, reads of 500, 499 print the time-travel line, because the
	 * wall clock can be set back. Reads of 500, 500, 500 print Time stood still!.
	 */
	void checkClock2(){  state^=0x16;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	/**
	 * Returns a new Date with millisecond precision. From state 0 the XOR leaves 0x35.
	 */
	Date stampDate3(){state^=0x35;return new Date();}
	
	

	
	
	void checkClock4(){  state^=0x52;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	
	
	

	void checkClock5(){  state^=0x3b;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	Date stampDate6(){state^=0x44;return new Date();}
	
	void checkClock7(){  state^=0x1a;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	void checkClock8(){  state^=0x4e;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	
	
	Date stampDate9(){state^=0x42;return new Date();}
	
	
	
	/**
	 * Like raiseFailure1 but XORs 0x10, which flips a single bit of state before the throw.
	 */
	void raiseFailure10(){state^=0x10;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	void raiseFailure11(){state^=0x4d;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate12(){state^=0x28;return new Date();}
	
	
	
	public static void printGreeting19(String args[]){
		System.out.println("Hello");
	}
	
	

	void raiseFailure13(){state^=0x5f;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate14(){state^=0x30;return new Date();}
	
	
	
	public static void printGreeting20(String args[]){
		System.out.println("Hello");
	}
	
	

	/**
	 * Output goes straight to System.out. Exactly one of the three messages is printed per call,
	 * whatever the clock does.
	 */
	void checkClock15(){  state^=0xf;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	

	public static void printGreeting21(String args[]){
		System.out.println("Hello");
	}
	
	
	
	
	
	

	Date stampDate16(){state^=0x47;return new Date();}
	
	
	Date stampDate17(){state^=0x5a;return new Date();}
	

	void checkClock18(){  state^=0x2d;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	

	Date stampDate19(){state^=0x3e;return new Date();}
	

	void raiseFailure20(){state^=0x5b;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	

	Date stampDate21(){state^=0x22;return new Date();}
	
	void checkClock22(){  state^=0x13;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	

	Date stampDate23(){state^=0x41;return new Date();}
	
	
	
	/**
	 * XOR with 7 flips the three lowest bits. For example, state 0x10 becomes 0x17, and the method
	 * then throws.
	 */
	void raiseFailure24(){state^=7;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	void raiseFailure25(){state^=0x31;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	

	void checkClock26(){  state^=0x3c;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	public static void printGreeting22(String args[]){
		System.out.println("Hello");
	}
	
	
	
	/**
	 * 0x5f is also used by raiseFailure13, so calling this after that failed call brings state
	 * back to its earlier value.
	 */
	void idleLoop27(){state^=0x5f;
		for(int i=0;i<10;i++){}
	}
	void idleLoop28(){state^=0x10;
		for(int i=0;i<10;i++){}
	}
	
	
	
	void idleLoop29(){state^=0x51;
		for(int i=0;i<10;i++){}
	}
	/**
	 * idleLoop32 and raiseFailure11 also use 0x4d. From 0, calling this gives 0x4d, and idleLoop32
	 * after it returns state to 0.
	 */
	void idleLoop30(){state^=0x4d;
		for(int i=0;i<10;i++){}
	}
	void idleLoop31(){state^=8;
		for(int i=0;i<10;i++){}
	}
	void idleLoop32(){state^=0x4d;
		for(int i=0;i<10;i++){}
	}
	void idleLoop33(){state^=0x15;
		for(int i=0;i<10;i++){}
	}
	
	
	
	/**
	 * Ten empty iterations and an XOR with 0x52, also used by checkClock4. Any pair of these two
	 * calls cancels out.
	 */
	void idleLoop34(){state^=0x52;
		for(int i=0;i<10;i++){}
	}
	
	
	
}
