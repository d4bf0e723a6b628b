/*
 * A plain class with no Android dependencies that keeps its own private state int, separate from
 * the one in TimingActivity and XOR-toggled by every instance method. Its methods fall into the
 * same groups: Date getters that return the current time, methods that always throw a
 * RuntimeException wrapping a checked Exception, and clock comparisons that print one of three
 * lines. The rest are empty ten-step loops and static methods that print Hello. Instance methods
 * touch only state and the clock, so they can be called in any order, and the static ones need no
 * instance.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingHelper {

	/**
	 * The field starts at 0 for each instance, and toggles are XOR, so calling one method twice
	 * cancels its change. Example: getModifiedDate then getArchivedDate gives 0x55 ^ 0x4f = 0x1a.
	 */
	private int state;
	
	
	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed". State is toggled first, so the change survives the throw. A caller that
	 * catches the exception and calls again restores the earlier value.
	 */
	void throwWrappedCancel() {
state ^= 0x0000001f;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	/**
	 * Same wrap-and-throw pattern; only the toggle constant differs.
	 */
	void throwWrappedMiss() {
state ^= 0x00000062;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	/**
	 * Takes one reading into tick, then compares it against a new reading in each condition. The
	 * first branch needs the system clock to move back between reads, and the second needs the
	 * third read to equal tick. Any other outcome prints the forward message.
	 */
	void checkClockDirection10() {
state ^= 0x00000046;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	void throwWrappedSpin() {
state ^= 0x00000039;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	/**
	 * Shares its name with TimingActivity's method but toggles this instance's own state with a
	 * different constant.
	 */
	void throwWrappedRoute() {
state ^= 0x00000028;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	/**
	 * Each call builds a new Date from the current time, so two calls return distinct objects
	 * whose values may be equal if both fall in the same millisecond.
	 */
	Date getModifiedDate() {
state ^= 0x00000055;
		return new Date();
	}

	Date getArchivedDate() {
state ^= 0x0000004f;
		return new Date();
	}

	void checkClockDirection11() {
state ^= 0x00000032;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	/**
	 * Static and independent of state; it prints Hello regardless of args, as do sayHeyThere
	 * through saySeven.
	 */
	public static void sayYo(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection12() {
state ^= 0x00000039;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayHeyThere(String[] args) {
	    System.out.println("Hello");
	}

	Date getOpenedDate() {
state ^= 0x00000020;
		return new Date();
	}

	Date getClosedDate() {
state ^= 0x0000004b;
		return new Date();
	}

	Date getExpiredDate() {
state ^= 0x00000046;
		return new Date();
	}

	void checkClockDirection13() {
state ^= 0x00000001;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	void throwWrappedRetry() {
state ^= 0x0000000c;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	public static void sayTwo(String[] args) {
	  	System.out.println("Hello");
	}

	public static void sayThree(String[] args) {
	    System.out.println("Hello");	  
	}

	Date getApprovedDate() {
state ^= 0x00000044;
		return new Date();
	}

	public static void sayFour(String[] args) {
	    System.out.println("Hello");
	}

	void checkClockDirection14() {
state ^= 0x00000012;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	/**
	 * Like the other throwWrapped methods, callers must catch RuntimeException if they want to
	 * keep going after the call.
	 */
	void throwWrappedAbort() {
state ^= 0x0000005f;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	public static void sayFive(String[] args) {
	    System.out.println("Hello");
	}

	public static void saySix(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection15() {
state ^= 0x00000037;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void saySeven(String[] args) {
	    System.out.println("Hello");
	}

	void checkClockDirection16() {
state ^= 0x00000032;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	void checkClockDirection17() {
state ^= 0x0000003b;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	void checkClockDirection18() {
state ^= 0x00000029;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	/**
	 * Changes only state; the loop body is empty, so the ten iterations have no other effect.
	 */
	void spinLoop5() {
state ^= 0x00000014;
	    for (int k = 0; k < 10; k++) {
	    }
	}

	void spinLoop6() {
state ^= 0x00000061;
	    for (int x = 0; x < 10; x++) {
	    }
	}

	void spinLoop7() {
state ^= 0x00000046;
	    for (int a = 0; a < 10; a++) {
	    }
	}

	void spinLoop8() {
state ^= 0x00000062;
	    for (int w = 0; w < 10; w++) {
	    }
	}

	void spinLoop9() {
state ^= 0x00000043;
	    for (int c = 0; c < 10; c++) {
	    }
	}

	void spinLoop10() {
state ^= 0x0000003e;
	    for (int x = 0; x < 10; x++) {
	    }
	}

	void spinLoop11() {
state ^= 0x00000011;
	    for (int b = 0; b < 10; b++) {
	    }
	}

	void spinLoop12() {
state ^= 0x00000030;
	    for (int c = 0; c < 10; c++) {
	    }
	}

	void spinLoop13() {
state ^= 0x0000001a;
	    for (int a = 0; a < 10; a++) {
	    }
	}

	void spinLoop14() {
state ^= 0x0000003f;
	    for (int b = 0; b < 10; b++) {
	    }
	}

	void spinLoop15() {
state ^= 0x0000005e;
	    // The last loop, and like the others it leaves nothing behind but the toggled bits of
	    // state.
	    for (int o = 0; o < 10; o++) {
	    }
	}
}
