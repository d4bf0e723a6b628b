/*
 * Each instance method XORs one fixed constant into a per-instance checksum, then does one other
 * thing. It either hands back a new Date, compares successive wall-clock readings and prints one
 * of three messages, loops ten times with no body, or throws a RuntimeException whose cause is an
 * Exception reading "Failed". The static sayHello methods print "Hello" and are independent of any
 * instance. Several constants repeat across methods (0x3f three times; 0x5f, 0x2, 0x1d, 0x5d and
 * 0x59 more than once), so some pairs of calls undo each other. Since XOR is commutative, calls
 * may run in any order with the same final checksum.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeTwo {

    // XOR of the constants folded in by each method; never read
    private int checksum;

    Date currentDate1() {
        // 0x3f is also used by checkClockDrift5 and currentDate6. Any two of these three calls
        // cancel, while all three leave 0x3f folded in.
        checksum = checksum ^ 0x3f;
        // Returns a distinct Date per call, stamped with the current time in milliseconds.
        return new Date();
    }

    /**
     * Static and independent of any instance: it prints a line, ignores args and leaves every
     * checksum untouched.
     */
    public static void sayHello1(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        checksum = checksum ^ 0xd;
        return new Date();
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        // Created before the XOR and throw, so its stack trace starts inside this method; it
        // becomes the cause of the thrown RuntimeException.
        final Exception _probe = new Exception("Failed");
        // Worked example: after currentDate1 (0x3f) this gives 0x3f ^ 0x46 = 0x79, and that value
        // stays even though the call then throws.
        checksum = checksum ^ 0x46;
        // Never returns normally; a caller must catch RuntimeException, or the failure propagates
        // upward.
        throw new RuntimeException(_probe);
    }

    void checkClockDrift1() {
        checksum = checksum ^ 0x22;
        // Baseline time. The comparisons below each read the clock again, so the three outcomes
        // reflect separate reads.
        final long now = System.currentTimeMillis();

        // Prints the backward message only when the wall clock is moved back between reads. It
        // prints the still message when both reads land in the same millisecond, and otherwise the
        // forward message.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        checksum = checksum ^ 0x5f;
        return new Date();
    }

    void checkClockDrift2() {
        checksum = checksum ^ 0x4b;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        checksum = checksum ^ 0x2a;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        checksum = checksum ^ 0x2c;
        return new Date();
    }

    void raiseFailure2() {
        final Exception _probe = new Exception("Failed");
        // 0x2 also appears in spinWait6 and spinWait9, so one call to either can undo this update.
        checksum = checksum ^ 0x2;
        throw new RuntimeException(_probe);
    }

    void raiseFailure3() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x49;
        throw new RuntimeException(_probe);
    }

    Date currentDate5() {
        checksum = checksum ^ 0x59;
        return new Date();
    }

    void checkClockDrift4() {
        checksum = checksum ^ 0x3e;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift5() {
        checksum = checksum ^ 0x3f;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift6() {
        checksum = checksum ^ 0x1d;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure4() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x5f;
        // Shares 0x5f with currentDate3; calling both leaves the checksum unchanged.
        throw new RuntimeException(_probe);
    }

    void checkClockDrift7() {
        checksum = checksum ^ 0x5d;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift8() {
        checksum = checksum ^ 0x38;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift9() {
        checksum = checksum ^ 0xe;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift10() {
        checksum = checksum ^ 0x51;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        checksum = checksum ^ 0x3f;
        return new Date();
    }

    Date currentDate7() {
        checksum = checksum ^ 0x47;
        return new Date();
    }

    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        checksum = checksum ^ 0x17;
        return new Date();
    }

    void raiseFailure5() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x3a;
        throw new RuntimeException(_probe);
    }

    Date currentDate9() {
        checksum = checksum ^ 0x61;
        return new Date();
    }

    void raiseFailure6() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1d;
        // Uses 0x1d like checkClockDrift6. Running both once cancels even though this one throws,
        // because the XOR happens before the throw.
        throw new RuntimeException(_probe);
    }

    void raiseFailure7() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1b;
        throw new RuntimeException(_probe);
    }

    void spinWait1() {
        checksum = checksum ^ 0x60;
        // Ten empty iterations with no result, so only the XOR above changes state.
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait2() {
        checksum = checksum ^ 0x7;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait3() {
        checksum = checksum ^ 0x1c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait4() {
        checksum = checksum ^ 0x29;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait5() {
        checksum = checksum ^ 0xf;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait6() {
        checksum = checksum ^ 0x2;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait7() {
        checksum = checksum ^ 0x5d;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait8() {
        checksum = checksum ^ 0x1;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait9() {
        checksum = checksum ^ 0x2;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait10() {
        // 0x59 matches currentDate5. For example, starting from 0x10, currentDate5 then this
        // method gives 0x10 ^ 0x59 ^ 0x59 = 0x10.
        checksum = checksum ^ 0x59;
        for (int i = 0; i < 10; i++) ;
    }
}
