/*
 * Groups small instance helpers that each first XOR a fixed constant into one private int and then
 * do one job: return a new Date for the current time, take clock readings and print which way time
 * moved, wrap a checked exception in an unchecked one and throw it, or run an empty ten-step loop.
 * Static methods beside them print Hello and touch no instance state. The int is the only state
 * the instance methods share. Because XOR undoes itself, its value after any run of calls depends
 * only on which constants were applied an odd number of times, not on their order, and no method
 * needs another to run first.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at the int default of 0 and only ever changes by XOR. For example, currentDate then
     * nowDate gives 0x35 ^ 0x24 = 0x11, and calling currentDate once more gives 0x11 ^ 0x35 =
     * 0x24.
     */
    private int mixState;

    /**
     * Returns a new Date holding the clock time at the moment of the call, to the millisecond.
     * Each call allocates a separate object, so a caller that changes one result does not affect
     * later ones.
     */
    Date currentDate() {
        mixState ^= 0x35;
        return new Date();
    }

    /**
     * Stores only the first clock reading in t1. The first test takes a second reading, and if
     * that is not earlier, the equality test takes a third, so the message depends on two separate
     * comparisons against t1.
     */
    void checkTimeDirection() {
        mixState ^= 0x4e;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reached when the clock is adjusted between the first two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Two reads inside the same millisecond, or on a clock with coarser granularity,
            // return the same value and land here.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than t1. Because each test reads the clock
            // anew, a tick between the second and third reads also lands here, even if the second
            // reading matched t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find the Failed message through
     * getCause().
     */
    void throwFailure() {
        // The XOR runs before the throw, so the field changes even though the method never returns
        // normally.
        mixState ^= 0x3;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs the same three-way comparison as checkTimeDirection and XORs the same 0x4e, so one call
     * to each leaves the field as it was.
     */
    void checkTimeOrder() {
        mixState ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like currentDate apart from the constant. Results of back-to-back calls can hold equal
     * times when both fall in the same millisecond.
     */
    Date nowDate() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * Static, so no instance field is involved. args is never read, so null or an empty array
     * still prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x50 is the last effect before the wrapped exception leaves the method.
     */
    void throwError() {
        mixState ^= 0x50;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only t1 is kept in a variable; the later readings are taken inside the conditions and
     * discarded after each test.
     */
    void checkTimeFlow() {
        mixState ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x45;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x48;
        return new Date();
    }

    /**
     * Shares 0x5f with checkTimeHalt, so calling both once cancels their effect on the field.
     */
    void checkTimeSync() {
        mixState ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x39;
        return new Date();
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        mixState ^= 0x52;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwProblem() {
        mixState ^= 0x20;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwException() {
        mixState ^= 0x5;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x35, the same constant as currentDate, so calling the two an even total number of
     * times restores the field.
     */
    void checkTimeSkew() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x64 with dateValue, so one call to each leaves the field unchanged.
     */
    void checkTimeJump() {
        mixState ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePause() {
        mixState ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTraveler(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHalt() {
        mixState ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh current-time Date after toggling bits 0x49 of the field.
     */
    Date dateSnapshot() {
        mixState ^= 0x49;
        return new Date();
    }

    void throwMishap() {
        mixState ^= 0x4a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateValue() {
        mixState ^= 0x64;
        return new Date();
    }

    void checkTimeTick() {
        mixState ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeNudge() {
        mixState ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixState ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the method's only lasting effect is the XOR with
     * 0x5a.
     */
    void pauseLoop() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCount() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop helpers, it runs exactly ten empty iterations whatever the field holds.
     */
    void spinTicks() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }
}
