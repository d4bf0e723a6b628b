/*
 * Groups four kinds of small operations, and every instance method first XORs its own constant
 * into mixValue. Some methods return a fresh Date for the current moment, some always throw an
 * unchecked exception, some sample the wall clock and print which way it moved, and some run empty
 * counting loops. The static print methods only print a greeting and touch no state. No method
 * calls another, so calls can come in any order, and the final mixValue depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeChecker5 {
	// toggled by every instance method, never read
	private int mixValue;

    void throwFailure() {
        // Applied before the throw, so the toggle stays in effect even though the method never
        // returns normally.
        mixValue ^= 10;
        // Wrapping the checked Exception in a RuntimeException means the method needs no throws
        // clause. The caller always gets a RuntimeException whose cause carries the message
        // "Failed".
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    /**
     * Ignores args, so a null or empty array works the same way, and the output is always the
     * single line Hello.
     */
    public static void printHello(String[] args) { System.out.println("Hello");}
    
    /**
     * Each call builds a new Date holding the current time in milliseconds, so repeated calls
     * never hand back the same object.
     */
    Date getCurrentDate() { mixValue ^= 19; Date date = new Date(); return date;}
    
    Date getSystemDate() { mixValue ^= 78; Date date = new Date(); return date;}
    
    Date getNowDate() { mixValue ^= 92; Date date = new Date(); return date;}
    
    void checkClockDrift() {
    	mixValue ^= 19; 
    	// Baseline read taken once. Each branch test below reads the clock again, so the three
    	// cases compare separate readings, not one difference.
    	long desiredThrottle = System.currentTimeMillis(); 
    	
        // True only if the system time was set back between the two reads, since currentTimeMillis
        // follows wall-clock time. Example: with baseline 1000, a second read of 1000 fails this
        // test, and if the third read is 1001 the equality test also fails, so the last branch
        // prints.
        if (System.currentTimeMillis() < desiredThrottle )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == desiredThrottle) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        // 88 is also used by spinPause, so calling both leaves mixValue unchanged.
        mixValue ^= 88;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date getStartDate() { mixValue ^= 80; Date date = new Date(); return date;}
    
    void throwFault() {
        mixValue ^= 87;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void throwCrash() {
        mixValue ^= 89;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
		
	public static void printGreeting(String[] args) { System.out.println("Hello");}

    Date getLocalDate() { mixValue ^= 1; Date date = new Date(); return date;}

	void checkClockSkew() {
	    // Same clock comparison as checkClockDrift, differing only in the constant 64.
	    mixValue ^= 64; 
    	long desiredThrottle = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < desiredThrottle )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == desiredThrottle) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        mixValue ^= 13;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void throwProblem() {
        // 79 matches spinRest, so one call to each cancels out.
        mixValue ^= 79;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	public static void printWelcome(String[] args) {System.out.println("Hello");}
		
    void checkTimeDirection() {
    	mixValue ^= 91; 
	    long desiredThrottle = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < desiredThrottle )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == desiredThrottle) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getUtcDate() { mixValue ^= 73; Date date = new Date(); return date;}

    void throwSignal() {
        // 24 matches spinLoop, so the two calls together leave mixValue as it was.
        mixValue ^= 24;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

   void checkTimeHold() {
    	mixValue ^= 60; 
    	long waiting = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < waiting )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == waiting) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotice() {
        mixValue ^= 72;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

	public static void printMessage(String[] args) { System.out.println("Hello");}
	
	Date getTodayDate() { mixValue ^= 49; Date date = new Date(); return date;}
    
    void checkTimeStill() {
    	// 12 matches spinRound, so these two toggles cancel each other.
    	mixValue ^= 12; 
    	long newTime = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < newTime )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == newTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWarning() {
        mixValue ^= 66;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date getRecentDate() { mixValue ^= 58; Date date = new Date(); return date;}

	public static void printNotice(String[] args) { System.out.println("Hello");}
    
    Date getCachedDate() { mixValue ^= 93; Date date = new Date(); return date;}

    void checkTimeShift() {
    	// 6 matches spinHalt, so these two toggles cancel each other.
    	mixValue ^= 6; 
    	long againTomorrow = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < againTomorrow )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == againTomorrow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getStampedDate() { mixValue ^= 67; Date date = new Date(); return date;}

    void checkTimeJump() {
    	mixValue ^= 99; 
    	long checkIt = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < checkIt )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkIt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
    	// The toggle is the only change to object state.
    	mixValue ^= 24;
		// Counts i from 0 to 9 with an empty body; nothing is returned or stored.
		for (int i = 0; i < 10; i++) {}
    }
    
	void spinWait() {
		mixValue ^= 71;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinPause() {
		mixValue ^= 88;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinCount() {
		mixValue ^= 43;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinHold() {
		mixValue ^= 98;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRest() {
		mixValue ^= 79;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinIdle() {
		mixValue ^= 45;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinHalt() {
		mixValue ^= 6;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRound() {
		// Like the other spin methods, the loop bound 10 is fixed and nothing depends on the
		// count.
		mixValue ^= 12;
		for (int i = 0; i < 10; i++) {}
	}
	
}
