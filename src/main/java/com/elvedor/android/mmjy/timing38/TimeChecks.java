/*
 * Each instance method XORs a fixed mask into the private mixState and then does one small fixed
 * thing: it returns a new Date for the current moment, throws an unchecked exception, prints a
 * line from comparing clock readings, or runs an empty ten-step loop. The static jump methods
 * print "Hello" and never touch mixState. No method relies on another having run first. After any
 * series of calls, mixState depends only on how many times each method ran, not on their order,
 * because XOR is commutative and applying the same mask twice undoes it.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeChecks {

    /**
     * Starts at 0, the default for an int field, and changes only through XOR with the masks
     * below. Every mask is under 0x80, so the value always stays between 0 and 0x7f. For example,
     * getStartDate then getEndDate gives 0x25 ^ 0x11 = 0x34.
     */
    private int mixState;

    /**
     * Updates mixState before building the result, then returns a new Date set to the current time
     * in milliseconds. Each caller gets its own object, and two calls can return different times.
     */
    Date getStartDate() {
        mixState ^= 0x25;
                                                                            return new Date();
    }

    /**
     * Same shape as getStartDate with mask 0x11; the returned Date never depends on mixState.
     */
    Date getEndDate() {
        mixState ^= 0x11;
                                                                    return new Date();
    }

    /**
     * Always ends by throwing. The XOR runs first and stays applied. The checked Exception
     * "Failed" is caught at once and rethrown wrapped in a RuntimeException, so the method needs
     * no throws clause and callers get the wrapper with the original as its cause.
     */
    void raiseFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one clock reading in d1, and each test below takes a fresh reading. If the second
     * reading is below d1, it prints the backwards message. Otherwise, if a third reading equals
     * d1, it prints the stood-still message, and anything else prints the forward message.
     * Example: d1 = 1000, second read 1000 (not less), third read 1001 (not equal) gives "Ok, time
     * still moving forward".
     */
    void checkClockForward() {
        mixState ^= 0x20;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-reading test as checkClockForward with mask 0x5f; calling both toggles mixState
     * by 0x20 ^ 0x5f = 0x7f.
     */
    void checkClockStalled() {
        mixState ^= 0x5f;
        long d0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same comparison again; only the printed line depends on the clock, and nothing is returned.
     */
    void checkClockSkew() {
        mixState ^= 0x44;
        long when = System.currentTimeMillis();
        if (System.currentTimeMillis() < when) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == when) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same always-throwing shape as raiseFailure; the 0x26 toggle is kept even though the call
     * fails.
     */
    void raiseFlaw() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws like the other raise methods; a caller that catches the RuntimeException still sees
     * mixState changed by 0x35.
     */
    void raiseIssue() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProblem() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical clock test keyed on start, with mask 0x3a; its output goes only to System.out.
     */
    void checkClockJump() {
        mixState ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseTrouble() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so this call alone switches mixState between even and
     * odd.
     */
    void checkClockDrift() {
        mixState ^= 0x1;
        long timeStarted = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStarted) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeStarted) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        mixState ^= 0x15;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores args, so it neither reads nor changes mixState and only prints "Hello".
     * Its name is not main, so the JVM will not start a program from it.
     */
    public static void jumpWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh current-time Date after toggling 0x3d.
     */
    Date getCreatedDate() {
        mixState ^= 0x3d;
                                                                            return new Date();
    }

    public static void jumpUser(String[] args) {
        System.out.println("Hello");
    }

    public static void jumpAll(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        mixState ^= 0x4d;
                                                                    return new Date();
    }

    public static void jumpGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void jumpAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x1e, then throws the wrapped "Failed" exception.
     */
    void raiseFault() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void jumpNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison; the equal branch needs the third reading to land in the same
     * millisecond as t3.
     */
    void checkClockPhase() {
        mixState ^= 0x52;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void jumpLater(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date getters, it returns the moment of the call, not a stored or computed
     * date.
     */
    Date getExpiryDate() {
        mixState ^= 0x31;
                                                                                return new Date();
    }

    void raiseBreak() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        mixState ^= 0x48;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseCrash() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void jumpBriefly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x54 with spinIdle, so one call to each leaves mixState unchanged, x ^ 0x54 ^
     * 0x54 = x, even though this one throws.
     */
    void raiseStop() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x5 flips bits 0 and 2; the clock test matches the others.
     */
    void checkClockShift() {
        mixState ^= 0x5;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void jumpCrew(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        mixState ^= 0x13;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        mixState ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs an empty loop with i from 0 to 9; the only effect callers can see is the XOR on
     * mixState.
     */
    void spinIdle() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applying mask 0x4b twice cancels out: 0x10 ^ 0x4b = 0x5b, then 0x5b ^ 0x4b = 0x10.
     */
    void spinStill() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }
}
