package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DecoyErrorTasks {

	// Toggled by every instance method; never read.
	private int state;

    /**
     * Uses 0xe, as throwFailureZeta does: after one call of each, the field is back where it
     * started, even though both calls threw.
     */
    void throwFailureAlpha() {
        state=(int) (state ^ 0xe);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so the wrapped failure passes up through callers
            // without any throws declaration and is caught only where a caller catches it
            // explicitly.
            throw new RuntimeException(e);
        }
    }

    void throwFailureBeta() {
        state=(int) (state ^ 0x62);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with the argument ignored; null or an empty array behave the same, and the field is
     * untouched.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once and returns that instant as a new Date, so the caller owns an object
     * that no other call shares.
     */
    Date currentDateAlpha() {
        state=(int) (state ^ 0x32);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void throwFailureGamma() {
        state=(int) (state ^ 0x38);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three methods share 0x41: this one, checkClockZeta and idleLoopEpsilon. Running all three
     * changes the field by 0x41, because two of the XORs cancel.
     */
    void checkClockAlpha() {
        state = (int) (state ^ 0x41);
        long first = System.currentTimeMillis();
        // Each condition takes its own clock reading, so with readings 2000, 2001 and 2000 neither
        // of the first two tests holds and the last message prints.
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureDelta() {
        state=(int) (state ^ 0x31);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEpsilon() {
        state=(int) (state ^ 0x26);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeta() {
        state = (int) (state ^ 0x5);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateBeta() {
        state=(int) (state ^ 0x4e);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureZeta() {
        state=(int) (state ^ 0xe);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGamma() {
        state = (int) (state ^ 0x12);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureEta() {
        // Flips a single bit, 0x20, so a second call of this method alone clears it again.
        state=(int) (state ^ 0x20);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date methods, it changes the field before building the Date; here 0x10 is
     * XORed in.
     */
    Date currentDateGamma() {
        state=(int) (state ^ 0x10);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void throwFailureTheta() {
        state=(int) (state ^ 0xf);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the first read is 3000 and the later reads stay 3000, both earlier tests end in Time
     * stood still; only a read after the clock advances reaches the last message.
     */
    void checkClockDelta() {
        state = (int) (state ^ 0x56);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureIota() {
        state=(int) (state ^ 0x1f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEpsilon() {
        state=(int) (state ^ 0x1c);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void checkClockEpsilon() {
        state = (int) (state ^ 0x3a);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockZeta() {
        state = (int) (state ^ 0x41);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0, this XOR gives 0x3b; following it with currentDateZeta's 0x3d gives 0x06.
     */
    Date currentDateDelta() {
        state=(int) (state ^ 0x3b);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEta() {
        state = (int) (state ^ 0x1d);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateZeta() {
        state=(int) (state ^ 0x3d);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void checkClockTheta() {
        state = (int) (state ^ 0x17);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop has no body and no side effects of its own, so the only observable change is the
     * field XOR with 0x1e.
     */
    void idleLoopAlpha() {
        state=(int) (state ^ 0x1e);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopBeta() {
        state=(int) (state ^ 0x54);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopGamma() {
        state=(int) (state ^ 0x22);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopDelta() {
        // Shares 0x2d with idleLoopEta, so calling both in either order restores the field.
        state=(int) (state ^ 0x2d);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEpsilon() {
        state=(int) (state ^ 0x41);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopZeta() {
        state=(int) (state ^ 0x4e);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEta() {
        state=(int) (state ^ 0x2d);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTheta() {
        state=(int) (state ^ 0x4b);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopIota() {
        state=(int) (state ^ 0x16);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The last loop method follows the same pattern: XOR 0x4c into the field, then ten empty
     * iterations.
     */
    void idleLoopKappa() {
        state=(int) (state ^ 0x4c);
        for (int i = 0; i < 10; i++) {}
    }

}
