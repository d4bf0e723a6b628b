/*
 * Holds the same kinds of routines as its sibling classes: clock comparisons that print a message,
 * Date construction, wrapped-exception throws, counting loops with empty bodies, and static
 * methods that print "Hello". Each instance method XORs its own small constant into mixState
 * before doing its work. No method calls another, so callers may use them in any order. Every mask
 * is below 128, so mixState stays within 0..127.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DemoHelper {

	// Toggled by every instance method; never read.
	private int mixState;

	/**
	 * Mask 3 here, 64 in currentDate and 67 in spinLoopFour cancel as a set: 3 ^ 64 = 67 and 67 ^
	 * 67 = 0, so calling all three once restores mixState in any order.
	 */
	void checkClock() {
        int mask = 3; mixState ^= mask;
	    long currentTime = System.currentTimeMillis();
        // The clock is read again here and once more in the else-if. The equality branch is chosen
        // only when that second re-read still equals currentTime; a tick between the two re-reads
        // sends control to the last branch.
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	
	/**
	 * Static, so it can be called without an instance and never touches mixState; the args array
	 * is not read.
	 */
	public static void printHello( final String[] args ){
		System.out.println("Hello");
	}
	
	Date currentDate() {
		int mask = 64; mixState ^= mask;
		return new Date();
	}

    /**
     * Shares mask 13 with checkClockTwo, so one call to each leaves mixState as it was.
     */
    Date currentDateTwo() {
        int mask = 13; mixState ^= mask;
        return new Date();
    }

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException, which needs no throws clause. mixState has already been XORed
	 * with 31 by the time the exception leaves.
	 */
	void throwFailure() {
        int mask = 31; mixState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

    void throwFailureTwo() {
        int mask = 87; mixState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

	public static void printHelloTwo( final String[] args ){
		System.out.println("Hello");
	}

    public static void printHelloThree( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloFour( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloFive( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloSix( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloSeven( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloEight( final String[] args ){
        System.out.println("Hello");
    }

    public static void printHelloNine( final String[] args ){
        System.out.println("Hello");
    }

    /**
     * Each printHello variant writes exactly one line, so calling all ten once each prints ten
     * "Hello" lines.
     */
    public static void printHelloTen( final String[] args ){
        System.out.println("Hello");
    }

	Date currentDateThree() {
		int mask = 75; mixState ^= mask;
		return new Date();
	}

	Date currentDateFour() {
		int mask = 70; mixState ^= mask;
		return new Date();
	}

    /**
     * Mask 99 is also used by checkClockThree, so that pair cancels.
     */
    Date currentDateFive() {
        int mask = 99; mixState ^= mask;
        return new Date();
    }

    Date currentDateSix() {
        int mask = 92; mixState ^= mask;
        return new Date();
    }

    Date currentDateSeven() {
        int mask = 22; mixState ^= mask;
        return new Date();
    }

    void checkClockTwo() {
        int mask = 13; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClock; the printed line depends only on the
     * clock, never on mixState.
     */
    void checkClockThree() {
        int mask = 99; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        int mask = 34; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        int mask = 76; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        int mask = 46; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        int mask = 86; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        int mask = 58; mixState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with the other throwFailure methods, callers receive a RuntimeException whose getCause()
     * returns an Exception with the message "Failed".
     */
    void throwFailureThree() {
        int mask = 89; mixState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureFour() {
        int mask = 52; mixState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureFive() {
        int mask = 59; mixState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void throwFailureSix() {
        int mask = 18; mixState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

	/**
	 * Counts i from 0 to 9 with no body; the XOR with 85 is the only effect that outlives the
	 * call.
	 */
	void spinLoop() {
        int mask = 85; mixState ^= mask;
		for (int i = 0; i < 10; i++) {
		}
	}

    void spinLoopTwo() {
        int mask = 79; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        int mask = 39; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        int mask = 67; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        int mask = 36; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        int mask = 43; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        int mask = 44; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        int mask = 40; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applying mask 56 twice, as two calls do, gives 56 ^ 56 = 0, so an even number of calls to
     * any one method leaves mixState unchanged.
     */
    void spinLoopNine() {
        int mask = 56; mixState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

}
