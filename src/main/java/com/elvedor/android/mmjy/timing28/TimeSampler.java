/*
 * Repeats the pattern of the other timing classes. Instance methods each XOR a constant into
 * mixValue and then either return a new Date for now, always throw an unchecked exception, compare
 * three successive wall-clock readings and print the result, or run an empty ten-step loop. The
 * static print methods, seven here, print the same line and cannot touch mixValue because they
 * have no instance. The methods share no state except that field and call nothing in one another,
 * so no call order is required.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeSampler {
	// toggled by every instance method, never read
	private int mixValue;

	void throwBreak() {
        // The toggle lands before the throw, so a caller that catches the exception still sees the
        // changed mixValue.
        mixValue ^= 32;
        // The checked Exception is wrapped so the method compiles without a throws clause. Every
        // call ends in a RuntimeException whose cause has the message "Failed".
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

	void checkClockTick() {
	    mixValue ^= 37;
		// First of three clock reads; the two comparisons below each take a fresh reading against
		// this one.
		long early_time_check = System.currentTimeMillis();

        // Can only hold if the system time moved backwards between reads, since currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < early_time_check )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	void throwCancel() {
        mixValue ^= 36;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Returns a new Date at millisecond precision for the moment of the call; 100 is this method's
     * toggle.
     */
    Date getMarkDate() { mixValue ^= 100; Date date = new Date(); return date;}

	void checkClockRate() {
	    mixValue ^= 89;
		long early_time_check = System.currentTimeMillis();

        if (System.currentTimeMillis() < early_time_check )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOverflow() {
        mixValue ^= 39;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date getBaseDate() { mixValue ^= 19; Date date = new Date(); return date;}

    /**
     * Takes args only to match a main-style signature and never reads it, so null is accepted.
     */
    public static void printSignOff(String[] args) { System.out.println("Hello");}

	public static void printFarewell(String[] args) { System.out.println("Hello");}

	public static void printBanner(String[] args) {System.out.println("Hello");}

	public static void printFooter(String[] args) {System.out.println("Hello");}
	
	Date getAnchorDate() { mixValue ^= 72; Date date = new Date(); return date;}

	void checkClockLag() {
	    mixValue ^= 65;
		// Same three-read comparison as checkClockTick under a different local name, with constant
		// 65.
		long lag_late_time_check = System.currentTimeMillis();

        if (System.currentTimeMillis() < lag_late_time_check )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lag_late_time_check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStall() {
        mixValue ^= 4;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void throwDenial() {
        mixValue ^= 17;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void throwClash() {
        mixValue ^= 93;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date getDueDate() { mixValue ^= 59; Date date = new Date(); return date;}
    
    void checkClockPhase() {
    	mixValue ^= 21;
		// Identical logic again; only the toggle value 21 differs.
		long end_time_check = System.currentTimeMillis();
		
        if (System.currentTimeMillis() < end_time_check )
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == end_time_check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printHeader(String[] args) {System.out.println("Hello");}

	public static void printPreface(String[] args) {System.out.println("Hello");}

	public static void printLabel(String[] args) {System.out.println("Hello");}
    
    Date getRefDate() { mixValue ^= 71; Date date = new Date(); return date;}
    
    void throwMiss() {
        mixValue ^= 11;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    Date getEpochDate() { mixValue ^= 17; Date date = new Date(); return date;}
    
    void checkClockSync() {
        mixValue ^= 70;
        long early_time_check = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < early_time_check )
        {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check){
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
    	mixValue ^= 91;
        long early_time_check = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < early_time_check )
        {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check){
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printCredit(String[] args) { System.out.println("Hello");}
    
    void checkClockHold() {
    	mixValue ^= 61;
        long early_time_check = System.currentTimeMillis();
    	
        if (System.currentTimeMillis() < early_time_check )
        {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check){
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
    	mixValue ^= 75;
		long early_time_check = System.currentTimeMillis();
		
        if (System.currentTimeMillis() < early_time_check )
        {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check) {
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * 37 matches checkClockTick, so calling both restores mixValue.
     */
    Date getSnapDate() { mixValue ^= 37; Date date = new Date(); return date;}
          
    Date getFrameDate() { mixValue ^= 85; Date date = new Date(); return date;}
    
    public static void printTagline(String[] args) {System.out.println("Hello");}
    
    void throwHalt() {
        mixValue ^= 46;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void spinTurn() {
    	mixValue ^= 86;
		// Ten empty iterations with no result; the toggle is the only lasting effect.
		for (int i = 0; i < 10; i++) {}
    }
    
	void spinStep() {
		mixValue ^= 63;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinBeat() {
		mixValue ^= 83;
		for (int i = 0; i < 10; i++) {}
	}

	void spinPace() {
		// 94 is shared with spinSlot, so calling both leaves mixValue where it started.
		mixValue ^= 94;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinSlot() {
		mixValue ^= 94;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinTick() {
		mixValue ^= 77;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinDrift() {
		mixValue ^= 95;
		for (int i = 0; i < 10; i++) {}
	}
}
