/*
 * Holds one private int, checksum, that every instance method changes by XOR with its own fixed
 * constant before doing its work. The methods fall into four kinds: ones that return a new Date,
 * ones that count an empty loop to ten, ones that always throw an unchecked exception, and ones
 * that read the system clock and print how the readings compare. The static methods print "Hello"
 * and never touch checksum. No method depends on another, so any call order is allowed, and
 * checksum ends up shaped only by how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Starts at 0 and is only ever changed by XOR. Applying the same constant twice cancels out,
     * so after sampleDate() then sampleDate() again the value is back where it was (0 ^ 4 = 4, 4 ^
     * 4 = 0).
     */
    private int checksum;
    /**
     * Updates checksum first, then returns a Date built from the current time at the moment of the
     * call; every call gives a fresh object.
     */
    Date sampleDate() { 
	checksum ^= 4;
	return new Date();
    }

    Date fetchDate() { 
	checksum ^= 70;
	return new Date();
    }

    /**
     * Ignores args and has no access to checksum because it is static; like the other static print
     * methods here it only writes "Hello" to standard output.
     */
    public static void showHello(String[] args) { System.out.println("Hello"); }

    Date generateDate() { 
	checksum ^= 98;
	return new Date();
    }

    /**
     * The checked Exception is created and caught right away, then rethrown wrapped in
     * RuntimeException, so callers need no throws clause. The checksum update runs before the
     * throw and stays in place.
     */
    void breakWithFailure() { 
	checksum ^= 19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rejectWithFailure() { 
	checksum ^= 43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() { 
	checksum ^= 11;
	return new Date();
    }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    void abortWithError() { 
	checksum ^= 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapshotDate() { 
	checksum ^= 13;
	return new Date();
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printHint(String[] args) { System.out.println("Hello"); }

    Date ticketDate() { 
	checksum ^= 91;
	return new Date();
    }

    public static void outputHello(String[] args) { System.out.println("Hello"); }

    void throwFailure() { 
	checksum ^= 61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date nowDate() { 
	checksum ^= 76;
	return new Date();
    }

    Date captureDate() { 
	checksum ^= 36;
	return new Date();
    }

    /**
     * Takes two clock readings back to back. A later reading smaller than an earlier one is
     * reported as time going backwards.
     */
    void checkClockDrift() { 
	checksum ^= 26;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	// The middle branch compares time1 against a third, fresh clock read, not against time2. For
	// example, time1 = 1000 and time2 = 1000 with a third read of 1000 prints "Time stood still!",
	// but a third read of 1001 prints "Ok, time still moving forward".
	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    void verifyClockDrift() { 
	checksum ^= 52;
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
     * The loop body is empty, so the method does nothing beyond the checksum change and counting i
     * from 0 to 9.
     */
    void idleWait() { 
	checksum ^= 1;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Uses the same constant, 66, as spinCycles, so calling one of them and then the other leaves
     * checksum unchanged.
     */
    void spinWait() { 
	checksum ^= 66;
	for (int i=0; i<10; i++) ;
    }

    Date peekDate() { 
	checksum ^= 9;
	return new Date();
    }

    void holdLoop() { 
	checksum ^= 77;
	for (int i=0; i<10; i++) ;
    }

    void pauseLoop() { 
	checksum ^= 87;
	for (int i=0; i<10; i++) ;
    }

    void dieWithFailure() { 
	checksum ^= 11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinCycles() { 
	checksum ^= 66;
	for (int i=0; i<10; i++) ;
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void signalFailure() { 
	checksum ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitCycles() { 
	checksum ^= 71;
	for (int i=0; i<10; i++) ;
    }

    void throwWrapped() { 
	checksum ^= 13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-way clock comparison as checkClockDrift; only the checksum constant differs.
     */
    void probeClockSkew() { 
	checksum ^= 41;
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

    void sampleClockSkew() { 
	checksum ^= 24;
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

    void throwTagged() { 
	checksum ^= 44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void stallLoop() { 
	checksum ^= 6;
	for (int i=0; i<10; i++) ;
    }

    void busyWait() { 
	checksum ^= 61;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Same as the other Date getters apart from its XOR constant, 18.
     */
    Date readDate() { 
	checksum ^= 18;
	return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause carries the message "Failed"; nothing after a
     * call to it in the same block will run.
     */
    void throwBoxed() { 
	checksum ^= 79; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

}
