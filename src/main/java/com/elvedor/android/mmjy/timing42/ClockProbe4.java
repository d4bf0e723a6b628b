/*
 * Holds the same kinds of members as a clock checker: instance methods XOR a private int with a
 * fixed constant and then either compare repeated System.currentTimeMillis readings and print a
 * verdict, return a new Date, throw an unchecked exception, or run an empty loop. Static
 * printHello variants only print "Hello". The clock comparison returns nothing, so its verdict
 * appears only on standard output. Several constants repeat, so some pairs of calls cancel each
 * other in checksum.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe4 {

	/**
	 * Starts at 0 and changes only through XOR, so its value depends on which methods ran an odd
	 * number of times, not on the order they ran in.
	 */
	private int checksum;

	/**
	 * Static and ignores args, so it never touches checksum.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * 用于判断系统时钟是否正确
	 */
	void checkClock() {
		// Example: one call gives 0 ^ 34 = 34; calling checkClockSecond next gives 34 ^ 56 = 26.
		checksum ^= 34;
		// Baseline; the two tests below each read the clock again, so up to three distinct
		// instants are involved.
		long lastTimerCheck = System.currentTimeMillis();
		// Only the wall clock being set back between readings makes this true.
		if (System.currentTimeMillis() < lastTimerCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTimerCheck) {
			// Typical result when both readings land in the same millisecond as the baseline.
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the first test failed and the third reading differs from the
			// baseline.
			System.out.println("Ok, time still moving forward");
		}
	}
    
    /**
     * Returns a new Date for the current instant; nothing is cached between calls.
     */
    Date currentDate() {
    	checksum ^= 44;
        return new Date();
    }
    
    
    
    /**
     * Never returns: it records its constant, then throws a RuntimeException wrapping a checked
     * Exception with message "Failed".
     */
    void failWithError() {
    	checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception lets the method skip a throws clause; the
            // original stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /** 
     * 用于判断系统时钟是否正确
     */
    void checkClockSecond() {
		checksum ^= 56;
        long lastTimerCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimerCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimerCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    
    /**
     * Uses 80, the same constant as spinIdleAgain, so calling both once returns checksum to where
     * it was.
     */
    Date currentDateFourth() {
    	checksum ^= 80;
        return new Date();
    }
    
    void failWithErrorAgain() {
    	checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

    
    /**
     * Constant 2 flips only bit 1 of checksum.
     */
    void failWithErrorThird() {
    	checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithErrorFourth() {
    	checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

    
    /** 
     * 用于判断系统时钟是否正确
     */
    void checkClockAgain() {
		checksum ^= 23;
        long lastTimerCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimerCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTimerCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /** 
     * 用于判断系统时钟是否正确
     */
	void checkClockThird() {
		// Shares constant 43 with currentDateThird and failWithErrorEighth; any two of these three
		// calls cancel, while all three leave a net XOR of 43.
		checksum ^= 43;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

     
	/** 
     * 用于判断系统时钟是否正确
     */
	void checkClockFourth() {
		checksum ^= 66;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/** 
     * 用于判断系统时钟是否正确
     */
	void checkClockFifth() {
		checksum ^= 26;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}
    
    /** 
     * 用于判断系统时钟是否正确
     */
	void checkClockSixth() {
		checksum ^= 64;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	  /** 
     * 用于判断系统时钟是否正确
     */
	void checkClockSeventh() {
		checksum ^= 74;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Uses 18, as spinIdleFourth does, so one call of each cancels out.
	 */
	Date currentDateAgain() {
    	checksum ^= 18;
        return new Date();
    }

	 /** 
     * 用于判断系统时钟是否正确
     */
	void checkClockEighth() {
		checksum ^= 61;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Constant 31 also appears in spinIdleSeventh, so this throwing call and that loop cancel in
	 * checksum.
	 */
	void failWithErrorFifth() {
    	checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	/** 
     * 用于判断系统时钟是否正确
     */
	void checkClockNinth() {
		checksum ^= 93;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}

	void failWithErrorSixth() {
    	checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	 /** 
     * 用于判断系统时钟是否正确
     */
	void checkClockTenth() {
		// Constant 1 flips only the lowest bit, so each call switches checksum between even and
		// odd.
		checksum ^= 1;
	    long lastTimerCheck = System.currentTimeMillis();
	    if (System.currentTimeMillis() < lastTimerCheck) {
	        System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == lastTimerCheck) {
	        System.out.println("Time stood still!");
	    } else {
	        System.out.println("Ok, time still moving forward");
	    }
	}
    
    Date currentDateThird() {
    	checksum ^= 43;
        return new Date();
    }

    void failWithErrorSeventh() {
    	checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After this and currentDateThird each run once, their XORs with 43 cancel and checksum is as
     * before, even though this call throws.
     */
    void failWithErrorEighth() {
    	checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

 	public static void printHelloFifth(String[] args) {
 		System.out.println("Hello");
 	}

    
 	public static void printHelloSixth(String[] args) {
 		System.out.println("Hello");
 	}

     
    /**
     * The loop has an empty body, so the method's only lasting effect is the XOR with 36.
     */
    void spinIdle() {
    	checksum ^= 36;
        for (int i=0; i < 10; i++);
    }
    void spinIdleAgain() {
        	checksum ^= 80;
            for (int i=0; i < 10; i++);
        }

     
    void spinIdleThird() {
    	checksum ^= 30;
        for (int i=0; i < 10; i++);
    }

    
    void spinIdleFourth() {
    	checksum ^= 18;
        for (int i=0; i < 10; i++);
    }
    void spinIdleFifth() {
        	checksum ^= 14;
            for (int i=0; i < 10; i++);
        }
    void spinIdleSecond() {
    	checksum ^= 55;
        for (int i=0; i < 10; i++);
    }
    
    void spinIdleSeventh() {
    	checksum ^= 31;
        for (int i=0; i < 10; i++);
    }
    
    void spinIdleEighth() {
    	checksum ^= 62;
        for (int i=0; i < 10; i++);
    }
    
    void spinIdleNinth() {
    	checksum ^= 25;
        for (int i=0; i < 10; i++);
    }
    
    
    void spinIdleTenth() {
    	checksum ^= 85;
        for (int i=0; i < 10; i++);
    }
    /**
     * Shares 12 with failWithErrorSixth; calling both once leaves checksum unchanged.
     */
    void spinIdleEleventh() {
        	checksum ^= 12;
            for (int i=0; i < 10; i++);
        }

}
