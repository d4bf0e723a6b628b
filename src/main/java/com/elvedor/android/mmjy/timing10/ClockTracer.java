/*
 * Groups instance methods that each XOR their own constant into a private int and then act. Clock
 * checks read System.currentTimeMillis up to three times and print whether the clock went
 * backward, stayed equal or moved forward. Date methods return a new Date for the current moment,
 * wrap methods end in a RuntimeException carrying a checked cause, and loop methods run ten empty
 * turns. Static greeting methods print a line and read no state. Calls need no particular order,
 * since XOR gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockTracer {
    /**
     * Pairs that share a constant cancel each other: readNow and dateAtCall (9), grabDate and
     * issueStamp (4), takeStamp and verifyClock (33), abortWithCause and busyLoop (54),
     * checkClockSkew and failAndWrap (93); for example from 0, readNow then takeStamp gives 9 ^ 33
     * = 40.
     */
    private int state;

    /**
     * first is the only stored reading, and the two conditions each call the clock again, so a
     * tick between them makes the equality test compare a newer value: first 2000, then re-reads
     * of 2000 and 2001, prints the forward line.
     */
    void checkClockSkew() {
        state ^= 93;
        long first = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between readings, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date per call holding the current time; each caller gets its own object.
     */
    Date readNow() {
        state ^= 9;
        return new Date();
    }

    /**
     * The catch names its variable err, but the flow matches the other wrap methods: the XOR with
     * 6 is applied, then a RuntimeException whose cause is the "Failed" Exception always escapes.
     */
    void throwWrapped() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readCurrent() {
        state ^= 32;
        return new Date();
    }

	/**
	 * args is never read, so passing null does not fail; the method only writes one line to
	 * standard output.
	 */
	public static void sayHi(String[] args){
        System.out.println("Hello");
    }


    Date sampleNow() {
        state ^= 26;
        return new Date();
    }

    Date takeDate() {
        state ^= 19;
        return new Date();
    }

    Date takeStamp() {
        state ^= 33;
        return new Date();
    }

    Date grabDate() {
        state ^= 4;
        return new Date();
    }

    /**
     * Because the throw is the method's last act, its XOR with 54 survives the exception;
     * busyLoop's XOR with the same 54 undoes it.
     */
    void abortWithCause() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentStamp() {
        state ^= 97;
        return new Date();
    }

    /**
     * epoch holds the first clock reading; the check matches checkClockSkew apart from the
     * constant 44.
     */
    void auditClock() {
        state ^= 44;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectOrder() {
        state ^= 12;
        long s0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfNow() {
        state ^= 56;
        return new Date();
    }

	public static void printHi(String[] args){
        System.out.println("Hello");
    }


    Date dateAtCall() {
        state ^= 9;
        return new Date();
    }

    void compareOrder() {
        state ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkNow() {
        state ^= 63;
        long earliest = System.currentTimeMillis();
        if (System.currentTimeMillis() < earliest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earliest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentEpoch() {
        state ^= 31;
        return new Date();
    }

    /**
     * Prints only: a backward clock produces the time-travel line and nothing is thrown, so
     * callers can observe the outcome only through standard output.
     */
    void assertOrder() {
        state ^= 82;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void showHi(String[] args){
        System.out.println("Hello");
    }


    Date epochNow() {
        state ^= 11;
        return new Date();
    }

    void compareTicks() {
        state ^= 68;
        long early = System.currentTimeMillis();
        if (System.currentTimeMillis() < early) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateTicks() {
        state ^= 76;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowCause() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeTicks() {
        state ^= 87;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampOf() {
        state ^= 53;
        return new Date();
    }

    /**
     * Which message prints depends on the clock alone, never on the value of state.
     */
    void checkSequence() {
        state ^= 95;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testSequence() {
        state ^= 6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorSequence() {
        state ^= 65;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; its XOR with 4 cancels one earlier grabDate call.
     */
    Date issueStamp() {
        state ^= 4;
        return new Date();
    }

    void verifyClock() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicksAgain() {
        state ^= 42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeNow() {
        state ^= 100;
        return new Date();
    }

	public static void greetOnce(String[] args){
        System.out.println("Hello");
    }


    /**
     * Returns the current time as a new Date, equal to a Date from another call in the same
     * millisecond but a distinct object.
     */
    Date readClock() {
        state ^= 55;
        return new Date();
    }

    void spinLoop() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void countLoop() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Ten turns with an empty body; apart from toggling state by 54, the method changes nothing.
     */
    void busyLoop() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

}
