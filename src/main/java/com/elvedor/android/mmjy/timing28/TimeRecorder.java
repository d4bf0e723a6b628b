/*
 * Another collection of self-contained methods sharing only the mixValue field, which every
 * instance method XORs with its own constant. They fall into four groups: Date getters returning
 * the current instant, methods that always throw a RuntimeException, clock checks printing which
 * way three successive wall-clock readings moved, and empty ten-step loops. Static print methods
 * print Hello and ignore their argument. Nothing calls anything else here, so there is no required
 * order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeRecorder {
	
// toggled by every instance method, never read
private int mixValue;
	
	void checkClockMark() {
		mixValue ^= 1;
        // Baseline; each of the two comparisons below reads the clock again rather than reusing
        // one value.
        long early_time_check = System.currentTimeMillis();
    	
        // Only reachable if wall-clock time is set back between reads. Normally the later read is
        // equal or larger, so one of the other two branches prints.
        if (System.currentTimeMillis() < early_time_check )
        {
        	System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early_time_check){
        	System.out.println("Time stood still!");
        } else {
        	System.out.println("Ok, time still moving forward");
        }
    }
	
	void checkClockPulse() {
		mixValue ^= 42;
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
	
	void throwGlitch() {
        mixValue ^= 74;
        // Wraps the checked Exception so no throws clause is needed; the caller always gets a
        // RuntimeException with cause message "Failed", after the toggle above has applied.
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	void throwBurst() {
        mixValue ^= 94;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Each call allocates a fresh Date for the current millisecond; 6 is this method's toggle.
     */
    Date getHeadDate() { mixValue ^= 6; Date date = new Date(); return date;}
	
	Date getTailDate() { mixValue ^= 16; Date date = new Date(); return date;}
	
	/**
	 * args is never read, so null or an empty array gives the same single Hello line.
	 */
	public static void printSalutation(String[] args) {System.out.println("Hello");}

	Date getMidDate() { mixValue ^= 39; Date date = new Date(); return date;}
    
    public static void printIntro(String[] args) {System.out.println("Hello");}
	
	Date getLateDate() { mixValue ^= 29; Date date = new Date(); return date;}
	
	public static void printOutro(String[] args) { System.out.println("Hello");}

	public static void printCaption(String[] args) {System.out.println("Hello");}
	
	public static void printSubtitle(String[] args) {System.out.println("Hello");} 
	
	void throwBlock() {
        mixValue ^= 75;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	public static void printAside(String[] args) { System.out.println("Hello");}
	
	void throwJam() {
        mixValue ^= 35;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

	Date getEarlyDate() { mixValue ^= 87; Date date = new Date(); return date;}
	
	void throwLapse() {
        mixValue ^= 38;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	void throwRetry() {
        mixValue ^= 9;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	public static void printPreview(String[] args) { System.out.println("Hello");}
	
	public static void printPostscript(String[] args) {System.out.println("Hello");}
	
	void throwCrush() {
        mixValue ^= 22;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
	
	void checkClockRecess() {
		// Same comparison as checkClockMark, with constant 18.
		mixValue ^= 18;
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
	
	public static void printDisclaimer(String[] args) {System.out.println("Hello");}
	
	Date getSpanDate() { mixValue ^= 90; Date date = new Date(); return date;}
	
    void throwSnag() {
        mixValue ^= 49;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void throwTrip() {
        mixValue ^= 5;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void throwFreeze() {
        mixValue ^= 80;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    
    void checkClockDwell() {
    	mixValue ^= 78;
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
    
    public static void printPrologue(String[] args) {System.out.println("Hello");}
    
    void spinFirst() {
		mixValue ^= 39;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinFifth() {
		// 10 also used by spinMid, so these two calls cancel.
		mixValue ^= 10;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinEnd() {
		mixValue ^= 64;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinMid() {
		mixValue ^= 10;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinTwo() {
		mixValue ^= 2;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinSpare() {
		mixValue ^= 49;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinTen() {
		mixValue ^= 24;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinEleven() {
		mixValue ^= 23;
		for (int i = 0; i < 10; i++) {}
	}
    
    void spinSix() {
		mixValue ^= 59;
		for (int i = 0; i < 10; i++) {}
	}
    
    /**
     * Loop body is empty, so only the XOR of 13 changes state.
     */
    void spinNine() {
		mixValue ^= 13;
		for (int i = 0; i < 10; i++) {}
	}
}
