/*
 * Holds a per-instance scrambleKey that every instance method flips with its own constant before
 * acting. The actions are returning a new Date, printing a comparison of wall-clock readings,
 * throwing an unchecked exception wrapping a checked one, or running a ten-step empty loop. Static
 * sayHello methods print a greeting and use no state. Since XOR commutes, reordering calls never
 * changes the final field value, but repeating a call reverses its earlier effect.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class LoopTicker {
/**
 * Starts at 0. Worked example: currentDate XORs 30, giving 30. currentDateTwo XORs 58, giving 36
 * (011110 ^ 111010 = 100100). failNowThree and checkClock both use 10, and failNowFive and
 * currentDateFive both use 32, so each such pair cancels.
 */
private int scrambleKey;
	
	/**
	 * Ignores args and never reads instance state, so it can be called with null.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a fresh Date after applying 30. Successive results are separate objects, and their
	 * times never come from a shared source other than the system clock.
	 */
	Date currentDate() {
    	scrambleKey^= 30;
		return new Date();
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateTwo() {
    	scrambleKey^= 58;
		return new Date();
	}

	Date currentDateThree() {
    	scrambleKey^= 80;
		return new Date();
	}

	
	/**
	 * Control never reaches the end of the method. The caught Exception becomes the cause of the
	 * thrown RuntimeException, whose message is the cause's toString rather than Failed itself.
	 */
	void failNow() {
    	scrambleKey^= 18;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowTwo() {
    	scrambleKey^= 24;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	Date currentDateFour() {
    	scrambleKey^= 22;
		return new Date();
	}

	
	void failNowThree() {
    	scrambleKey^= 10;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	
	/**
	 * Reads the clock up to three times: once for start and once per condition. The less-than
	 * branch fires only if the wall clock moved backwards between reads, and the equality branch
	 * compares a fresh reading, not the one already tested.
	 */
	void checkClock() {
    	scrambleKey^= 10;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	/**
	 * Same comparison logic. Its constant 58 equals currentDateTwo's, so the two calls undo each
	 * other on the field.
	 */
	void checkClockTwo() {
    	scrambleKey^= 58;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void failNowFour() {
    	scrambleKey^= 36;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void checkClockThree() {
    	scrambleKey^= 6;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFive() {
    	scrambleKey^= 32;
		return new Date();
	}

	Date currentDateSix() {
    	scrambleKey^= 33;
		return new Date();
	}

	
	void checkClockFour() {
    	scrambleKey^= 7;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void failNowFive() {
    	scrambleKey^= 32;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowSix() {
    	scrambleKey^= 60;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowSeven() {
    	scrambleKey^= 13;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	
	void checkClockFive() {
    	scrambleKey^= 84;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void failNowEight() {
    	scrambleKey^= 38;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowNine() {
    	scrambleKey^= 52;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void checkClockSix() {
    	scrambleKey^= 69;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	
	/**
	 * Ten empty iterations, i from 0 to 9. The only lasting effect is XORing 66 into the field.
	 */
	void spinLoop() {
    	scrambleKey^= 66;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTwo() {
    	scrambleKey^= 88;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopThree() {
    	scrambleKey^= 96;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopFour() {
    	scrambleKey^= 75;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopFive() {
    	scrambleKey^= 38;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopSix() {
    	scrambleKey^= 35;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopSeven() {
    	scrambleKey^= 11;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopEight() {
    	scrambleKey^= 78;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopNine() {
    	scrambleKey^= 60;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTen() {
    	scrambleKey^= 48;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopEleven() {
    	scrambleKey^= 41;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTwelve() {
    	scrambleKey^= 56;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	/**
	 * XORs 3, which flips only the two lowest bits. For example, 36 becomes 39, and a second call
	 * returns it to 36.
	 */
	void spinLoopThirteen() {
    	scrambleKey^= 3;
	    for(int i = 0; i < 10; i++) {
	    }
	}
}
