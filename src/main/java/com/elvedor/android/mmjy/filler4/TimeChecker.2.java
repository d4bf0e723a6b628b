/*
 * Keeps one int, checksum, that every instance method changes by XORing in a fixed constant before
 * doing its visible work. The instance methods then take one of four shapes: reading the wall
 * clock and printing which way it moved, building a new java.util.Date for the current moment,
 * throwing a RuntimeException that wraps a checked Exception, or counting an empty loop to ten.
 * The static print methods stand apart: they ignore their argument and never touch checksum. No
 * method needs another to have run first, and because XOR is order-independent, calls may come in
 * any order.
 */
package com.elvedor.android.mmjy.filler4;

public class TimeChecker {

    /**
     * Starts at 0 as an int field default and changes only by XOR with constants, so its value
     * depends on whether each constant was applied an odd or even number of times, not on call
     * order; e.g. checkTimeDirection then checkTimeMonotonic gives 0 ^ 94 = 94, then 94 ^ 32 =
     * 126.
     */
    private int checksum;

    /**
     * Takes one clock reading into before and compares later readings against it; each condition
     * calls currentTimeMillis afresh, so the else-if compares a third reading, not the second.
     * With before = 1000, a first re-read of 1000 fails the < test and a second re-read of 1001
     * fails == too, so the forward message prints.
     */
    void checkTimeDirection() {
        checksum ^= 94;
        final long before = System.currentTimeMillis();
        // This branch can run because currentTimeMillis follows the wall clock, which can be set
        // back between readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeDirection; the two differ only in the constant, 32, that
     * they XOR into checksum.
     */
    void checkTimeMonotonic() {
        checksum ^= 32;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so checksum stays changed even though the method always ends
     * by throwing; a caller that catches and calls again toggles 97 back out.
     */
    void throwFailure() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method declare no throws clause; the caller
            // receives the checked Exception with message Failed as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it can be called with null and has no effect on any instance's
     * checksum.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeNow() {
        checksum ^= 1;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        checksum ^= 9;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelta() {
        checksum ^= 83;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time of construction in milliseconds, so two calls
     * give distinct objects that may still compare equal when made within the same millisecond.
     */
    java.util.Date getCurrentDate() {
        checksum ^= 39;
        return new java.util.Date();
    }

    /**
     * XORs 59 like checkTimeScale, so running both, in either order, leaves checksum as it was.
     */
    void checkTimeOrder() {
        checksum ^= 59;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getStartDate() {
        checksum ^= 85;
        return new java.util.Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getEndDate() {
        checksum ^= 34;
        return new java.util.Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 95, the same constant as raiseFailure, so one call of each cancels out.
     */
    java.util.Date getLastDate() {
        checksum ^= 95;
        return new java.util.Date();
    }

    java.util.Date getNextDate() {
        checksum ^= 18;
        return new java.util.Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getCreatedDate() {
        checksum ^= 100;
        return new java.util.Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        checksum ^= 54;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        checksum ^= 44;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeScale() {
        checksum ^= 59;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getModifiedDate() {
        checksum ^= 64;
        return new java.util.Date();
    }

    java.util.Date getExpiryDate() {
        checksum ^= 28;
        return new java.util.Date();
    }

    /**
     * Shares 97 with throwFailure and delayLoop: any two of the three cancel, while all three
     * together leave 97 applied once.
     */
    java.util.Date getOpenedDate() {
        checksum ^= 97;
        return new java.util.Date();
    }

    void failWithException() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getClosedDate() {
        checksum ^= 41;
        return new java.util.Date();
    }

    void checkTimeFlow() {
        checksum ^= 91;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 6 with throwError, so after throwError has thrown and been caught, a call here
     * returns checksum to its earlier value.
     */
    java.util.Date getAccessDate() {
        checksum ^= 6;
        return new java.util.Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeCompare() {
        checksum ^= 86;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the XOR of 27; it runs ten
     * iterations with i from 0 to 9 and waits for no set time.
     */
    void idleLoop() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyIdle() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods it returns normally after its XOR, unlike the throwing methods,
     * which change checksum and then throw.
     */
    void spinDelay() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

}
