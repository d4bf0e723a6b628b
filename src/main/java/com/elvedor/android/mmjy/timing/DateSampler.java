/*
 * Pairs a bit flip of the per-instance scrambleKey with one small action in every instance method:
 * return a new Date, print how two later clock readings compare with a start reading, throw a
 * wrapped exception, or count through an empty loop. The static greeting methods share no state
 * and only print. Calls are independent apart from the field, whose value depends only on how many
 * times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateSampler {
/**
 * Defaults to 0 per instance. currentDate and checkClock both XOR 94, so calling each once leaves
 * the field unchanged. currentDateTwo and failNowThree share 57 in the same way.
 */
private int scrambleKey;
	
	/**
	 * Returns a new Date for the moment of the call. The XOR is applied first and is not undone.
	 */
	Date currentDate() {
    	scrambleKey^= 94;
		return new Date();
	}

	/**
	 * Static, ignores args and prints Hello; it has no link to any instance.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Prints exactly one of three lines. Equality is tested against a third clock reading. With
	 * start 500, a first re-read of 501 is not less, and a second re-read of 500 after a backward
	 * clock step prints Time stood still!.
	 */
	void checkClock() {
    	scrambleKey^= 94;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateTwo() {
    	scrambleKey^= 57;
		return new Date();
	}

	
	/**
	 * Always throws. The checked Exception is created and caught locally only to become the cause
	 * of the unchecked exception that escapes.
	 */
	void failNow() {
    	scrambleKey^= 92;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	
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

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	
	void failNowTwo() {
    	scrambleKey^= 61;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateThree() {
    	scrambleKey^= 63;
		return new Date();
	}

	Date currentDateFour() {
    	scrambleKey^= 74;
		return new Date();
	}

	
	void checkClockThree() {
    	scrambleKey^= 97;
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

	
	void failNowThree() {
    	scrambleKey^= 57;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFive() {
    	scrambleKey^= 7;
		return new Date();
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSix() {
    	scrambleKey^= 40;
		return new Date();
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	
	void checkClockFour() {
    	scrambleKey^= 93;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTen(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSeven() {
    	scrambleKey^= 28;
		return new Date();
	}
	
	Date currentDateEight() {
    	scrambleKey^= 29;
		return new Date();
	}
	

	
	void failNowFour() {
    	scrambleKey^= 4;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failNowFive() {
    	scrambleKey^= 54;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockFive() {
    	scrambleKey^= 71;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateNine() {
    	scrambleKey^= 35;
		return new Date();
	}
	

	
	/**
	 * Uses 54, the same constant as failNowFive, so one call of each cancels out. The empty body
	 * makes the loop a fixed ten-pass count with nothing else observable.
	 */
	void spinLoop() {
    	scrambleKey^= 54;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTwo() {
    	scrambleKey^= 20;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopThree() {
    	scrambleKey^= 15;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopFour() {
    	scrambleKey^= 61;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopFive() {
    	scrambleKey^= 53;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopSix() {
    	scrambleKey^= 28;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopSeven() {
    	scrambleKey^= 31;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopEight() {
    	scrambleKey^= 98;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopNine() {
    	scrambleKey^= 80;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTen() {
    	scrambleKey^= 47;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	/**
	 * Shares 61 with spinLoopFour and failNowTwo. Applying 61 three times leaves it applied once:
	 * 0 becomes 61, then 0, then 61.
	 */
	void spinLoopEleven() {
    	scrambleKey^= 61;
	    for(int i = 0; i < 10; i++) {
	    }
	}
}
