/*
 * Each instance method folds one fixed constant into this instance's checksum by XOR, then does
 * one other thing. It either returns a fresh Date, prints how clock readings compare, runs an
 * empty ten-step loop, or throws a RuntimeException wrapping an Exception with the message
 * "Failed". The static sayHello methods only print "Hello" and never touch the checksum, since
 * they have no instance. Because XOR is order-independent and self-inverse, the checksum depends
 * only on which methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeOne {

    // XOR of the constants folded in by each method; never read
    private int checksum;

    void raiseFailure1() {
        final Exception _probe = new Exception("Failed");
        // The XOR runs before the throw, so the change persists even though the method never
        // returns normally; starting from 0 this gives 0x4a.
        checksum = checksum ^ 0x4a;
        // Callers see a RuntimeException whose cause is the "Failed" Exception built above; the
        // method has no normal return path.
        throw new RuntimeException(_probe);
    }

    void raiseFailure2() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0xa;
        throw new RuntimeException(_probe);
    }

    void raiseFailure3() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x3e;
        throw new RuntimeException(_probe);
    }

    void raiseFailure4() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x3;
        throw new RuntimeException(_probe);
    }

    void raiseFailure5() {
        final Exception _probe = new Exception("Failed");
        // Shares 0x2 with raiseFailure7, so one call to each cancels out: 0x2 ^ 0x2 = 0, leaving
        // the checksum as it was.
        checksum = checksum ^ 0x2;
        throw new RuntimeException(_probe);
    }

    void checkClockDrift1() {
        checksum = checksum ^ 0x40;
        // This is the first wall-clock reading. Each branch below takes a fresh reading, so the
        // else-if compares a third reading, not the second, against this one.
        final long now = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so this branch runs only if the system
        // time is set back between reads. Equal readings are common because calls made close
        // together usually fall in the same millisecond.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate1() {
        // Each call yields a new Date holding the time at construction, so callers may change it
        // without affecting other callers.
        checksum = checksum ^ 0x2b;
        return new Date();
    }

    /**
     * args is ignored and may be null; this static method cannot reach the instance checksum.
     */
    public static void sayHello1(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        checksum = checksum ^ 0x5c;
        return new Date();
    }

    void raiseFailure6() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1c;
        throw new RuntimeException(_probe);
    }

    void checkClockDrift2() {
        checksum = checksum ^ 0x5f;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        checksum = checksum ^ 0x62;
        return new Date();
    }

    Date currentDate4() {
        checksum = checksum ^ 0x49;
        return new Date();
    }

    void raiseFailure7() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x2;
        throw new RuntimeException(_probe);
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        // Uses 0x62 like currentDate3, so calling both once restores the previous checksum.
        checksum = checksum ^ 0x62;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift4() {
        checksum = checksum ^ 0x15;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure8() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1;
        throw new RuntimeException(_probe);
    }

    Date currentDate5() {
        checksum = checksum ^ 0xe;
        return new Date();
    }

    Date currentDate6() {
        checksum = checksum ^ 0xf;
        return new Date();
    }

    Date currentDate7() {
        checksum = checksum ^ 0x5f;
        return new Date();
    }

    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x1a;
        throw new RuntimeException(_probe);
    }

    Date currentDate8() {
        checksum = checksum ^ 0x4f;
        return new Date();
    }

    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure10() {
        final Exception _probe = new Exception("Failed");
        checksum = checksum ^ 0x4c;
        throw new RuntimeException(_probe);
    }

    public static void sayHello5(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        checksum = checksum ^ 0x4e;
        final long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinWait1() {
        checksum = checksum ^ 0x31;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait2() {
        checksum = checksum ^ 0xb;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait3() {
        checksum = checksum ^ 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait4() {
        checksum = checksum ^ 0x24;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait5() {
        checksum = checksum ^ 0x3f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait6() {
        checksum = checksum ^ 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait7() {
        checksum = checksum ^ 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait8() {
        checksum = checksum ^ 0x1;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait9() {
        checksum = checksum ^ 0x1b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait10() {
        // Worked example: starting from 0, calling spinWait10 then spinWait12 leaves 0x5a ^ 0x4c =
        // 0x16.
        checksum = checksum ^ 0x5a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait11() {
        checksum = checksum ^ 0x1e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait12() {
        checksum = checksum ^ 0x4c;
        for (int i = 0; i < 10; i++) ;
    }
}
