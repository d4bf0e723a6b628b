/*
 * Keeps one private int that each instance method toggles by XOR with its own constant before a
 * small fixed action. Clock checks read System.currentTimeMillis and print whether a later reading
 * went back, matched or advanced. Date methods return a new Date, wrap methods always throw a
 * RuntimeException around a checked Exception, and loop methods run ten empty turns. The static
 * greeting methods print one line and never touch instance state. Because XOR is commutative and
 * self-inverse, the field's value depends only on which methods ran an odd number of times, not on
 * call order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR; for example readDate (12) then currentDate (15) gives
     * 12 ^ 15 = 3, while readDate followed by freshDate, which both use 12, brings it back to 0.
     */
    private int state;

    void checkClockDrift() {
        state ^= 10;
        // Only this first reading is stored, and each comparison below reads the clock again, so
        // the two tests see different values: with begin 1000, a second read of 1000 fails the
        // less-than test and a third read of 1001 then skips the equality branch, printing the
        // moving-forward line.
        long begin = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not monotonic, so this branch runs only if the
        // system clock is set back between readings.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date holding the current time to the millisecond, so callers can
     * change the result without affecting one another; two calls in the same millisecond give
     * equal Dates.
     */
    Date readDate() {
        state ^= 12;
        return new Date();
    }

    Date readTimestamp() {
        state ^= 47;
        return new Date();
    }

    /**
     * Never returns normally: the XOR with 99 stays applied, then the checked Exception with
     * message "Failed" is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    void failWrapped() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw path as failWrapped; only the constant 20 differs.
     */
    void throwWrapped() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	/**
	 * args is never read, so null is accepted; the signature matches main but the name does not,
	 * so the JVM will not start a program here.
	 */
	public static void sayHello(String[] args){
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args){
        System.out.println("Hello");
    }


	public static void printBanner(String[] args){
        System.out.println("Hello");
    }

	public static void printHello(String[] args){
        System.out.println("Hello");
    }


    Date currentDate() {
        state ^= 15;
        return new Date();
    }

    /**
     * Same three-reading check as checkClockDrift; the stood-still line needs the third reading to
     * equal a, which in practice means the readings fell in one millisecond.
     */
    void verifyClockOrder() {
        state ^= 79;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 85;
        return new Date();
    }

    void checkClockSpread() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 45;
        return new Date();
    }

    Date freshDate() {
        state ^= 12;
        return new Date();
    }

    void testClockMonotonic() {
        state ^= 22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        state ^= 31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 94;
        return new Date();
    }

    void probeTimeOrder() {
        state ^= 93;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void announceHello(String[] args){
        System.out.println("Hello");
    }


    /**
     * Like failWrapped, it XORs (here 26) before throwing, so a caller that catches the
     * RuntimeException still sees the changed state.
     */
    void raiseWrapped() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClock() {
        state ^= 63;
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 83;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 78;
        return new Date();
    }

	public static void showHello(String[] args){
        System.out.println("Hello");
    }


    Date tickDate() {
        state ^= 89;
        return new Date();
    }

    void validateClock() {
        state ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	public static void announceHi(String[] args){
        System.out.println("Hello");
    }


    Date nowDate() {
        state ^= 54;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so besides the XOR with 90 the method has no
     * observable effect and always returns after ten turns.
     */
    void spinOnce() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleTurns() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTen() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * countTen and loopTen both XOR 69, so calling each once leaves state unchanged, e.g. 5 ^ 69 ^
     * 69 = 5.
     */
    void countTen() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitTen() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopTen() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void repeatTen() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void runTenTimes() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

}
