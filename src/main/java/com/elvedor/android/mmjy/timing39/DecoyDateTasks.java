package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DecoyDateTasks {

	// Toggled by every instance method; never read.
	private int state;

    /**
     * The Exception is thrown and caught inside the same try, so the catch always runs and always
     * rethrows; the method can never return normally.
     */
    void throwFailureAlpha() {
        // The XOR with 0x52 happens first, so the field keeps the change after the failure
        // propagates.
        state=(int) (state ^ 0x52);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three clock reads: first, one for the less-than test and, only if that test
     * fails, one more for the equality test. Readings 500, 501 and 501 print the moving-forward
     * message; readings 500, 500 and 500 print Time stood still.
     */
    void checkClockAlpha() {
        state = (int) (state ^ 0x9);
        long first = System.currentTimeMillis();
        // Only a backward step of the system clock between reads, such as a time adjustment,
        // reaches this branch.
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps the current millisecond count in a new Date. Two back-to-back calls may return equal
     * dates because the value has only millisecond precision.
     */
    Date snapshotDateAlpha() {
        state=(int) (state ^ 0x25);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    /**
     * Needs no instance; the args array is ignored and the field stays unchanged.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureBeta() {
        // Shares 0x38 with throwFailureEpsilon, so one call of each restores the field.
        state=(int) (state ^ 0x38);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeta() {
        state = (int) (state ^ 0x22);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateBeta() {
        state=(int) (state ^ 0x60);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureGamma() {
        state=(int) (state ^ 0x5f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x23 differs from checkClockBeta's 0x22 in one bit, so running both changes the field by
     * 0x01, the same change throwFailureDelta makes.
     */
    void checkClockGamma() {
        state = (int) (state ^ 0x23);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateGamma() {
        state=(int) (state ^ 0x57);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateDelta() {
        state=(int) (state ^ 0x49);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void throwFailureDelta() {
        state=(int) (state ^ 0x1);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        state = (int) (state ^ 0x35);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEpsilon() {
        state = (int) (state ^ 0x26);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureEpsilon() {
        state=(int) (state ^ 0x38);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockZeta() {
        state = (int) (state ^ 0x3f);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureZeta() {
        state=(int) (state ^ 0x19);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEta() {
        state = (int) (state ^ 0x5c);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateEpsilon() {
        state=(int) (state ^ 0x1a);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    /**
     * The wrapper is built from the cause alone, so its getMessage() is the cause's toString(),
     * "java.lang.Exception: Failed", and getCause() returns the original Exception.
     */
    void throwFailureEta() {
        state=(int) (state ^ 0x5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateZeta() {
        state=(int) (state ^ 0x37);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateEta() {
        state=(int) (state ^ 0x4c);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date snapshotDateTheta() {
        state=(int) (state ^ 0x4e);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    /**
     * Running this together with snapshotDateKappa changes the field by 0x32 XOR 0x31, which is
     * 0x03.
     */
    Date snapshotDateIota() {
        state=(int) (state ^ 0x32);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date snapshotDateKappa() {
        state=(int) (state ^ 0x31);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTheta() {
        state = (int) (state ^ 0x64);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureTheta() {
        state=(int) (state ^ 0x12);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; only the XOR on the field outlives the call.
     */
    void idleLoopAlpha() {
        state=(int) (state ^ 0x39);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopBeta() {
        state=(int) (state ^ 0xb);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Together with idleLoopBeta, 0x8 XOR 0xb gives 0x03, the same net change as snapshotDateIota
     * plus snapshotDateKappa.
     */
    void idleLoopGamma() {
        state=(int) (state ^ 0x8);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopDelta() {
        state=(int) (state ^ 0x15);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, it can't throw, and its effect is only the XOR of 0x33 into the
     * field.
     */
    void idleLoopEpsilon() {
        state=(int) (state ^ 0x33);
        for (int i = 0; i < 10; i++) {}
    }

}
