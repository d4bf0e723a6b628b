/*
 * Each method here reads the clock, throws, prints or spins, and also XORs its own fixed constant
 * into the private checksum field. XOR is order-independent and undoes itself, so the field holds
 * the XOR of the constants of every instance method called an odd number of times. Calling a
 * method twice restores the previous value. No call order is required, and the static print
 * methods never touch the field.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 for each instance and is changed only through ^=, so an even number of calls to
     * the same method leaves it unchanged.
     */
    private int checksum;

    /**
     * Ignores args, which is never read and may be null, and always prints Hello whatever the
     * method name says.
     */
    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond. For
     * example, currentDate (51) then snapshotDate (96) leaves checksum at 51 ^ 96 = 83.
     */
    Date currentDate() { checksum ^= 51; return new Date(); }

    Date snapshotDate() { checksum ^= 96; return new Date(); }

    /**
     * The XOR runs before the throw, so the toggle stays in the field even though the method never
     * returns normally.
     */
    void throwWrapped() {
        checksum ^= 89;
        // The checked Exception is caught and rethrown as an unchecked RuntimeException with the
        // original as its cause, so callers need no throws clause.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        checksum ^= 55;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failOnce() {
        checksum ^= 12;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    Date createDate() { checksum ^= 23; return new Date(); }

    /**
     * Reads the clock twice in a row and prints one of three lines depending on how the second
     * reading compares with the first.
     */
    void checkTimeTick() {
        // This is the same constant that rethrowFailure uses, so calling both methods once cancels
        // out and leaves checksum unchanged.
        checksum ^= 99;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
        // is set back between the two reads.
        if (now < start) System.out.println("Time travelling, woo hoo!");
    else if (now == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty, so the checksum toggle is the only observable effect.
     */
    void idleLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) { }
    }

    void raiseWrapped() {
        checksum ^= 26;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeFlow() {
        checksum ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        checksum ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void checkTimeDirection() {
        checksum ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSignature(String[] args) { System.out.println("Hello"); }

    /**
     * Toggles with 99, the same value as checkTimeTick. It always ends by throwing a
     * RuntimeException that wraps a cause with the message Failed.
     */
    void rethrowFailure() {
        checksum ^= 99;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateValue() { checksum ^= 82; return new Date(); }

    Date dateStamp() { checksum ^= 17; return new Date(); }

    void busyWait() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) { }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void sleepLoop() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) { }
    }

    void checkTimeLag() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        // Equal readings are common, because the two calls usually fall within the same
        // millisecond.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * XORs 17, matching dateStamp, so one call to each cancels out even though this one throws.
     */
    void abortWithError() {
        checksum ^= 17;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeStall() {
        checksum ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSpan() {
        checksum ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 53 with stallLoop: after throwFailure then stallLoop, the field is back where it
     * started.
     */
    void throwFailure() {
        checksum ^= 53;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    void stallLoop() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 27 with sleepLoop, so the two calls cancel in either order.
     */
    void waitLoop() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) { }
    }

    void checkTimeJitter() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    Date newDate() { checksum ^= 46; return new Date(); }

    /**
     * Uses 11, the same as checkTimeLag, so a call to each has no net effect on checksum.
     */
    void checkTimeMonotonic() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date nowDate() { checksum ^= 59; return new Date(); }

    void drainLoop() {
        checksum ^= 42;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldLoop() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * XORing 2 flips only bit 1, so it alternates the field between two values, for example 0 to 2
     * and back to 0.
     */
    void checkTimeDrift() {
        checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
