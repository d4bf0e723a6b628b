/*
 * Holds separate methods whose only shared data is the private int state. Each instance method
 * first XORs its own constant into state and then does one fixed thing: return a new Date, throw a
 * RuntimeException that wraps a checked Exception, print a message from comparing clock readings,
 * or run an empty loop. The static printGreeting methods print Hello and never see state. Nothing
 * depends on the order of calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class SessionTracker
{
	// Toggled by every instance method; never read.
	private int state;

	
	
	
	/**
	 * Each call builds a new Date. Two calls in the same millisecond return equal times in
	 * distinct objects. State example: from 0, this gives 0x14, and stampDate9 after it gives
	 * 0x74.
	 */
	Date stampDate1(){state^=0x14;return new Date();}
	/**
	 * Always ends in a RuntimeException wrapping an Exception with the message Failed. A caller
	 * that wants to go on must catch RuntimeException and can reach the original through getCause.
	 */
	void raiseFailure2(){state^=1;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	void raiseFailure3(){state^=0x5a;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	Date stampDate4(){state^=0x21;return new Date();}
	/**
	 * Static and ignores args, even when args is null. It prints Hello with a line break to
	 * standard output.
	 */
	public static void printGreeting5(String args[]){
		System.out.println("Hello");
	}
	
	Date stampDate6(){state^=7;return new Date();}
	Date stampDate7(){state^=0x21;return new Date();}

	void raiseFailure8(){state^=0x5e;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	Date stampDate9(){state^=0x60;return new Date();}
	
	

	public static void printGreeting6(String args[]){
		System.out.println("Hello");
	}
	
	Date stampDate11(){state^=0x62;return new Date();}
	Date stampDate12(){
	 state^=0x17;return new Date();}

	void raiseFailure13(){state^=0x1b;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	public static void printGreeting7(String args[]){
		System.out.println("Hello");
	}
	
	
	

	public static void printGreeting8(String args[]){
		System.out.println("Hello");
	}
	
	public static void printGreeting9(String args[]){
		System.out.println("Hello");
	}
	
	void raiseFailure17(){state^=0x3c;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	/**
	 * The three clock reads are separate calls. On a fast run inside one millisecond, all of them
	 * match, and Time stood still! is printed. A later third read gives the moving-forward
	 * message, and a wall clock set back between the first two reads gives the time-travel one.
	 */
	void checkClock18(){  state^=6;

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
	 * The XOR runs before the throw, so a failed call still changes state. raiseFailure28 uses the
	 * same 0x13, so calling both from any value leaves state as it was.
	 */
	void raiseFailure19(){state^=0x13;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	

	Date stampDate20(){state^=0x4c;return new Date();}
	

	
	public static void printGreeting10(String args[]){
		System.out.println("Hello");
	}

	
	void raiseFailure21(){state^=0x5f;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	
	
	
	public static void printGreeting11(String args[]){
		System.out.println("Hello");
	}
	

	
	/**
	 * The same check as checkClock18 but with 0x63. Only which of the three lines is printed
	 * depends on the clock, never on state.
	 */
	void checkClock23(){  state^=0x63;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	void raiseFailure24(){state^=0xe;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	public static void printGreeting12(String args[]){
		System.out.println("Hello");
	}
	
	
	
	
	

	Date stampDate25(){state^=0x11;return new Date();}
	
	
	
	public static void printGreeting13(String args[]){
		System.out.println("Hello");
	}
	
	

	Date stampDate26(){state^=0x61;return new Date();}
	
	
	
	public static void printGreeting14(String args[]){
		System.out.println("Hello");
	}
	
	
	
	
	

	void checkClock27(){  state^=0x10;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	void raiseFailure28(){state^=0x13;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	public static void printGreeting15(String args[]){
		System.out.println("Hello");
	}
	
	
	
	
	

	public static void printGreeting16(String args[]){
		System.out.println("Hello");
	}
	
	void checkClock29(){  state^=0x34;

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
	 * Ten empty iterations with no result. The call changes only state.
	 */
	void idleLoop30(){state^=0x47;
		for(int i=0;i<10;i++){}
	}
	void idleLoop31(){state^=0x2d;
		for(int i=0;i<10;i++){}
	}
	void idleLoop32(){state^=0x24;
		for(int i=0;i<10;i++){}
	}
	void idleLoop33(){state^=0x11;
		for(int i=0;i<10;i++){}
	}
	
	/**
	 * Same as the other idle loops, with 0x5c. Like every XOR here, calling it twice in a row
	 * cancels out.
	 */
	void idleLoop34(){state^=0x5c;
		for(int i=0;i<10;i++){}
	}
	
	
	
}
