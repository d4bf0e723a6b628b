/*
 * A plain class with no Android ties whose methods each XOR a fixed constant into state and then
 * do one task. The task is one of four: return a new Date, run an empty ten-step loop, compare
 * repeated clock reads and print the direction, or throw a RuntimeException that wraps a checked
 * Exception. The methods share nothing but state. Because XOR is commutative and associative,
 * state ends as the XOR of every constant applied, in any call order. For example, formatDate then
 * breakFlow gives 46 ^ 1 = 47, and the reverse order gives the same.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker3 {
 // Toggled by the methods below and never read.
 private int state;




	/**
	 * Starting from 0, state becomes 46. The method returns a new mutable Date for the current
	 * millisecond and has no formatting step.
	 */
	Date formatDate() {
        this.state ^= 46;
        return new Date();
    }

	/**
	 * Always throws; the caller gets a RuntimeException whose cause is an Exception with message
	 * "Failed". The XOR with 1 happens before the throw, so it is kept.
	 */
	void breakFlow() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

/**
 * args is never read, so a null or empty array is accepted and "Hello" is printed either way.
 */
public static void printLog(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * startMillis comes from the first clock read, and each branch test reads the clock again.
	 * With reads of 500, 500 and 502, the first test fails, the second compares 502 with 500 and
	 * also fails, and the method prints "Ok, time still moving forward".
	 */
	void checkDrift() {
        this.state ^= 39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printInfo(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Runs the same comparison as checkDrift but XORs 65 instead. Since 65 ^ 39 = 102, running
	 * both from 0 leaves state at 102.
	 */
	void compareTicks() {
        this.state ^= 65;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printEcho(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Each call allocates a separate Date, so two calls made within the same millisecond give
	 * equal but distinct objects.
	 */
	Date makeStamp() {
        this.state ^= 40;
        return new Date();
    }
	
	

public static void printOutput(String[] args){
System.out.println("Hello");
}
	
	
	
	Date getStamp() {
        this.state ^= 21;
        return new Date();
    }
	
	

public static void printReport(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * The backward branch fires only if the wall clock is adjusted between the first read and the
	 * second one. Time that runs forward or stays in the same millisecond leads to one of the
	 * other two messages.
	 */
	void inspectFlow() {
        this.state ^= 87;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printDump(String[] args){
System.out.println("Hello");
}
	
	
	
	void probeOrder() {
        this.state ^= 69;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printPing(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Wrapping the Exception in a RuntimeException lets this method declare no throws clause. A
	 * caller that needs the original must unwrap it with getCause().
	 */
	void forceError() {
        this.state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printStub(String[] args){
System.out.println("Hello");
}
	
	
	
	void causeFault() {
        this.state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	

public static void printTrace(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * The constant 17 is shared with timeMonitor, so calling both leaves state unchanged.
	 */
	void verifyClock() {
        this.state ^= 17;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printSummary(String[] args){
System.out.println("Hello");
}
	
	
	
	void watchFlow() {
        this.state ^= 56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	

public static void printFooter(String[] args){
System.out.println("Hello");
}
	
	
	
	/**
	 * Throws on every call. State still takes the XOR with 67 first, so a caller that catches the
	 * exception sees the changed field.
	 */
	void crashSoft() {
        this.state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	
	
	Date createDate() {
        this.state ^= 11;
        return new Date();
    }
	
	
	
	/**
	 * The second clock read happens only inside the first condition. The third read happens only
	 * when the second read did not go backward.
	 */
	void syncClock() {
        this.state ^= 70;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	void trackClock() {
        this.state ^= 76;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	Date wrapDate() {
        this.state ^= 9;
        return new Date();
    }
	
	
	
	/**
	 * XORs 69, the same constant as probeOrder. One call to each cancels the effect on state.
	 */
	void timeWatch() {
        this.state ^= 69;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	void clockGuard() {
        this.state ^= 16;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	
	
	
	Date buildDate() {
        this.state ^= 97;
        return new Date();
    }
	
	
	
	/**
	 * The XOR with 25 happens before any clock read, so its effect is the same whichever of the
	 * three messages is printed.
	 */
	void clockTrace() {
        this.state ^= 25;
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
	 * Prints exactly one of three messages per call, based on the clock reads made inside this
	 * call alone.
	 */
	void timeMonitor() {
        this.state ^= 17;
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
	 * The loop body is empty, so its ten iterations change nothing. The method's only lasting
	 * effect is state ^= 60.
	 */
	void pauseSpin() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void pauseTicks() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void waitBriefly() {
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * Uses constant 1, as breakFlow does. If breakFlow throws after its XOR and idleCycles runs
	 * next, state is back to its earlier value.
	 */
	void idleCycles() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void stallTicks() {
        this.state ^= 89;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	void delayCycles() {
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
	
	
	
	/**
	 * The last loop method; with state at 0 it leaves state at 6 after the ten empty iterations.
	 */
	void burnTicks() {
        this.state ^= 6;
        for (int i = 0; i < 10; i++) {
        
        
        
        
        }
    }
}
