/*
 * Carries a private int that each instance method flips by XOR with a method-specific constant
 * before doing one fixed job: returning a new Date, throwing a wrapped failure, comparing
 * wall-clock reads and printing the outcome, or looping ten times with no body. Static Hello
 * printers share no state with the rest. XOR is commutative and self-inverse, so the final
 * mixState depends only on which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateSampler2 {
    /**
     * Begins at 0 and stays within 0 to 127 because every constant is below 0x80; for example
     * currentDate then currentDateC from 0 gives 0x06 ^ 0x12 = 0x14.
     */
    private int mixState;
    /**
     * Returns a newly allocated Date at millisecond resolution, so no instance is shared between
     * calls.
     */
    Date currentDate() {
        this.mixState ^= 0x6;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, after the XOR has already taken effect.
     */
    void raiseFailure() {
        this.mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one saved reading against two later, separate reads. The equality branch needs the
     * third read, not the second, to match startTime.
     */
    void checkClockDrift() {
        this.mixState ^= 0x25;
        long startTime = System.currentTimeMillis();
        // Reachable only if the wall clock moves backward between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        this.mixState ^= 0x23;
        return new Date();
    }

    /**
     * Static and independent of mixState; the args array is never read, so its contents and length
     * make no difference.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureB() {
        this.mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        this.mixState ^= 0x12;
        return new Date();
    }

    /**
     * Each printed line depends on its own fresh reading, and the if-else chain makes one call
     * print exactly one of the three messages.
     */
    void checkClockDriftB() {
        this.mixState ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureC() {
        this.mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        this.mixState ^= 0x44;
        return new Date();
    }

    void checkClockDriftC() {
        this.mixState ^= 0x2d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x47 with spinTenTimesF, so calling both cancels: 0x47 ^ 0x47 = 0.
     */
    void checkClockDriftD() {
        this.mixState ^= 0x47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        this.mixState ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        this.mixState ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0xa, the same constant as currentDateE, so the pair together leaves mixState unchanged
     * even though this one always throws.
     */
    void raiseFailureD() {
        this.mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftG() {
        this.mixState ^= 0x4f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        this.mixState ^= 0xa;
        return new Date();
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftH() {
        this.mixState ^= 0x4c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        this.mixState ^= 0x39;
        return new Date();
    }

    /**
     * From 0, calling checkClockDrift and this method gives 0x25 ^ 0x5b = 0x7E, whichever runs
     * first.
     */
    void checkClockDriftI() {
        this.mixState ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureE() {
        this.mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        this.mixState ^= 0x30;
        return new Date();
    }

    /**
     * Applies 0xc, as raiseFailureC and spinTenTimesL also do, so any even number of calls among
     * those three restores the prior value.
     */
    void spinTenTimes() {
        this.mixState ^= 0xc;
        // Ten empty iterations with a local counter; nothing outside the method can observe them.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesB() {
        this.mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesC() {
        this.mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesD() {
        this.mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesE() {
        this.mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesF() {
        this.mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant, 0x59, as spinTenTimesJ, and the order in which the two are called
     * does not change the result.
     */
    void spinTenTimesG() {
        this.mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesH() {
        this.mixState ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesI() {
        this.mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesJ() {
        this.mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesK() {
        this.mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesL() {
        this.mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every other mutator in the class it is its own inverse, so two calls in a row restore
     * mixState.
     */
    void spinTenTimesM() {
        this.mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
