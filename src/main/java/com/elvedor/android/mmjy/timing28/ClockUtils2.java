/*
 * Flips bits of a private int with a fixed XOR mask in every instance method, then does one of
 * four things. It returns the current time as a Date, prints a message about how
 * System.currentTimeMillis() moved between reads, runs an empty ten-step loop, or throws. The only
 * shared state is state, and each instance method changes it before anything else. Because XOR is
 * commutative, its final value depends on which methods ran and how often each did, not on their
 * order. The static print methods touch no state and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockUtils2 {

    /**
     * Starts at 0 for each instance, and each instance method XORs in its own mask. Calling the
     * same method twice restores the prior value, e.g. 0 ^ 0x12 = 0x12, then 0x12 ^ 0x12 = 0.
     */
    private int state;

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and find "Failed" as the cause's message.
	 * The state change on the next line happens first and stays after the throw.
	 */
	void throwFailure() {
        this.state = this.state ^ 0x12;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Takes a start time, then reads the clock afresh for each comparison, so the two tests see
     * different readings. Trace: start = 1000, first reread 1001 fails the first test, second
     * reread 1001 is not equal, so "moving forward" prints. A second reread of 999 would print the
     * same message, since the else branch takes every value not equal to start.
     */
    void checkClockSkew() {
        this.state = this.state ^ 0x5b;
        long start = System.currentTimeMillis();
        // True only if the clock was set back between these two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a new Date on each call, holding the construction time in milliseconds, so a caller
     * that changes it does not affect later results.
     */
    Date readDate() {
        this.state = this.state ^ 0x2;
        return new Date();
    }
	/**
	 * Takes the same throw path as throwFailure; only the mask differs.
	 */
	void throwFailureEarly() {
        this.state = this.state ^ 0x52;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Prints "Hello" whatever args holds, even null, because args is never read.
     */
    public static void printNotice(String[] args){
        System.out.println("Hello");
    }
    Date readTimestamp() {
        this.state = this.state ^ 0x5d;
        return new Date();
    }
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    /**
     * Runs the same three-way check as checkClockSkew. Its mask 0x2 equals readDate's, so calling
     * both once leaves state as it was.
     */
    void checkClockReverse() {
        this.state = this.state ^ 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHi(String[] args){
        System.out.println("Hello");
    }
    Date readCurrentDate() {
        this.state = this.state ^ 0x38;
        return new Date();
    }
    Date readClockTime() {
        this.state = this.state ^ 0x1e;
        return new Date();
    }
	/**
	 * Its mask 0x4e is also used by throwFailureDeep, so one call of each cancels out in state.
	 */
	void throwFailureOnce() {
        this.state = this.state ^ 0x4e;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void throwFailureBrief() {
        this.state = this.state ^ 0x5;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    Date readSnapshotDate() {
        this.state = this.state ^ 0x55;
        return new Date();
    }
    /**
     * Its mask 0x3d equals readNowDate's, so the two calls undo each other in state.
     */
    void checkClockDrift() {
        this.state = this.state ^ 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void throwFailureNow() {
        this.state = this.state ^ 0x42;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }
	void throwFailureDeep() {
        this.state = this.state ^ 0x4e;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    void checkClockJump() {
        this.state = this.state ^ 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFreeze() {
        this.state = this.state ^ 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void throwFailureLater() {
        this.state = this.state ^ 0x7;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    Date readNowDate() {
        this.state = this.state ^ 0x3d;
        return new Date();
    }
    void checkClockGap() {
        this.state = this.state ^ 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares mask 0x27 with checkClockGapLong, so one call of each leaves state unchanged.
     */
    void checkClockStall() {
        this.state = this.state ^ 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHalt() {
        this.state = this.state ^ 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
	void throwFailureQuiet() {
        this.state = this.state ^ 0x40;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void throwFailureLast() {
        this.state = this.state ^ 0x2d;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }
    void checkClockGapLong() {
        this.state = this.state ^ 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * After the mask, i counts from 0 to 9 with an empty body. The method has no further effect on
     * state or output and always returns normally.
     */
    void sleepLoop() {
        this.state = this.state ^ 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
    void restLoop() {
        this.state = this.state ^ 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
    void dozeLoop() {
        this.state = this.state ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares mask 0x1d with spinLoop, so calling both once restores state.
     */
    void pauseLoop() {
        this.state = this.state ^ 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        this.state = this.state ^ 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        this.state = this.state ^ 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdLoop() {
        this.state = this.state ^ 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        this.state = this.state ^ 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void napLoop() {
        this.state = this.state ^ 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty ten-step loop as the other loop methods. Only the mask 0x21 sets it apart.
     */
    void stallLoop() {
        this.state = this.state ^ 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
}
