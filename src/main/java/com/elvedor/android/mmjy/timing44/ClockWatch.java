/*
 * Keeps a private int checksum that each instance method XORs with a fixed constant before acting.
 * The methods either count an empty loop to ten, throw a RuntimeException that wraps a checked
 * Exception, return a new Date, or sample System.currentTimeMillis() and print one of three
 * messages about the readings. The static print methods write "Hello" and leave checksum alone.
 * The methods share nothing but checksum, so their order of calls matters only to its final value.
 * Because XOR undoes itself, two calls with equal constants leave checksum unchanged.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockWatch {
    /**
     * Changed only by XOR, so its value depends on how many times each constant has been applied,
     * an odd or even count, and not on the order of the calls.
     */
    private int checksum;
    /**
     * The empty loop has no observable effect, so the method's only lasting change is checksum ^=
     * 40.
     */
    void sleepBriefly() { 
	checksum ^= 40;
	for (int i=0; i<10; i++) ;
    }

    void idleLoop() { 
	checksum ^= 50;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Reads the clock twice. If the second reading is below the first, the wall clock has moved
     * backwards between them, and that case is checked first.
     */
    void verifyTicks() { 
	checksum ^= 60;
	long time1 = System.currentTimeMillis();

	long time2 = System.currentTimeMillis();

	// When time2 >= time1, the next test reads the clock a third time and compares it with time1.
	// It prints "stood still" only if that third read still equals time1, for example 500, 500,
	// 500. Readings of 500, 500, 501 fall through to the forward message.
	if (time2 < time1) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == time1) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }

    /**
     * The args array is never read, so null or empty input changes nothing; the method always
     * prints "Hello".
     */
    public static void printOpening(String[] args) { System.out.println("Hello"); }

    public static void printTagline(String[] args) { System.out.println("Hello"); }

    void pollCycles() { 
	checksum ^= 43;
	for (int i=0; i<10; i++) ;
    }

    Date sampleStamp() { 
	checksum ^= 60;
	return new Date();
    }

    /**
     * Always throws RuntimeException with a cause whose message is "Failed". Its constant, 47,
     * matches bailWithError, so one call to each cancels out in checksum.
     */
    void failFast() { 
	checksum ^= 47; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void stallCycles() { 
	checksum ^= 73;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Same constant as failFast; the checksum change survives even though the method never returns
     * normally.
     */
    void bailWithError() { 
	checksum ^= 47; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSplash(String[] args) { System.out.println("Hello"); }

    void crashWithError() { 
	checksum ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void errorOut() { 
	checksum ^= 94; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void scanClock() { 
	checksum ^= 99;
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

    void holdCycles() { 
	checksum ^= 30;
	for (int i=0; i<10; i++) ;
    }

    void busyCycles() { 
	checksum ^= 53;
	for (int i=0; i<10; i++) ;
    }

    void waitTicks() { 
	checksum ^= 21;
	for (int i=0; i<10; i++) ;
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    void throwRuntime() { 
	checksum ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * spinDelay and spinTicks both use 97, so calling both returns checksum to its earlier value,
     * for example 5 ^ 97 ^ 97 = 5.
     */
    void spinDelay() { 
	checksum ^= 97;
	for (int i=0; i<10; i++) ;
    }

    void spinTicks() { 
	checksum ^= 97;
	for (int i=0; i<10; i++) ;
    }

    void idleTicks() { 
	checksum ^= 2;
	for (int i=0; i<10; i++) ;
    }

    void pollDelay() { 
	checksum ^= 65;
	for (int i=0; i<10; i++) ;
    }

    void holdTicks() { 
	checksum ^= 56;
	for (int i=0; i<10; i++) ;
    }

    void triggerError() { 
	checksum ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() { 
	checksum ^= 38;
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

    public static void printSlogan(String[] args) { System.out.println("Hello"); }

    public static void printMessage(String[] args) { System.out.println("Hello"); }

    void measureClock() { 
	checksum ^= 43;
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
     * Identical logic to verifyTicks; the result is only printed, and nothing is returned or
     * stored apart from the checksum update.
     */
    void sampleClock() { 
	checksum ^= 22;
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

    void raiseError() { 
	checksum ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseCycles() { 
	checksum ^= 17;
	for (int i=0; i<10; i++) ;
    }

    /**
     * Returns a new Date holding the current time in milliseconds. Two calls in the same
     * millisecond give equal but separate objects.
     */
    Date stampNow() { 
	checksum ^= 91;
	return new Date();
    }

    public static void printSignature(String[] args) { System.out.println("Hello"); }

    void auditClock() { 
	checksum ^= 85;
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

    public static void printPreface(String[] args) { System.out.println("Hello"); }

    Date readStamp() { 
	checksum ^= 44;
	return new Date();
    }

    public static void printFooter(String[] args) { System.out.println("Hello"); }

    /**
     * The last of the clock probes in this class; it differs from scanClock and the others only in
     * its constant, 86.
     */
    void checkTicks() { 
	checksum ^= 86;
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

}
