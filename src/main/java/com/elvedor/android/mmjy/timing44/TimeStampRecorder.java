/*
 * XORs a private int checksum with a per-method constant on every instance call, then does one of
 * four things: returns a new Date, spins an empty ten-step loop, throws a RuntimeException around
 * a checked Exception, or compares back-to-back System.currentTimeMillis() readings and prints a
 * message. The static print methods write "Hello" and cannot reach checksum. Methods do not call
 * one another, and checksum is the only shared state. Equal constants across methods cancel in
 * pairs, so several call sequences can lead to the same checksum.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeStampRecorder {
    /**
     * Never reset, so it builds up XOR changes for the whole life of the instance; any method
     * called an even number of times has no net effect on it.
     */
    private int checksum;
    /**
     * Static and argument-free in practice, since args is ignored; it prints "Hello" on each call.
     */
    public static void printLabel(String[] args) { System.out.println("Hello"); }

    public static void printCredit(String[] args) { System.out.println("Hello"); }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    /**
     * Counts i from 0 to 9 with an empty body, so apart from checksum ^= 32 the call has no
     * effect.
     */
    void holdSpin() { 
	checksum ^= 32;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Updates checksum and then returns a new Date for the current time; nothing is cached, so
     * each call makes a new object.
     */
    Date recordDate() { 
	checksum ^= 95;
	return new Date();
    }

    Date provideDate() { 
	checksum ^= 60;
	return new Date();
    }

    Date emitDate() { 
	checksum ^= 4;
	return new Date();
    }

    Date deriveDate() { 
	checksum ^= 6;
	return new Date();
    }

    Date issueDate() { 
	checksum ^= 57;
	return new Date();
    }

    /**
     * busySpin shares no constant with the other loops here; its only effect is checksum ^= 83.
     */
    void busySpin() { 
	checksum ^= 83;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Reads the clock into time1 and time2 with nothing in between, so on most runs they are equal
     * or differ by a millisecond.
     */
    void gaugeClock() { 
	checksum ^= 6;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	// A backwards step is reported only when time2 is strictly less than time1. Equal readings go
	// on to the third-read check against time1, where 200, 200, 200 prints "stood still" and 200,
	// 200, 202 prints the forward message.
	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    void inspectTicks() { 
	checksum ^= 95;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    /**
     * The wrap-and-rethrow turns a checked Exception into an unchecked one, so the method compiles
     * without a throws clause and callers need not catch it.
     */
    void faultWithError() { 
	checksum ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHeader(String[] args) { System.out.println("Hello"); }

    void waitSpin() { 
	checksum ^= 26;
	for (int i=0; i<10; i++) ;
    }

    public static void printDetails(String[] args) { System.out.println("Hello"); }

    /**
     * Its constant, 38, matches obtainDate, so calling both leaves checksum as it was even though
     * this one then throws.
     */
    void failWithTrace() { 
	checksum ^= 38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void stallSpin() { 
	checksum ^= 15;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Same comparison as gaugeClock with checksum constant 5; the result goes only to standard
     * output.
     */
    void verifyClockSkew() { 
	checksum ^= 5;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    Date pickDate() { 
	checksum ^= 34;
	return new Date();
    }

    void spinCycle() { 
	checksum ^= 96;
	for (int i=0; i<10; i++) ;
    }

    public static void printPrompt(String[] args) { System.out.println("Hello"); }

    void stopWithError() { 
	checksum ^= 92; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalTrace() { 
	checksum ^= 16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each of the three clock reads is a separate call, so a slow thread between them can move the
     * result from "stood still" to the forward message.
     */
    void confirmClock() { 
	checksum ^= 58;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    public static void printBlurb(String[] args) { System.out.println("Hello"); }

    /**
     * logDate and idleCycles both XOR with 90, so one call of each cancels out in checksum.
     */
    Date logDate() { 
	checksum ^= 90;
	return new Date();
    }

    void probeTicks() { 
	checksum ^= 19;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    void compareTicks() { 
	checksum ^= 32;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    void panicWithError() { 
	checksum ^= 89; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportFailure() { 
	checksum ^= 80; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateError() { 
	checksum ^= 46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseSpin() { 
	checksum ^= 45;
	for (int i=0; i<10; i++) ;
    }

    void idleCycles() { 
	checksum ^= 90;
	for (int i=0; i<10; i++) ;
    }

    void throwAlert() { 
	checksum ^= 86; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectTrace() { 
	checksum ^= 72;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    /**
     * Always throws, so checksum ^= 77 is the only state change a caller can observe after
     * catching the RuntimeException.
     */
    void abortRun() { 
	checksum ^= 77; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseTrace() { 
	checksum ^= 88; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyTrace() { 
	checksum ^= 14;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    /**
     * The last Date getter. It uses 38, the same as failWithTrace, so checksum ^ 38 ^ 38 returns
     * to its starting value.
     */
    Date obtainDate() { 
	checksum ^= 38;
	return new Date();
    }

}
