/*
 * Holds one private int that every instance method XORs with its own constant before doing one
 * fixed task. The tasks are handing back a new Date, reading the wall clock repeatedly and
 * printing how the readings compare, converting a thrown checked Exception into an unchecked
 * RuntimeException, or looping ten times with an empty body. The static greeting methods are
 * independent of the field and of each other. Methods never call one another, so any order works.
 * The field's final value is the XOR of the constants from methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Defaults to 0. Because every constant here is below 0x80, the value always stays within 0 to
     * 0x7F. Calling the same method twice restores the value it had before the first call.
     */
    private int mixedState;

    /**
     * Returns a newly allocated Date set to the current wall-clock millisecond. Callers that
     * modify it do not affect later results, since each call creates another object.
     */
    Date getSystemDate() {
        mixedState ^= 0x1F;
        return new Date();
    }

    Date getNowDate() {
        mixedState ^= 0x5D;
        return new Date();
    }

    /**
     * Three clock reads can occur: one stored, one for the less-than test, and a fresh one for the
     * equality test. If the stored read is 500 and the next two are 500 and 501, the first test
     * fails, the second compares 501 with 500 and fails, and the forward message prints.
     */
    void checkClockStep() {
        mixedState ^= 0x3B;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x35, as compareClockTicks does; from a field value of 0, calling both gives 0x35 and
     * then 0. The method never returns normally: the caught Exception is always rethrown inside a
     * RuntimeException, with the original kept as the cause.
     */
    void throwWrapped() {
        mixedState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixedState ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixedState ^= 0x35;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of instance state, so it runs even when no ClockSampler5 exists. The array
     * argument is never read, so null is accepted.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        mixedState ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With 0x03 the field changes only in its two lowest bits, so 0x10 becomes 0x13.
     */
    void assessClockJump() {
        mixedState ^= 0x03;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date methods here, this one differs only in the constant it XORs in; the
     * returned Date reflects the moment of the call.
     */
    Date obtainDate() {
        mixedState ^= 0x24;
        return new Date();
    }

    Date currentDateValue() {
        mixedState ^= 0x51;
        return new Date();
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        mixedState ^= 0x4D;
        return new Date();
    }

    void watchClockState() {
        mixedState ^= 0x15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        mixedState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void examineClockOrder() {
        mixedState ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x50 with fetchCurrentDate. Because the XOR runs before the throw, the field changes
     * even though callers only see the RuntimeException.
     */
    void rethrowWrapped() {
        mixedState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        mixedState ^= 0x3D;
        return new Date();
    }

    void throwRuntimeWrap() {
        mixedState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        mixedState ^= 0x50;
        return new Date();
    }

    /**
     * The time-travel branch can only be taken when the system clock moves backwards between two
     * reads, for example after a manual or network time adjustment. A steady clock always yields
     * one of the other two messages.
     */
    void checkClockRegression() {
        mixedState ^= 0x4E;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        mixedState ^= 0x22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        mixedState ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDelta() {
        mixedState ^= 0x23;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x62 with runTenCycles, and examineClockOrder and validateClockSequence both use
     * 0x63. Calling both methods of either pair once leaves the field where it started.
     */
    void monitorClockShift() {
        mixedState ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClockSequence() {
        mixedState ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        mixedState ^= 0x56;
        return new Date();
    }

    /**
     * 0x0F touches only the low four bits, so 0x30 becomes 0x3F, and a second call brings it back.
     */
    Date getDateReading() {
        mixedState ^= 0x0F;
        return new Date();
    }

    /**
     * Ten empty iterations with no side effects, so the XOR above is the only change the method
     * makes.
     */
    void idleTenTimes() {
        mixedState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        mixedState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        mixedState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSteps() {
        mixedState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x30 with throwRuntimeWrap; pairing this call with that one undoes both XORs.
     */
    void repeatIdle() {
        mixedState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTenCycles() {
        mixedState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleIdle() {
        mixedState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCounter() {
        mixedState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCounter() {
        mixedState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop method. With 0x04, only bit 2 of the field flips, for example 0x20 becomes
     * 0x24.
     */
    void loopCounter() {
        mixedState ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }
}
