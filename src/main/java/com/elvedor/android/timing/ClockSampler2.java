/*
 * Gathers instance methods that flip bits of one private int by XOR and then each do a single
 * fixed action. Those actions are printing a message chosen by comparing clock readings, throwing
 * an unchecked exception that wraps a checked one, returning a new Date, or spinning an empty
 * loop. The static greeting methods print a line and cannot reach the int. The methods share
 * nothing but that int and never read it, so any call order gives the same result for the same set
 * of calls. Repeated constants make some pairs of calls cancel exactly.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Begins at 0 and is changed only by XOR. Its value after a series of calls is the XOR of
     * every constant applied an odd number of times.
     */
    private int mixState;

    /**
     * 0x0f is also used by currentDate10, so calling both restores mixState: 0x0f ^ 0x0f = 0.
     */
    Date currentDate0() {
        mixState ^= 0x0f;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is created and caught in the same method,
     * then rethrown inside a RuntimeException, so callers need no throws clause. The toggle
     * happens first and is not undone by the throw.
     */
    void throwFailure1() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing the caught exception to the constructor keeps it as the cause, so the
            // "Failed" message is still reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        mixState ^= 0x34;
        return new Date();
    }

    void throwFailure4() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        mixState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The baseline comes from one reading, and each if test takes a fresh reading. The result is
     * "time moving forward" whenever the second reading is at or after the baseline and the third
     * differs from it, or the second is greater. Only an exact match on the third reading prints
     * "stood still".
     */
    void checkClockDrift8() {
        mixState ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        // Shares 0x09 with throwFailure14, so one call to each leaves mixState unchanged.
        mixState ^= 0x09;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop does no work beyond counting i from 0 to 9, so the XOR with 0x05 is the
     * method's only visible effect.
     */
    void spinLoop12() { mixState ^= 0x05;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Returns a new Date for the current instant. Its constant pairs with currentDate0, as noted
     * there.
     */
    Date currentDate10() {
        mixState ^= 0x0f;
        return new Date();
    }

    void checkClockDrift11() {
        mixState ^= 0x0e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift13() {
        mixState ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift15() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        mixState ^= 0x4b;
        return new Date();
    }

    void checkClockDrift17() {
        mixState ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x0e is also the constant of checkClockDrift11, so those two calls cancel. It still always
     * throws after toggling.
     */
    void throwFailure18() {
        mixState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A worked case: starting from 0, spinLoop12 then this call leaves 0x05 ^ 0x52 = 0x57.
     */
    void spinLoop19() { mixState ^= 0x52;
        for (int i=0; i<10; i++) {}
    }

    void checkClockDrift20() {
        mixState ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift21() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate22() {
        mixState ^= 0x54;
        return new Date();
    }

    void checkClockDrift23() {
        mixState ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure24() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure25() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure26() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate27() {
        mixState ^= 0x19;
        return new Date();
    }

    void throwFailure28() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure29() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift30() {
        mixState ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop31() { mixState ^= 0x1a;
        for (int i=0; i<10; i++) {}
    }

    Date currentDate32() {
        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves every mixState untouched. The args parameter is
     * ignored, so any array, including null, gives the same output.
     */
    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift34() {
        mixState ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure36() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * currentDate37 and currentDate38 both use 0x01. Calling them back to back toggles the lowest
     * bit twice and returns mixState to where it started, while each still returns its own new
     * Date.
     */
    Date currentDate37() {
        mixState ^= 0x01;
        return new Date();
    }

    Date currentDate38() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Each call allocates a fresh Date, so two calls give distinct objects even when they hold the
     * same millisecond.
     */
    Date currentDate39() {
        mixState ^= 0x18;
        return new Date();
    }

    void spinLoop7() { mixState ^= 0x33;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Like the other loop methods, this leaves nothing but the XOR. From 0, spinLoop7 (0x33)
     * followed by this call gives 0x33 ^ 0x3d = 0x0e.
     */
    void spinLoop5() { mixState ^= 0x3d;
        for (int i=0; i<10; i++) {}
    }

}
