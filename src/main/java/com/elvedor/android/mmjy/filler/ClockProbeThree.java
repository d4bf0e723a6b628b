/*
 * Every instance method XORs its own constant into the shared per-instance checksum. It then
 * returns a new Date, prints which of three clock outcomes it observed, spins through an empty
 * ten-step loop, or throws a RuntimeException wrapping a "Failed" Exception. Static sayHello
 * methods print "Hello" without any instance state. Method numbers are not in source order, and
 * some constants recur (0x1c, 0x1, 0x35, 0x41), so specific pairs of calls leave the checksum as
 * it was. Order of calls never changes the final value, only how many times each constant was
 * applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeThree {

    // XOR of the constants folded in by each method; never read
    private int checksum;

    void raiseFailure4() {
        // Constructed first, so the wrapped cause's stack trace begins here; the XOR then runs
        // before the throw and is kept.
        final Exception _probe = new Exception("Failed");
        // From 0, calling raiseFailure4 then raiseFailure2 gives 0x50 ^ 0x20 = 0x70.
        checksum = checksum ^ 0x50;
        throw new RuntimeException(_probe);
    }

    void raiseFailure2() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x20;
        throw new RuntimeException(_probe);
    }

    Date currentDate1() {
        // Returns a fresh Date per call. No instance is cached, so two calls never share an
        // object.
        checksum = checksum ^ 0x22;
        return new Date();
    }

    Date currentDate2() {
        checksum = checksum ^ 0x54;
        return new Date();
    }

    /**
     * Ignores args, which may be null, and cannot touch the checksum because it is static.
     */
    public static void sayHello1(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        checksum = checksum ^ 0x33;
        return new Date();
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        checksum = checksum ^ 0x43;
        // Baseline reading. Each comparison below reads the clock again, so the equality branch
        // tests a third read against this one.
        final long now = System.currentTimeMillis();

        // The backward branch needs the wall clock to be set back between reads. Two reads in the
        // same millisecond pick the still message, and anything later picks the forward message.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift2() {
        checksum = checksum ^ 0x41;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        checksum = checksum ^ 0x58;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift4() {
        checksum = checksum ^ 0x60;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        checksum = checksum ^ 0x57;
        return new Date();
    }

    void checkClockDrift5() {
        // 0x1 is also used by checkClockDrift8, so running both checks once leaves the checksum as
        // before.
        checksum = checksum ^ 0x1;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        // 0x1c is also used by raiseFailure5. The pair cancels, even though raiseFailure5 throws
        // after its XOR.
        checksum = checksum ^ 0x1c;
        return new Date();
    }

    void raiseFailure3() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x13;
        throw new RuntimeException(_probe);
    }

    Date currentDate6() {
        checksum = checksum ^ 0x4a;
        return new Date();
    }

    void checkClockDrift6() {
        checksum = checksum ^ 0x26;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure1() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x4;
        throw new RuntimeException(_probe);
    }

    void raiseFailure5() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1c;
        throw new RuntimeException(_probe);
    }

    void checkClockDrift7() {
        checksum = checksum ^ 0x5b;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure6() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x56;
        throw new RuntimeException(_probe);
    }

    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        checksum = checksum ^ 0x40;
        return new Date();
    }

    Date currentDate8() {
        checksum = checksum ^ 0x18;
        return new Date();
    }

    void checkClockDrift8() {
        checksum = checksum ^ 0x1;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift9() {
        // Same 0x35 as currentDate9, so calling the pair once each cancels out.
        checksum = checksum ^ 0x35;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        checksum = checksum ^ 0x35;
        return new Date();
    }

    public static void sayHello6(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x44;
        throw new RuntimeException(_probe);
    }

    void spinWait1() {
        checksum = checksum ^ 0x32;
        // The empty loop produces nothing; the XOR is the only state change.
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait2() {
        checksum = checksum ^ 0x4c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait3() {
        checksum = checksum ^ 0xf;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait4() {
        checksum = checksum ^ 0x23;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait5() {
        checksum = checksum ^ 0x5a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait6() {
        checksum = checksum ^ 0x11;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait7() {
        checksum = checksum ^ 0x25;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait8() {
        // 0x41 matches checkClockDrift2. Worked example from 0x70: 0x70 ^ 0x41 = 0x31, and
        // checkClockDrift2 would bring it back to 0x70.
        checksum = checksum ^ 0x41;
        for (int i = 0; i < 10; i++) ;
    }
}
