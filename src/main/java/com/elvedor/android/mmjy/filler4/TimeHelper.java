/*
 * Changes a private int by XOR with a fixed mask in every instance method, then does one of four
 * things. It hands back the current time as a new Date, prints which way
 * System.currentTimeMillis() moved across rereads, runs an empty ten-step loop, or throws a
 * wrapped exception. Static greet methods print "Hello" and touch no state. Since XOR commutes and
 * undoes itself, state after any run shows only how many times each mask was applied, mod 2.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeHelper {

    /**
     * Begins at 0 for each instance. Two calls of a method with the same mask, e.g. 0x59, bring it
     * back.
     */
    private int state;

	/**
	 * Applies the mask, then always throws a RuntimeException whose cause is a checked "Failed"
	 * Exception, so no caller gets a normal return.
	 */
	void throwFailureFirst() {
        this.state = this.state ^ 0x59;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Compares a saved start against two separate rereads. Trace: start 200, first reread 199
     * prints "Time travelling". With 200 there, a second reread of 201 prints "moving forward",
     * and 200 prints "Time stood still!".
     */
    void trackClockSkew() {
        this.state = this.state ^ 0x1d;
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
     * Never reads args; prints "Hello" for any input, including null.
     */
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    /**
     * Returns a newly built Date at the current millisecond, so repeated calls never share an
     * object.
     */
    Date fetchDate() {
        this.state = this.state ^ 0x5c;
        return new Date();
    }
	void unwindFailureOnce() {
        this.state = this.state ^ 0x40;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Mask 0x19 equals fetchWhen's, so one call of each cancels in state.
     */
    void trackClockDrift() {
        this.state = this.state ^ 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void trackClockJump() {
        this.state = this.state ^ 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetHi(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Uses the same mask 0x59 as throwFailureFirst. After each has thrown once, state is back to
	 * its earlier value.
	 */
	void unwindFailureTwice() {
        this.state = this.state ^ 0x59;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    void trackClockTick() {
        this.state = this.state ^ 0x4a;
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
     * Mask 0x17 is shared with unwindFailureLater.
     */
    void trackClockSpan() {
        this.state = this.state ^ 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchTimestamp() {
        this.state = this.state ^ 0x58;
        return new Date();
    }
    public static void greetNow(String[] args){
        System.out.println("Hello");
    }
    public static void greetLater(String[] args){
        System.out.println("Hello");
    }
	void unwindFailureLater() {
        this.state = this.state ^ 0x17;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    public static void greetSoon(String[] args){
        System.out.println("Hello");
    }
    /**
     * Mask 0x47 equals fetchTick's, so the pair cancels.
     */
    void trackClockStall() {
        this.state = this.state ^ 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void trackClockFreeze() {
        this.state = this.state ^ 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetAll(String[] args){
        System.out.println("Hello");
    }
    Date fetchClock() {
        this.state = this.state ^ 0x11;
        return new Date();
    }
    public static void greetMorning(String[] args){
        System.out.println("Hello");
    }
    void trackClockGap() {
        this.state = this.state ^ 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchNow() {
        this.state = this.state ^ 0x13;
        return new Date();
    }
    public static void greetLast(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same three-way clock test as trackClockSkew. It only differs in mask 0x5d.
     */
    void trackClockLag() {
        this.state = this.state ^ 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetOnce(String[] args){
        System.out.println("Hello");
    }
    /**
     * Shares mask 0x2d with spinOnce.
     */
    Date fetchStamp() {
        this.state = this.state ^ 0x2d;
        return new Date();
    }
    Date fetchMoment() {
        this.state = this.state ^ 0x52;
        return new Date();
    }
    Date fetchInstant() {
        this.state = this.state ^ 0x24;
        return new Date();
    }
    Date fetchTick() {
        this.state = this.state ^ 0x47;
        return new Date();
    }
    Date fetchWhen() {
        this.state = this.state ^ 0x19;
        return new Date();
    }
    /**
     * i runs 0 through 9 with nothing in the body, so the mask is the method's only effect.
     */
    void churnLoop() {
        this.state = this.state ^ 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleLoop() {
        this.state = this.state ^ 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        this.state = this.state ^ 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }
    void wheelLoop() {
        this.state = this.state ^ 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void rollLoop() {
        this.state = this.state ^ 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }
    void turnLoop() {
        this.state = this.state ^ 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Runs the full ten steps like the other loop methods, not one.
     */
    void spinOnce() {
        this.state = this.state ^ 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void ringLoop() {
        this.state = this.state ^ 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Mask 0x4a matches trackClockTick's, so calling both restores state.
     */
    void looperLoop() {
        this.state = this.state ^ 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
