/*
 * A standalone helper with the same four kinds of methods as TimeChecker3, sharing only an int
 * field that each method XORs with a fixed constant. Date methods return a new current-time Date.
 * The skew methods compare repeated clock reads and print the direction. The fault methods always
 * throw a wrapped exception, and the loop methods run ten empty iterations. Call order does not
 * matter for the field, because XOR gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockHelper3 {


	// Toggled by the methods below and never read.
	private int state;

	
	/**
	 * Returns a new Date for the current millisecond. Combined with readStamp from 0, state
	 * becomes 19 ^ 25 = 10 (binary 10011 ^ 11001 = 01010).
	 */
	Date takeDate() {
        this.state ^= 19;
        return new Date();
    }
	
	

/**
 * Never dereferences args, so null is accepted.
 */
public static void printLine(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * startMillis is read once, and each test reads the clock again. Two reads within the same
	 * millisecond as the start print "Time stood still!", and a later third read prints the
	 * forward message.
	 */
	void checkSkew() {
        this.state ^= 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printRow(String[] args){
System.out.println("Hello");
}
	
	
	
	void probeSkew() {
        this.state ^= 78;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printTag(String[] args){
System.out.println("Hello");
}
	
	
	
	Date makeDate() {
        this.state ^= 57;
        return new Date();
    }
	
	

public static void printCell(String[] args){
System.out.println("Hello");
}
	
	
	
	Date getToday() {
        this.state ^= 22;
        return new Date();
    }
	
	

public static void printCode(String[] args){
System.out.println("Hello");
}
	
	
	
	Date readStamp() {
        this.state ^= 25;
        return new Date();
    }
	
	

public static void printNote(String[] args){
System.out.println("Hello");
}
	
	
	
	Date stampNow() {
        this.state ^= 90;
        return new Date();
    }
	
	

public static void printGroup(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Ends in a throw on every call. The RuntimeException carries the checked Exception with
	 * message "Failed" as its cause, so callers need no checked handling.
	 */
	void faultSignal() {
        this.state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printChunk(String[] args){
System.out.println("Hello");
}
	
	
	
	void breakLoop() {
        this.state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printSlot(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Uses the same three-branch test as checkSkew with constant 93. The result depends only on
	 * clock reads made inside this call.
	 */
	void watchClock() {
        this.state ^= 93;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printField(String[] args){
System.out.println("Hello");
}
	
	
	
	Date fetchStamp() {
        this.state ^= 12;
        return new Date();
    }
	
	

public static void printEntry(String[] args){
System.out.println("Hello");
}
	
	

public static void printItem(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Thrown after state ^= 14, so a caller that catches the RuntimeException still sees the
	 * changed field.
	 */
	void errorOut() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	/**
	 * Constant 61 is also used by stallCycles, so a call to each leaves state unchanged.
	 */
	void compareSkew() {
        this.state ^= 61;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	Date snapDate() {
        this.state ^= 41;
        return new Date();
    }
	
	
	
	void traceClock() {
        this.state ^= 35;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	/**
	 * Wrapping lets a checked Exception leave a method with no throws clause. The original is
	 * found with getCause().
	 */
	void failSoft() {
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	void crashNow() {
        this.state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	void errorOutAlt() {
        this.state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	Date dateOf() {
        this.state ^= 85;
        return new Date();
    }
	
	
	
	/**
	 * Like the other fault methods, it never returns normally.
	 */
	void throwFault() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	/**
	 * Ten empty iterations, i from 0 to 9, leave nothing behind except state ^= 20.
	 */
	void spinWait() {
        this.state ^= 20;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void pauseLoop() {
        this.state ^= 53;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * Its constant 87 gives 87 from a zero state, and a second call restores 0.
	 */
	void idleSpin() {
        this.state ^= 87;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void stallCycles() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void waitTicks() {
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void holdLoop() {
        this.state ^= 30;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void burnLoop() {
        this.state ^= 18;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * The loop has no body, so its length is not tied to any clock. Only the XOR with 4 persists.
	 */
	void delayLoop() {
        this.state ^= 4;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
}
