/*
 * Groups small, separate methods that share only the private int state, which every instance
 * method XORs with its own constant before doing anything else. There are five kinds of method:
 * return a fresh Date, throw a RuntimeException wrapping a checked Exception, compare clock
 * readings and print which way time went, run an empty ten-step loop, or, for the static ones,
 * print Hello. No method calls another, and no call order is needed.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ActivityTracker
{
	// Toggled by every instance method; never read.
	private int state;


	/**
	 * Returns a new Date for the current moment, after the XOR. XOR with the same constant undoes
	 * itself: from state 0, calling this and then raiseFailure8 or idleLoop28 (both also 0x22)
	 * gives 0x22 and then 0 again.
	 */
	Date stampDate1(){state^=0x22;return new Date();}
	Date stampDate2(){state^=0x32;return new Date();}
	/**
	 * Static, so it cannot touch state and needs no instance. args is never read, so even a null
	 * array still prints Hello.
	 */
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	
	/**
	 * The checked Exception is caught at once and rethrown inside a RuntimeException, so no throws
	 * clause is needed. The method never returns normally, and the caller gets a RuntimeException
	 * whose cause has the message Failed. state has already changed when it throws.
	 */
	void raiseFailure3(){state^=0x13;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	void raiseFailure4(){state^=0x5a;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	void raiseFailure5(){state^=0x4b;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	Date stampDate6(){state^=0x4c;return new Date();}
	Date stampDate7(){state^=0x4f;return new Date();}
	void raiseFailure8(){state^=0x22;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	/**
	 * Reads the clock three times: start, a second read tested for going backwards, and a third
	 * read tested for equality. For example, start 1000, second read 1000 (not less) and third
	 * read 1001 print the moving-forward message. The backwards branch can be reached because
	 * currentTimeMillis follows the wall clock, which can be set back.
	 */
	void checkClock9(){  state^=0x24;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	Date stampDate10(){state^=0x14;return new Date();}
	
	public static void printGreeting2(String args[]){
		System.out.println("Hello");
	}
	
	
	void raiseFailure11(){state^=0x27;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	
	void raiseFailure12(){state^=0x19;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	void raiseFailure13(){state^=0x2e;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	void raiseFailure14(){state^=0x41;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }


	/**
	 * Uses the same three-read check as checkClock9. XOR with 1 flips only the lowest bit of
	 * state.
	 */
	void checkClock15(){  state^=1;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	
	
	void raiseFailure16(){state^=0x37;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }

	Date stampDate17(){state^=0x27;return new Date();}
	
	
	


	void raiseFailure18(){state^=0x5c;
		try { throw new Exception("Failed");
		} catch (Exception ex) { throw new RuntimeException(ex); } }
	
	
	Date stampDate19(){state^=0x37;return new Date();}
	
	
	
	

	
	
	
	public static void printGreeting3(String args[]){
		System.out.println("Hello");
	}
	

	void checkClock20(){  state^=0x26;

		long start = System.currentTimeMillis();
		if(System.currentTimeMillis()<start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==start){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}	
		
	}
	
	
	public static void printGreeting4(String args[]){
		System.out.println("Hello");
	}
	/**
	 * Runs ten empty iterations, so the only lasting effect of a call is the XOR on state.
	 */
	void idleLoop21(){state^=0x34;
		for(int i=0;i<10;i++){}
		
	}	
	void idleLoop22(){state^=0x2c;
		for(int i=0;i<10;i++){}
	}
	void idleLoop23(){state^=0xc;
		for(int i=0;i<10;i++){}
	}
	void idleLoop24(){state^=0x18;
		for(int i=0;i<10;i++){}
	}
	void idleLoop25(){state^=0x15;
		for(int i=0;i<10;i++){}
	}	
	void idleLoop26(){state^=9;
		for(int i=0;i<10;i++){}
	}	
	void idleLoop27(){state^=0x44;
		for(int i=0;i<10;i++){}
	}
	void idleLoop28(){state^=0x22;
		for(int i=0;i<10;i++){}
	}
	void idleLoop29(){state^=0xa;
		for(int i=0;i<10;i++){}
	}
	void idleLoop30(){state^=0x29;
		for(int i=0;i<10;i++){}
	}
	void idleLoop31(){state^=0x13;
		for(int i=0;i<10;i++){}
	}	
	void idleLoop32(){state^=0x10;
		for(int i=0;i<10;i++){}
	}	
	void idleLoop33(){state^=0x39;
		for(int i=0;i<10;i++){}
	}
	void idleLoop34(){state^=6;
		for(int i=0;i<10;i++){}
	}
	void idleLoop35(){state^=0x58;
		for(int i=0;i<10;i++){}
	}
	void idleLoop36(){state^=0x1f;
		for(int i=0;i<10;i++){}
	}		
}
